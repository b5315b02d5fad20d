package com.ixdezo.ui.compose.components.sell

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import com.ixdezo.ui.compose.theme.Theme

object BaseCell {

    /**
     * Passes every argument to BaseToggleCell unchanged, with icon as its painter; maxLines
     * defaults to 2.
     */
    @Composable
    fun IconTextToggle(
        modifier: Modifier = Modifier,
        icon: Painter,
        title: String,
        checked: Boolean,
        maxLines: Int = 2,
        onCheckedChange: (Boolean) -> Unit,
        enabled: Boolean = true
    ) {
        BaseToggleCell(
            modifier = modifier,
            painter = icon,
            title = title,
            checked = checked,
            maxLines = maxLines,
            onCheckedChange = onCheckedChange,
            enabled = enabled
        )
    }

    /**
     * Resolves titleId with stringResource, so it can only run inside composition. onClick
     * defaults to a no-op here, while the String overload requires one.
     */
    @Composable
    fun TextAvatarDetails(
        modifier: Modifier = Modifier,
        @StringRes titleId: Int,
        avatar: String?,
        avatarName: String,
        onClick: () -> Unit = {}
    ) = TextAvatarDetails(
        modifier = modifier,
        title = stringResource(id = titleId),
        avatar = avatar,
        avatarName = avatarName,
        onClick = onClick
    )

    @Composable
    fun TextAvatarDetails(
        modifier: Modifier = Modifier,
        title: String,
        avatar: String?,
        avatarName: String,
        onClick: () -> Unit
    ) =
        TextAvatar(
            modifier = modifier,
            title = title,
            avatar = avatar,
            avatarName = avatarName,
            color = Theme.colors.textSecondary,
            onClick = onClick
        )

    /**
     * Same resource overload pattern as TextAvatarDetails, with onClick defaulting to a no-op.
     */
    @Composable
    fun TextAvatarAction(
        modifier: Modifier = Modifier,
        @StringRes titleId: Int,
        avatar: String?,
        avatarName: String,
        onClick: () -> Unit = {}
    ) = TextAvatarAction(
        modifier = modifier,
        title = stringResource(id = titleId),
        avatar = avatar,
        avatarName = avatarName,
        onClick = onClick
    )

    /**
     * Identical to TextAvatarDetails except for the color handed to TextAvatar:
     * Theme.colors.backgroundAccent instead of textSecondary.
     */
    @Composable
    fun TextAvatarAction(
        modifier: Modifier = Modifier,
        title: String,
        avatar: String?,
        avatarName: String,
        onClick: () -> Unit
    ) = TextAvatar(
        modifier = modifier,
        title = title,
        avatar = avatar,
        avatarName = avatarName,
        color = Theme.colors.backgroundAccent,
        onClick = onClick
    )
}
