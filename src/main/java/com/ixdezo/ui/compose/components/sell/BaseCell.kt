/*
 * Provides a set of full-width list-row composables grouped in the BaseCell object, each drawn on
 * a Surface colored from Theme.colors. Most variants come in pairs. One overload takes string and
 * drawable resource ids, resolves them with stringResource and painterResource, and forwards to an
 * overload that takes a String and a Painter. That overload picks colors and icons and passes them
 * to the private BaseCell or BaseToggleCell, or wraps a content composable such as
 * BaseCellTextAvatarContent in its own Surface. Every cell except TitleDetailsSumInput sets a
 * minimum height of CellMinimumHeight; TitleDetailsSumInput uses a fixed 72dp.
 */
package com.ixdezo.ui.compose.components.sell

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.extensions.conditional
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.core.resources.figma.R
import androidx.compose.runtime.remember
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.height


/**
 * Namespace object whose public members are called as BaseCell.Name(...). Its private BaseCell and
 * BaseToggleCell functions hold the shared layouts behind the text, icon and toggle variants.
 */
object BaseCell {

    /**
     * Applied with defaultMinSize rather than height, so taller content such as a wrapped title
     * can still make the row grow past 48dp.
     */
    private val CellMinimumHeight = 48.dp
    /**
     * Gives 12dp on every side. With a 24dp icon inside, the content measures 12 + 24 + 12 = 48dp,
     * the same as CellMinimumHeight. It is internal, so other files in this module can reuse it.
     */
    internal val CellContentPadding = PaddingValues(12.dp)
    /**
     * Fixed 24 by 24dp box used for the trailing ActionSheet icon.
     */
    internal val IconSize = DpSize(24.dp, 24.dp)

    @Composable
    fun ActionSheet(
        modifier: Modifier = Modifier,
        @DrawableRes iconId: Int,
        @StringRes titleId: Int,
        onClick: () -> Unit = {},
        isEnabled: Boolean = true
    ) {
        // Resolves both resources during composition and forwards to the Painter overload. Because
        // painterResource returns a non-null Painter, the icon branch below is always taken on
        // this path.
        ActionSheet(
            modifier = modifier,
            icon = painterResource(iconId),
            title = stringResource(titleId),
            isEnabled = isEnabled,
            onClick = onClick
        )
    }

    @Composable
    fun ActionSheet(
        modifier: Modifier = Modifier,
        icon: Painter?,
        title: String,
        isEnabled: Boolean = true,
        onClick: () -> Unit
    ) {
        val backgroundAccent = Theme.colors.backgroundAccent

        Surface(
            modifier = modifier
                .defaultMinSize(minHeight = CellMinimumHeight)
                .fillMaxWidth()
                // Only clickable while enabled
                .conditional(
                    isEnabled,
                    Modifier.clickable(onClick = onClick)
                ),
            color = Theme.colors.backgroundContent
        ) {
            // The title has weight 1f, so it takes all the width the icon leaves and pushes the
            // icon to the end. A long title therefore wraps instead of displacing the icon.
            Row(
                modifier = Modifier.padding(CellContentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Text
                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    color = Theme.colors.textBase
                )

                // Icon
                if (icon != null) {
                    // When the cell is disabled, tinting with Color.Transparent under the default
                    // SrcIn blend makes the icon invisible. Its 24dp slot is kept, so the title
                    // width stays the same in both states.
                    Image(
                        modifier = Modifier.size(IconSize),
                        painter = icon,
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(if (isEnabled) backgroundAccent else Color.Transparent)
                    )
                }
            }
        }
    }

    @Composable
    fun TextDetails(
        modifier: Modifier = Modifier,
        @StringRes titleId: Int,
        @StringRes detailId: Int,
        onClick: () -> Unit = {}
    ) {
        TextDetails(
            modifier = modifier,
            title = stringResource(titleId),
            detail = stringResource(detailId),
            onClick = onClick
        )
    }

    @Composable
    fun TextDetails(
        modifier: Modifier = Modifier,
        title: String,
        detail: String,
        onClick: () -> Unit
    ) {
        // Only the two text slots are filled. All icons stay at BaseCell's null defaults, and
        // clickable is added even when onClick is the empty default.
        BaseCell(
            modifier = modifier.clickable(onClick = onClick),
            leftText = title,
            rightText = detail,
            leftTextColor = Theme.colors.textBase,
            rightTextColor = Theme.colors.textSecondary,
        )
    }

