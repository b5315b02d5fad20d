/*
 * Builds rounded tag chips in two sizes. The public Base and Small overloads take text as a String
 * or string resource, and icons as resource ids, Painters or arbitrary composable slots. All of
 * them funnel into the private Tag variants. Resource ids are resolved with stringResource and
 * painterResource, and painters are wrapped into Icon slots. The last Tag picks colors from
 * Appearance and metrics from smallSize, then lays out start slot, text, counter and end slot in a
 * Row inside a Surface. Clicking is enabled only when onClick is non-null. CounterBox draws the
 * optional numeric badge with its own color mapping.
 */
package com.ixdezo.ui.compose.components.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import androidx.compose.ui.tooling.preview.Preview

/**
 * Namespace for the tag composables. Base gives the 24dp-high variant and Small the 16dp-high one;
 * otherwise both take the same parameters.
 */
object Tags {

    /**
     * Text-only large tag: both icon painters are passed as null, so only text and the optional
     * counter are laid out.
     */
    @Composable
    fun Base(
        modifier: Modifier = Modifier,
        text: String,
        appearance: Appearance = Appearance.Grey,
        counter: Int? = null,
        onClick: (() -> Unit)? = null
    ) {
        Tag(
            modifier = modifier,
            text = text,
            startPainter = null,
            endPainter = null,
            appearance = appearance,
            smallSize = false,
            counter = counter,
            onClick = onClick
        )
    }

    /**
     * Resource-id entry point: each non-null id is resolved during composition, and a null id
     * leaves that part out. For example, textId = null with both icon ids gives an icon-only tag.
     */
    @Composable
    fun Base(
        modifier: Modifier = Modifier,
        @StringRes textId: Int? = null,
        @DrawableRes startIconId: Int? = null,
        @DrawableRes endIconId: Int? = null,
        appearance: Appearance = Appearance.Grey,
        counter: Int? = null,
        onClick: (() -> Unit)? = null
    ) {
        // The named startPainter and endPainter arguments route this call to the Painter overload
        // of Base below.
        Base(
            modifier = modifier,
            text = textId?.let { stringResource(id = it) },
            startPainter = startIconId?.let { painterResource(id = it) },
            endPainter = endIconId?.let { painterResource(id = it) },
            appearance = appearance,
            counter = counter,
            onClick = onClick
        )
    }

    @Composable
    fun Base(
        modifier: Modifier = Modifier,
        text: String? = null,
        startPainter: Painter? = null,
        endPainter: Painter? = null,
        appearance: Appearance = Appearance.Grey,
        counter: Int? = null,
        onClick: (() -> Unit)? = null
    ) {
        Tag(
            modifier = modifier,
            text = text,
            startPainter = startPainter,
            endPainter = endPainter,
            appearance = appearance,
            smallSize = false,
            counter = counter,
            onClick = onClick
        )
    }

    /**
     * Slot overload: the caller's composables are placed in a centered Box at each end and get the
     * Surface's content color, so plain Icon or Text inside them takes the appearance's text
     * color.
     */
    @Composable
    fun Base(
        modifier: Modifier = Modifier,
        text: String,
        startContent: @Composable (BoxScope.() -> Unit)? = null,
        endContent: @Composable (BoxScope.() -> Unit)? = null,
        appearance: Appearance = Appearance.Grey,
        counter: Int? = null,
        onClick: (() -> Unit)? = null
    ) {
        Tag(
            modifier = modifier,
            text = text,
            startContent = startContent,
            endContent = endContent,
            appearance = appearance,
            smallSize = false,
            counter = counter,
            onClick = onClick
        )
    }

    /**
     * Text may be null here, so a small tag can carry only a counter.
     */
    @Composable
    fun Small(
        modifier: Modifier = Modifier,
        text: String? = null,
        appearance: Appearance = Appearance.Grey,
        counter: Int? = null,
        onClick: (() -> Unit)? = null
    ) {
        Tag(
            modifier = modifier,
            text = text,
            startPainter = null,
            endPainter = null,
            appearance = appearance,
            smallSize = true,
            counter = counter,
            onClick = onClick
        )
    }

