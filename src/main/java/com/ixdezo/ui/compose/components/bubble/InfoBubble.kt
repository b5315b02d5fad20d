/*
 * Renders a full-width card with an optional icon, an optional one-line title and body text,
 * coloured by one of a fixed set of appearances. The resource-id overload resolves its drawable
 * and strings, then hands them to the value overload, which does all the layout. That overload
 * maps the appearance to a background and content colour pair and passes both to Card. It makes
 * the inner row clickable only when a click handler is supplied.
 */
package com.ixdezo.ui.compose.components.bubble

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.components.cards.Card
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

/**
 * Groups the Appearance enum under the InfoBubble name, so callers write InfoBubble.Appearance
 * next to the composables of the same name.
 */
object InfoBubble {
    /**
     * Each constant selects one background and content colour pair in the when block of the value
     * overload, so a new constant needs a matching branch there.
     */
    enum class Appearance{
        Grey,
        GreyInverse,
        Primary,
        PrimaryAction,
        PrimaryActionInverse,
        Secondary,
        Tertiary,
        Green,
        Red,
        RedContrast,
        Yellow,

        Mint,
        Violet,
        Purple,
        Pink
    }
}

/**
 * Entry point that takes resource ids: a null iconId or titleTextId means no icon or title, while
 * infoTextId is required and is always resolved to text.
 */
@Composable
fun InfoBubble(
    modifier: Modifier = Modifier,
    appearance: InfoBubble.Appearance = InfoBubble.Appearance.Grey,
    @DrawableRes iconId: Int? = null,
    @StringRes titleTextId: Int? = null,
    @StringRes infoTextId: Int,
    onClick: (() -> Unit)? = null,
) {
    // Resolves the resources here, inside composition, and delegates so the colour and layout
    // rules live in one place.
    InfoBubble(
        modifier = modifier,
        appearance = appearance,
        icon = iconId?.let { painterResource(it) },
        title = titleTextId?.let { stringResource(it) },
        info = stringResource(infoTextId),
        onClick = onClick,
    )
}

@Composable
fun InfoBubble(
    modifier: Modifier = Modifier,
    appearance: InfoBubble.Appearance = InfoBubble.Appearance.Grey,
    icon: Painter? = null,
    title: String? = null,
    info: String,
    onClick: (() -> Unit)? = null,
) {
    // Declared without initializers and assigned once in every branch below, so the compiler
    // rejects a when that leaves out any Appearance case.
    val backgroundColor: Color
    val contentColor: Color

    when (appearance) {
        InfoBubble.Appearance.Grey -> {
            backgroundColor = Theme.colors.backgroundContent
            contentColor = Theme.colors.textSecondary
        }
        InfoBubble.Appearance.GreyInverse -> {
            backgroundColor = Theme.colors.backgroundBase
            contentColor = Theme.colors.textSecondary
        }
        InfoBubble.Appearance.Primary -> {
            backgroundColor = Theme.colors.backgroundAccentContainer
            contentColor = Theme.colors.backgroundAccent
        }
        InfoBubble.Appearance.PrimaryAction -> {
            backgroundColor = Theme.colors.backgroundContent
            contentColor = Theme.colors.backgroundAccent
        }
        InfoBubble.Appearance.PrimaryActionInverse -> {
            backgroundColor = Theme.colors.backgroundBase
            contentColor = Theme.colors.backgroundAccent
        }
        InfoBubble.Appearance.Secondary -> {
            backgroundColor = Theme.colors.colorPurpleContainer
            contentColor = Theme.colors.colorPurple
        }
        InfoBubble.Appearance.Tertiary -> {
            backgroundColor = Theme.colors.colorBlueContainer
            contentColor = Theme.colors.colorBlue
        }
        InfoBubble.Appearance.Green -> {
            backgroundColor = Theme.colors.positiveContainer
            contentColor = Theme.colors.positiveBackground
        }
        InfoBubble.Appearance.Red -> {
            backgroundColor = Theme.colors.negativeContainer
            contentColor = Theme.colors.negativeBackground
        }
        InfoBubble.Appearance.RedContrast -> {
            backgroundColor = Theme.colors.negativeBackground
            contentColor = Theme.colors.negativeForeground
        }
        InfoBubble.Appearance.Yellow -> {
            backgroundColor = Theme.colors.colorYellowContainer
            contentColor = Theme.colors.colorYellow
        }
        InfoBubble.Appearance.Mint -> {
            backgroundColor = Theme.colors.colorTealContainer
            contentColor = Theme.colors.colorTeal
        }
        // Violet resolves to the same pair as Primary, and Purple resolves to the same pair as
        // Secondary.
        InfoBubble.Appearance.Violet -> {
            backgroundColor = Theme.colors.backgroundAccentContainer
            contentColor = Theme.colors.backgroundAccent
        }
        InfoBubble.Appearance.Purple -> {
            backgroundColor = Theme.colors.colorPurpleContainer
            contentColor = Theme.colors.colorPurple
        }
        InfoBubble.Appearance.Pink -> {
            backgroundColor = Theme.colors.colorPinkContainer
            contentColor = Theme.colors.colorPink
        }
    }

    // Caller modifiers come first and full width plus a 48dp minimum height are appended, so even
    // a one-line body gives a card at least 48dp tall.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp),
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    ) {
        // The click target is the inner Row, so the hit area covers the row including its 12dp
        // padding; with no handler the row gets a plain Modifier and ignores taps.
        val clickableModifier = if (onClick != null) {
            Modifier.clickable(onClick = onClick)
        } else {
            Modifier
        }

        Row(
            modifier = clickableModifier
                .padding(12.dp)
        ) {
            // The icon and its 8dp gap appear together, so without an icon the text starts
            // directly at the 12dp padding.
            if (icon != null) {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )

                Spacer(modifier = Modifier.width(8.dp))
            }

            // A weight of 1 lets the text column take all the width left after the icon and gap,
            // so long text wraps instead of pushing past the card.
            Column(modifier = Modifier.weight(1f)) {
                // The title is held to a single line and is cut with an ellipsis, while the body
                // below has no line limit.
                if (title != null) {
                    Text(
                        text = title,
                        style = Theme.typography.subtitle2.semiBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }

                // The 4dp gap appears when either a title or an icon is present. An icon without a
                // title still leaves 4dp above the body, and with neither there is no gap.
                if (title != null || icon != null) {
                    Spacer(modifier = Modifier.height(4.dp))
                }


                Text(
                    text = info,
                    style = Theme.typography.body2.regular,
                )
            }
        }
    }
}

@Preview
@Composable
private fun InfoBubblePreview() {
    Theme {

    }
}