    @Composable
    fun TextDetailsOption(
        modifier: Modifier = Modifier,
        @StringRes titleId: Int,
        @StringRes detailId: Int,
        onClick: () -> Unit = {}
    ) {
        TextDetailsOption(
            modifier = modifier,
            title = stringResource(titleId),
            detail = stringResource(detailId),
            onClick = onClick
        )
    }

 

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
        // Same layout as TextDetails plus a trailing chevron. Because rightEndIconColor is set
        // explicitly, the chevron is tinted iconSecondary; without it, the chevron would inherit
        // rightTextColor, which is textSecondary here.
        BaseCell(
            modifier = modifier.clickable(onClick = onClick),
            leftTextColor = titleColor,
            leftText = title,
            rightTextColor = detailColor,
            rightText = detail,
            rightEndIconColor = trailingIconTint,
            rightEndIcon = chevron
        )
    }

    @Composable
    fun TextPrimaryAction(
        modifier: Modifier = Modifier,
        titleId: Int,
        detailId: Int,
        onClick: () -> Unit = {}
    ) {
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
        // Differs from TextDetailsOption in two ways: the detail color comes from rightTextColor
        // (backgroundAccent by default), and no rightEndIcon is passed.
        BaseCell(
            modifier = modifier.clickable(onClick = onClick),
            leftTextColor = titleColor,
            leftText = title,
            rightTextColor = rightTextColor,
            rightText = detail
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
        // detailIconId defaults to the check drawable and is always resolved, so this path never
        // passes a null detailIcon.
        TextPrimaryActionIcon(
            modifier,
            stringResource(titleId),
            stringResource(detailId),
            painterResource(detailIconId),
            onClick
        )
    }

    @Composable
    public fun TextPrimaryActionIcon(
        modifier: Modifier = Modifier,
        title: String,
        detail: String,
        detailIcon: Painter? = null,
        onClick: () -> Unit,
    ) {
        // The icon goes into the rightStartIcon slot and uses the same backgroundAccent color as
        // the detail text.
        BaseCell(
            modifier = modifier.clickable(onClick = onClick),
            leftText = title,
            leftTextColor = Theme.colors.textBase,
            rightText = detail,
            rightTextColor = Theme.colors.backgroundAccent,
            rightStartIcon = detailIcon,
            rightStartIconColor = Theme.colors.backgroundAccent,
        )
    }

    @Composable
    public fun SelectedText(
        modifier: Modifier = Modifier,
        @StringRes titleRes: Int,
        isSelected: Boolean,
        onClick: () -> Unit = {},
    ) {
        SelectedText(
            modifier = modifier,
            title = stringResource(titleRes),
            isSelected = isSelected,
            onClick = onClick,
        )
    }

    @Composable
    public fun SelectedText(
        modifier: Modifier = Modifier,
        title: String,
        leftIcon: Painter? = painterResource(R.drawable.system_check),
        rightEndIcon: Painter? = null,
        isSelected: Boolean,
        onClick: () -> Unit,
    ) {
        // Both icon colors switch together. When isSelected is false they become
        // backgroundContent, which is the color BaseCell gives the Surface by default, so the
        // check mark takes the background color instead of being removed. When isSelected is true
        // they become backgroundAccent.
        BaseCell(
            modifier = modifier.clickable(onClick = onClick),
            leftIcon = leftIcon,
            leftIconColor =
                if (isSelected) Theme.colors.backgroundAccent else Theme.colors.backgroundContent,
            leftText = title,
            leftTextColor = Theme.colors.textBase,
            rightEndIconColor =
                if (isSelected) Theme.colors.backgroundAccent else Theme.colors.backgroundContent,
            rightEndIcon = rightEndIcon,
        )
    }

    @Composable
    public fun IconText(
        modifier: Modifier = Modifier,
        @DrawableRes iconRes: Int,
        @StringRes titleRes: Int,
        onClick: (() -> Unit)? = null,
    ) {
        IconText(
            modifier = modifier,
            icon = painterResource(iconRes),
            title = stringResource(titleRes),
            onClick = onClick,
        )
    }

    @Composable
    fun IconText(
        modifier: Modifier = Modifier,
        icon: Painter,
        title: String,
        backgroundColor: Color = Theme.colors.backgroundContent,
        leftIconColor: Color = Theme.colors.iconSecondary,
        onClick: (() -> Unit)? = null,
    ) {
        // A null onClick leaves the modifier unchanged, so the row gets no click handling. A
        // non-null onClick is wrapped with clickable.
        BaseCell(
            modifier = onClick?.let { modifier.clickable(onClick = it) } ?: modifier,
            backgroundColor = backgroundColor,
            leftTextColor = Theme.colors.textBase,
            leftIconColor = leftIconColor,
            leftText = title,
            leftIcon = icon,
        )
    }

    @Composable
    fun IconTextNegative(
        modifier: Modifier = Modifier,
        iconId: Int,
        titleId: Int,
        onClick: () -> Unit = {},
    ) = IconTextNegative(modifier, painterResource(iconId), stringResource(titleId), onClick)

    @Composable
    fun IconTextNegative(
        modifier: Modifier = Modifier,
        icon: Painter,
        title: String,
        onClick: () -> Unit,
    ) {
        val negativeColor = Theme.colors.negativeBackground
        // The title and the leading icon both use negativeBackground; the right-hand slots stay
        // empty.
        BaseCell(
            modifier = modifier.clickable(onClick = onClick),
            leftTextColor = negativeColor,
            leftIconColor = negativeColor,
            leftText = title,
            leftIcon = icon,
        )
    }

    @Composable
    fun IconTextOption(
        modifier: Modifier = Modifier,
        iconId: Int,
        titleId: Int,
        backgroundColor: Color = Theme.colors.backgroundContent,
        onClick: (() -> Unit)? = null,
    ) {
        IconTextOption(
            modifier,
            painterResource(iconId),
            stringResource(titleId),
            backgroundColor,
            onClick,
        )
    }

    @Composable
    fun IconTextOption(
        modifier: Modifier = Modifier,
        icon: Painter,
        title: String,
        backgroundColor: Color = Theme.colors.backgroundContent,
        onClick: (() -> Unit)? = null,
    ) {
        // The leading icon and the trailing chevron share this icon color.
        val iconColor = Theme.colors.iconSecondary
        // remember(click) keeps one wrapper lambda per click instance, so clickable receives the
        // same lambda across recompositions until a different onClick is passed. The fully
        // qualified R is the same class as the imported R, so this is the chevron
        // TextDetailsOption uses.
        BaseCell(
            modifier =
                onClick?.let { click ->
                    modifier.clickable(onClick = remember(click) { { click() } })
                } ?: modifier,
            leftTextColor = Theme.colors.textBase,
            leftIconColor = iconColor,
            rightEndIconColor = iconColor,
            leftText = title,
            leftIcon = icon,
            rightEndIcon =
                painterResource(
                    id =
                        com.ixdezo.core.resources.figma.R
                            .drawable.system_chevron_right,
                ),
            backgroundColor = backgroundColor,
        )
    }

    @Composable
    fun IconTextDetailsOption(
        modifier: Modifier = Modifier,
        @DrawableRes iconId: Int,
        @StringRes titleId: Int,
        @StringRes detailId: Int,
        onClick: () -> Unit = { },
    ) {
        IconTextDetailsOption(
            modifier = modifier,
            icon = painterResource(iconId),
            title = stringResource(titleId),
            detail = stringResource(detailId),
            onClick = onClick,
        )
    }

    @Composable
    fun IconTextDetailsOption(
        modifier: Modifier = Modifier,
        icon: Painter,
        title: String,
        detail: String,
        onClick: () -> Unit,
    ) {
        // Fills both the leading icon slot and the trailing chevron slot with iconSecondary, and
        // shows the detail in textSecondary between the title and the chevron.
        BaseCell(
            modifier = modifier.clickable(onClick = onClick),
            leftIcon = icon,
            leftIconColor = Theme.colors.iconSecondary,
            leftText = title,
            leftTextColor = Theme.colors.textBase,
            rightTextColor = Theme.colors.textSecondary,
            rightText = detail,
            rightEndIconColor = Theme.colors.iconSecondary,
            rightEndIcon = painterResource(R.drawable.system_chevron_right),
        )
    }

    @Composable
    fun TextToggle(
        modifier: Modifier = Modifier,
        @StringRes titleId: Int,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        enabled: Boolean = true,
    ) {
        // maxLines is not a parameter here, so titles loaded from resources use the default of 2.
        TextToggle(
            modifier = modifier,
            title = stringResource(titleId),
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
        )
    }

    /**
     * enabled comes after onCheckedChange, so a trailing lambda would bind to the Boolean enabled
     * and fail to compile. Callers must pass onCheckedChange by name or by position.
     */
    @Composable
    fun TextToggle(
        modifier: Modifier = Modifier,
        title: String,
        checked: Boolean,
        maxLines: Int = 2,
        onCheckedChange: (Boolean) -> Unit,
        enabled: Boolean = true,
    ) {
        // No icon is forwarded, so BaseToggleCell gets its null default.
        BaseToggleCell(
            modifier = modifier,
            title = title,
            maxLines = maxLines,
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
        )
    }

    @Composable
    fun IconTextToggle(
        modifier: Modifier = Modifier,
        @DrawableRes iconId: Int,
        @StringRes titleId: Int,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        enabled: Boolean = true,
    ) {
        IconTextToggle(
            modifier = modifier,
            icon = painterResource(iconId),
            title = stringResource(titleId),
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
        )
    }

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
        // Same toggle row as TextToggle, with the leading icon slot filled.
        BaseToggleCell(
            modifier = modifier,
            icon = icon,
            title = title,
            checked = checked,
            maxLines = maxLines,
            onCheckedChange = onCheckedChange,
            enabled = enabled
        )
    }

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

    /**
     * The Details and Action variants differ only in detailColor: textSecondary here and
     * backgroundAccent in TextAvatarAction. Both forward to the private TextAvatar.
     */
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
            detailColor = Theme.colors.textSecondary,
            onClick = onClick
        )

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
        detailColor = Theme.colors.backgroundAccent,
        onClick = onClick
    )

    /**
     * Unlike BaseCell, this function appends clickable after the size modifiers. The nullable
     * avatar string and avatarName are passed unchanged to BaseCellTextAvatarContent.
     */
    @Composable
    private fun TextAvatar(
        modifier: Modifier = Modifier,
        title: String,
        avatar: String?,
        avatarName: String,
        detailColor: Color,
        onClick: () -> Unit
    ) {
        Surface(
            modifier = modifier
                .defaultMinSize(minHeight = CellMinimumHeight)
                .fillMaxWidth()
                .clickable(
                    onClick = onClick
                ),
            color = Theme.colors.backgroundContent
        ) {
            BaseCellTextAvatarContent(
                title = title,
                avatar = avatar,
                avatarName = avatarName,
                detailColor = detailColor
            )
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
        val title = stringResource(titleId)
        // The hint is resolved only when hintId is non-null; a null id skips the lookup and
        // forwards a null hint.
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
        // The focus manager is read here during composition and passed to the content composable.
        val focusManager = LocalFocusManager.current
        Surface(
            modifier = modifier
                .defaultMinSize(minHeight = CellMinimumHeight)
                .fillMaxWidth(),
            color = Theme.colors.backgroundContent
        ) {
            // A null hint is replaced with an empty string, so the content composable always
            // receives non-null hint text.
            BaseCellTextInputContent(
                title = title,
                value = value,
                onValueChange = onValueChange,
                hint = hint ?: "",
                focusManager = focusManager
            )
        }
    }

    /**
     * This calls the String overload of AvatarTextDetailOption with detail = null and forwards
     * borderRadius, which defaults to mediumRadius.
     */
    @Composable
    fun AvatarTextOption(
        modifier: Modifier = Modifier,
        @StringRes titleId: Int,
        avatar: String?,
        hasRoundCorners: Boolean = false,
        borderRadius: CornerBasedShape = Theme.shapes.mediumRadius,
        onClick: () -> Unit
    ) {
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

    @Composable
    fun AvatarTextOption(
        modifier: Modifier = Modifier,
        title: String,
        avatar: String?,
        hasRoundCorners: Boolean = false,
        onClick: () -> Unit,
    ) {
        // This overload has no borderRadius parameter, so the target's default of mediumRadius
        // applies. optionIcon also keeps its chevron default.
        AvatarTextDetailOption(
            modifier = modifier,
            title = title,
            avatar = avatar,
            detail = null,
            hasRoundCorners = hasRoundCorners,
            onClick = onClick,
        )
    }

    @Composable
    fun AvatarTextDetailOption(
        modifier: Modifier = Modifier,
        @StringRes titleId: Int,
        avatar: String?,
        @StringRes detailId: Int?,
        @DrawableRes optionIconId: Int = R.drawable.system_chevron_right,
        hasRoundCorners: Boolean = false,
        onClick: () -> Unit,
    ) {
        // All three resources are resolved before forwarding. A null detailId gives a null detail,
        // while optionIconId always resolves to a Painter. borderRadius is not a parameter here,
        // so the target's mediumRadius default applies.
        val title = stringResource(id = titleId)
        val detail = detailId?.let { stringResource(id = it) }
        val optionIcon = painterResource(id = optionIconId)

        AvatarTextDetailOption(
            modifier = modifier,
            title = title,
            avatar = avatar,
            detail = detail,
            optionIcon = optionIcon,
            hasRoundCorners = hasRoundCorners,
            onClick = onClick,
        )
    }

    @Composable
    fun AvatarTextDetailOption(
        modifier: Modifier = Modifier,
        title: String,
        avatar: String?,
        detail: String?,
        optionIcon: Painter? = painterResource(id = R.drawable.system_chevron_right),
        hasRoundCorners: Boolean = false,
        borderRadius: CornerBasedShape? = Theme.shapes.mediumRadius,
        onClick: () -> Unit,
    ) {
        Surface(
            modifier = modifier
                .defaultMinSize(minHeight = CellMinimumHeight)
                .fillMaxWidth()
                .clickable(onClick = onClick),
            color = Theme.colors.backgroundContent,
        ) {
            // A null borderRadius is replaced with mediumRadius, so
            // BaseCellAvatarTextDetailOption3 always gets a shape. The trailing () then invokes
            // the value that call returns, inside the Surface content.
            BaseCellAvatarTextDetailOption3(
                hasRoundCorners = hasRoundCorners,
                borderRadius = borderRadius ?: Theme.shapes.mediumRadius,
                avatar = avatar,
                title = title,
                detail = detail,
                optionIcon = optionIcon
            )()
        }
    }

    /**
     * Every argument is forwarded unchanged to TitleDetailsSumInputContent, with subtitle renamed
     * to subTitle. The defaults are a start of 0, a step of 10 and a range from 0 to
     * Int.MAX_VALUE. title and subtitle come first, so modifier is not the leading parameter here.
     */
    @Composable
    fun TitleDetailsSumInput(
        title: String,
        subtitle: String,
        modifier: Modifier = Modifier,
        onValueChange: (Int) -> Unit = {},
        startValue: Int = 0,
        step: Int = 10,
        minValue: Int = 0,
        maxValue: Int = Int.MAX_VALUE,
        enabled: Boolean = true,
    ) {
        // height sets a fixed 72dp rather than a minimum, so unlike the other cells this row does
        // not grow with its content.
        Surface(
            modifier = modifier
                .height(72.dp)
                .fillMaxWidth(),
            color = Theme.colors.backgroundContent
        ) {
            TitleDetailsSumInputContent(
                onValueChange = onValueChange,
                startValue = startValue,
                step = step,
                minValue = minValue,
                maxValue = maxValue,
                enabled = enabled,
                title = title,
                subTitle = subtitle
            )
        }
    }

    /**
     * Shared layout for the text-and-icon variants. Each color default is taken from an earlier
     * parameter: leftIconColor follows leftTextColor, and both right icon colors follow
     * rightTextColor. For example, SelectedText sets its icon colors explicitly, while TextDetails
     * relies on these defaults.
     */
    @Composable
    private fun BaseCell(
        modifier: Modifier = Modifier,
        leftIcon: Painter? = null,
        leftTextColor: Color = Theme.colors.textBase,
        leftIconColor: Color = leftTextColor,
        leftText: String,
        rightTextColor: Color = Theme.colors.textSecondary,
        rightStartIconColor: Color = rightTextColor,
        rightStartIcon: Painter? = null,
        rightText: String? = null,
        rightEndIconColor: Color = rightTextColor,
        rightEndIcon: Painter? = null,
        backgroundColor: Color = Theme.colors.backgroundContent
    ) {
        // IconText and IconTextOption are the only callers that pass backgroundColor; every other
        // caller gets backgroundContent.
        Surface(
            modifier = modifier
                .defaultMinSize(minHeight = CellMinimumHeight)
                .fillMaxWidth(),
            color = backgroundColor
        ) {
            BaseCellContent(
                leftIcon = leftIcon,
                leftText = leftText,
                leftTextColor = leftTextColor,
                leftIconColor = leftIconColor,
                rightText = rightText,
                rightTextColor = rightTextColor,
                rightStartIconColor = rightStartIconColor,
                rightStartIcon = rightStartIcon,
                rightEndIconColor = rightEndIconColor,
                rightEndIcon = rightEndIcon
            )
        }
    }

    /**
     * Private toggle row used by TextToggle, which passes no icon, and by IconTextToggle. It
     * forwards the title, maxLines, checked state, callback and enabled flag to
     * BaseToggleCellContent.
     */
    @Composable
    private fun BaseToggleCell(
        modifier: Modifier = Modifier,
        icon: Painter? = null,
        title: String,
        checked: Boolean,
        maxLines: Int = 2,
        onCheckedChange: (Boolean) -> Unit,
        enabled: Boolean = true
    ) {
        // Shares the minimum height with BaseCell, so the row grows with the title, which may
        // wrap to maxLines.
        Surface(
            modifier = modifier
                .defaultMinSize(minHeight = CellMinimumHeight)
                .fillMaxWidth(),
            color = Theme.colors.backgroundContent
        ) {
            BaseToggleCellContent(
                icon = icon,
                title = title,
                maxLines = maxLines,
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled
            )
        }
    }
}