    @Composable
    fun Small(
        modifier: Modifier = Modifier,
        @StringRes textId: Int? = null,
        @DrawableRes startIconId: Int? = null,
        @DrawableRes endIconId: Int? = null,
        appearance: Appearance = Appearance.Grey,
        counter: Int? = null,
        onClick: (() -> Unit)? = null
    ) {
        // Same resolution as the large resource-id overload, but the call goes to the Painter
        // overload of Small, so smallSize is true.
        Small(
            modifier = modifier,
            text = textId?.let { stringResource(id = it) },
            startPainter = startIconId?.let { painterResource(id = it) },
            endPainter = endIconId?.let { painterResource(id = it) },
            appearance = appearance,
            counter = counter,
            onClick = onClick
        )
    }

    @Composable
    fun Small(
        modifier: Modifier = Modifier,
        text: String? = null,
        startPainter: Painter? = null,
        endPainter: Painter? = null,
        appearance: Appearance = Appearance.Grey,
        counter: Int? = null,
        onClick: (() -> Unit)? = null
    ) {
        Tag(
            modifier = modifier,
            text = text,
            startPainter = startPainter,
            endPainter = endPainter,
            appearance = appearance,
            smallSize = true,
            counter = counter,
            onClick = onClick
        )
    }

    @Composable
    fun Small(
        modifier: Modifier = Modifier,
        text: String? = null,
        startContent: @Composable (BoxScope.() -> Unit)? = null,
        endContent: @Composable (BoxScope.() -> Unit)? = null,
        appearance: Appearance = Appearance.Grey,
        counter: Int? = null,
        onClick: (() -> Unit)? = null
    ) {
        Tag(
            modifier = modifier,
            text = text,
            startContent = startContent,
            endContent = endContent,
            appearance = appearance,
            smallSize = true,
            counter = counter,
            onClick = onClick
        )
    }

    /**
     * Turns painters into composable slots. A null painter becomes a null slot, which the final
     * Tag treats as absent when choosing paddings. Both icons use the tag text as their
     * contentDescription.
     */
    @Composable
    private fun Tag(
        modifier: Modifier = Modifier,
        text: String? = null,
        startPainter: Painter? = null,
        endPainter: Painter? = null,
        appearance: Appearance,
        smallSize: Boolean,
        counter: Int? = null,
        onClick: (() -> Unit)? = null,
    ) {
        // Construct content only.
        val startContent: @Composable (BoxScope.() -> Unit)? = if (startPainter != null) {
            {
                // Icon's default tint is the local content color, which the Surface in the final
                // Tag sets to the appearance's text color, so icons are recolored to match the
                // text.
                Icon(painter = startPainter, contentDescription = text)
            }
        } else {
            null
        }

        val endContent: @Composable (BoxScope.() -> Unit)? = if (endPainter != null) {
            {
                Icon(painter = endPainter, contentDescription = text)
            }
        } else {
            null
        }

        Tag(
            modifier = modifier,
            text = text,
            startContent = startContent,
            endContent = endContent,
            appearance = appearance,
            smallSize = smallSize,
            counter = counter,
            onClick = onClick
        )
    }

