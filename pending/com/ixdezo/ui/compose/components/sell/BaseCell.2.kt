package com.ixdezo.ui.compose.components.sell

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.theme.Theme

object BaseCell {

    // Clickable cell with a title on the left, a detail text on the right and a trailing chevron.
    @Composable
    fun TextDetailsOption(
        modifier: Modifier = Modifier,
        title: String,
        detail: String,
        onClick: () -> Unit
    ) {
        val titleColor = Theme.colors.textBase
        val detailColor = Theme.colors.textSecondary
        val trailingIconTint = Theme.colors.iconSecondary
        val chevron = painterResource(R.drawable.system_chevron_right)
        // clickable is appended to the caller's modifier, after anything the caller already
        // chained.
        BaseCell(
            modifier = modifier.clickable(onClick = onClick),
            titleColor = titleColor,
            title = title,
            detailColor = detailColor,
            detail = detail,
            trailingIconTint = trailingIconTint,
            trailingIcon = chevron
        )
    }

    /**
     * With the default no-op onClick the cell still gets clickable, so it stays focusable and
     * shows press feedback.
     */
    @Composable
    fun TextPrimaryAction(
        modifier: Modifier = Modifier,
        titleId: Int,
        detailId: Int,
        onClick: () -> Unit = {}
    ) {
        // Unlike the String overload of the same name, this delegates to TextDetailsOption, so the
        // detail uses the secondary text color and a chevron is shown.
        TextDetailsOption(
            modifier,
            stringResource(titleId),
            stringResource(detailId),
            onClick
        )
    }

    // Clickable cell whose detail text is drawn in rightTextColor, without a trailing icon.
    @Composable
    fun TextPrimaryAction(
        modifier: Modifier = Modifier,
        title: String,
        detail: String,
        rightTextColor: Color = Theme.colors.backgroundAccent,
        onClick: () -> Unit
    ) {
        val titleColor = Theme.colors.textBase
        BaseCell(
            modifier = modifier.clickable(onClick = onClick),
            titleColor = titleColor,
            title = title,
            detailColor = rightTextColor,
            detail = detail
        )
    }

    @Composable
    fun TextPrimaryActionIcon(
        modifier: Modifier = Modifier,
        titleId: Int,
        detailId: Int,
        detailIconId: Int = R.drawable.system_check,
        onClick: () -> Unit = {}
    ) {
        // The string and drawable ids are resolved during composition before delegating. The
        // detail icon defaults to system_check.
        TextPrimaryActionIcon(
            modifier,
            stringResource(titleId),
            stringResource(detailId),
            painterResource(detailIconId),
            onClick
        )
    }
}
