package com.ixdezo.ui.compose.components.sell

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdezo.ui.compose.theme.Theme

// Excerpt: this file shows part of the BaseCell object, the cell composables that
// draw a text avatar, text inputs and an avatar option row. The other parts are not shown.
// Members used here but declared elsewhere in the object:
//   val CellMinimumHeight: Dp
//   fun AvatarTextDetailOption(modifier: Modifier, title: String, avatar: String?, detail: String?, avatarImagePainter: Painter?, hasRoundCorners: Boolean, borderRadius: CornerBasedShape, onClick: () -> Unit)
object BaseCell {

    @Composable
    private fun TextAvatar(
        modifier: Modifier = Modifier,
        title: String,
        avatar: String,
        avatarName: String,
        detailColor: Color,
        onClick: () -> Unit
    ) {
        // The whole cell is clickable and fills the width. It grows past CellMinimumHeight if its
        // content needs to, but never shrinks below it.
        Surface(
            modifier = modifier
                .defaultMinSize(minHeight = CellMinimumHeight)
                .fillMaxWidth()
                .clickable(
                    onClick = onClick
                ),
            color = Theme.colors.backgroundContent
        ) {
            LayoutContent {
                TextAvatarLayout(
                    avatar = avatar,
                    avatarName = avatarName,
                    avatarColor = detailColor,
                    avatarSize = 38.dp,
                    text = title
                )
            }
        }
    }

    @Composable
    fun TextInput(
        modifier: Modifier = Modifier,
        @StringRes titleId: Int,
        @StringRes hintId: Int?,
        enabled: Boolean = true,
        value: String,
        onValueChange: (String) -> Unit
    ) {
        // Both strings are resolved here so this overload only maps resource IDs and delegates. A
        // null hintId gives a null hint.
        val title = stringResource(titleId)
        val hint = hintId?.let { stringResource(it) }

        TextInput(
            modifier = modifier,
            title = title,
            hint = hint,
            enabled = enabled,
            value = value,
            onValueChange
        )
    }

    @Composable
    fun TextInput(
        modifier: Modifier = Modifier,
        title: String,
        hint: String?,
        enabled: Boolean = true,
        value: String,
        onValueChange: (String) -> Unit
    ) {
        // LocalFocusManager.current can only be read in a composable scope, so it is captured here
        // for use inside the plain callback lambda below.
        val focusManager = LocalFocusManager.current
        // Unlike TextAvatar, this surface is not clickable, so taps reach the input.
        Surface(
            modifier = modifier
                .defaultMinSize(minHeight = CellMinimumHeight)
                .fillMaxWidth(),
            color = Theme.colors.backgroundContent
        ) {
            LayoutContent {
                TextInputLayout(
                    title = title,
                    hint = hint,
                    text = value,
                    textSize = 17.sp,
                    onValueChange = onValueChange
                ) {
                    // The trailing callback of TextInputLayout clears focus from whatever holds it
                    // in this window, not just this field.
                    focusManager.clearFocus()
                }
            }
        }
    }

    @Composable
    fun AvatarTextOption(
        modifier: Modifier = Modifier,
        @StringRes titleId: Int,
        avatar: String?,
        hasRoundCorners: Boolean = false,
        borderRadius: CornerBasedShape = Theme.shapes.mediumRadius,
        onClick: () -> Unit
    ) {
        // The title is resolved from the resource ID, and detail is always null for this option.
        AvatarTextDetailOption(
            modifier = modifier,
            title = stringResource(titleId),
            avatar = avatar,
            detail = null,
            hasRoundCorners = hasRoundCorners,
            borderRadius = borderRadius,
            onClick = onClick
        )
    }

}