    /**
     * Final renderer: every public overload ends here.
     */
    @Composable
    private fun Tag(
        modifier: Modifier = Modifier,
        text: String? = null,
        startContent: @Composable (BoxScope.() -> Unit)?,
        endContent: @Composable (BoxScope.() -> Unit)?,
        appearance: Appearance,
        smallSize: Boolean,
        counter: Int?,
        onClick: (() -> Unit)? = null,
    ) {
        // These when expressions have no else branch, so adding an Appearance constant stops
        // compilation until both color maps here cover it. Some appearances share a background:
        // Grey and PrimaryAction both use backgroundContent, and Primary and Violet both use
        // backgroundAccentContainer.
        val backgroundContent = when (appearance) {
            Appearance.Grey -> Theme.colors.backgroundContent
            Appearance.GreyInverse -> Theme.colors.backgroundBase
            Appearance.Primary -> Theme.colors.backgroundAccentContainer
            Appearance.PrimaryAction -> Theme.colors.backgroundContent
            Appearance.PrimaryActionInverse -> Theme.colors.backgroundBase
            Appearance.Secondary -> Theme.colors.buttonSecondaryBackground
            Appearance.Blue -> Theme.colors.colorBlueContainer
            Appearance.Green -> Theme.colors.positiveContainer
            Appearance.Red -> Theme.colors.negativeContainer
            Appearance.RedContrast -> Theme.colors.negativeBackground
            Appearance.Yellow -> Theme.colors.colorYellowContainer
            Appearance.Mint -> Theme.colors.colorTealContainer
            Appearance.Violet -> Theme.colors.backgroundAccentContainer
            Appearance.Purple -> Theme.colors.colorPurpleContainer
            Appearance.Pink -> Theme.colors.colorPinkContainer
            Appearance.GreySecondary -> Theme.colors.backgroundDivider
        }

        // This color becomes the Surface's contentColor, so it applies to text and to icons that
        // use the default tint; CounterBox sets its own text color instead.
        val textColor = when (appearance) {
            Appearance.Grey -> Theme.colors.textSecondary
            Appearance.GreyInverse -> Theme.colors.textSecondary
            Appearance.Primary -> Theme.colors.buttonPrimaryBackground
            Appearance.PrimaryAction -> Theme.colors.buttonPrimaryBackground
            Appearance.PrimaryActionInverse -> Theme.colors.buttonPrimaryBackground
            Appearance.Secondary -> Theme.colors.buttonSecondaryForeground
            Appearance.Blue -> Theme.colors.colorBlue
            Appearance.Green -> Theme.colors.positiveBackground
            Appearance.Red -> Theme.colors.negativeBackground
            Appearance.RedContrast -> Theme.colors.negativeForeground
            Appearance.Yellow -> Theme.colors.colorYellow
            Appearance.Mint -> Theme.colors.colorTeal
            Appearance.Violet -> Theme.colors.backgroundAccent
            Appearance.Purple -> Theme.colors.colorPurple
            Appearance.Pink -> Theme.colors.colorPink
            Appearance.GreySecondary -> Theme.colors.textSecondary
        }

        // Declared without values and assigned exactly once in each size branch below; the
        // compiler checks that every path assigns all six.
        val shape: Shape
        val textStyle: TextStyle
        val startPadding: Dp
        val endPadding: Dp
        val height: Dp
        val spacing: Dp

        if (smallSize) {
            shape = Theme.shapes.xSmallRadius
            textStyle = Theme.typography.overline.regular
            height = 16.dp
            spacing = 2.dp

            // An empty string counts as no text, matching the check that decides whether Text is
            // drawn. With text and only a start icon, padding is 4dp at the start and 6dp at the
            // end. With text and only an end icon, it is 6dp and 2dp.
            if (!text.isNullOrEmpty()) {
                startPadding = if (startContent != null) {
                    4.dp
                } else {
                    6.dp
                }

                endPadding = if (endContent != null) {
                    2.dp
                } else {
                    6.dp
                }
            } else {
                // Without text, padding is 4dp on both sides whatever icons are present.
                startPadding = 4.dp
                endPadding = startPadding
            }
        } else {
            shape = Theme.shapes.smallRadius
            textStyle = Theme.typography.body2.regular
            height = 24.dp
            spacing = 4.dp
            // Each side's padding depends on the slot at the opposite end. With text and only a
            // start icon, start padding is 8dp and end padding 12dp. With text and no icons, both
            // sides are 8dp. Without text, both sides are always 8dp.
            startPadding = if (endContent != null && !text.isNullOrEmpty()) {
                12.dp
            } else {
                8.dp
            }

            endPadding = if (startContent != null && !text.isNullOrEmpty()) {
                12.dp
            } else {
                8.dp
            }
        }

        // A non-clickable tag gets no click handling or ripple at all. The clickable is chained
        // after clip below, so the pressed indication stays inside the tag's shape.
        val addedModifier = if (onClick != null) {
            Modifier.clickable(onClick = onClick)
        } else {
            Modifier
        }

        // Tag representation.
        Surface(
            modifier = modifier
                .defaultMinSize(minWidth = height) // At least as wide as it is tall.
                .height(height)
                .clip(shape)
                .then(addedModifier),
            shape = shape,
            color = backgroundContent,
            contentColor = textColor
        ) {
            // spacedBy only puts the gap between children that are actually emitted, so leaving
            // out the icons, text or counter leaves no empty gaps.
            Row(
                modifier = Modifier.padding(start = startPadding, end = endPadding),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (startContent != null) {
                    Box(contentAlignment = Alignment.Center) {
                        startContent()
                    }
                }
                // The text is kept to one line and cut with an ellipsis when the row is too
                // narrow.
                if (!text.isNullOrEmpty()) {
                    Text(
                        text = text,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textStyle
                    )
                }
                // Only null hides the badge, so a counter of 0 is still shown as "0".
                if (counter != null) {
                    CounterBox(
                        counter = counter,
                        appearance = appearance,
                        smallSize = smallSize
                    )
                }
                if (endContent != null) {
                    Box(contentAlignment = Alignment.Center) {
                        endContent()
                    }
                }
            }
        }
    }

    /**
     * Badge text uses the same style as the tag's size. Only Primary, PrimaryAction and
     * PrimaryActionInverse get their own badge colors; every other appearance, including any added
     * later, falls back to backgroundBase with textSecondary.
     */
    @Composable
    private fun CounterBox(modifier: Modifier = Modifier, counter: Int, appearance: Appearance, smallSize: Boolean) {
        val textStyle: TextStyle = if (smallSize) {
            Theme.typography.overline.regular
        } else {
            Theme.typography.body2.regular
        }

        val backgroundContentColor = when (appearance) {
            Appearance.Primary -> Theme.colors.backgroundAccent
            Appearance.PrimaryAction -> Theme.colors.backgroundContent
            Appearance.PrimaryActionInverse -> Theme.colors.backgroundBase
            else -> Theme.colors.backgroundBase
        }

        val textContentColor = when (appearance) {
            Appearance.Primary -> Theme.colors.backgroundAccentContainer
            Appearance.PrimaryAction -> Theme.colors.backgroundAccent
            Appearance.PrimaryActionInverse -> Theme.colors.backgroundAccent
            else -> Theme.colors.textSecondary
        }

        // The 8dp rounded clip comes before background, so the badge background is drawn with
        // rounded corners. Padding is horizontal only, so the badge height comes from the text
        // line.
        val tagCounterModifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundContentColor)
            .padding(horizontal = 4.dp)
            .clip(RoundedCornerShape(8.dp))

        Text(
            text = counter.toString(),
            modifier = tagCounterModifier,
            color = textContentColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
    }

    /**
     * Visual styles for a tag. Each constant needs a branch in both color maps of Tag, while
     * CounterBox handles unlisted constants through its else branches.
     */
    enum class Appearance {
        Grey,
        GreyInverse,
        Primary,
        PrimaryAction,
        PrimaryActionInverse,
        Secondary,
        Blue,
        Green,
        Red,
        RedContrast,
        Yellow,
        Mint,
        Violet,
        Purple,
        Pink,
        GreySecondary
    }
}

@Preview
@Composable
private fun TagsPreview() {
    Theme(darkTheme = false) {
    }
}
