/*
 * Renders a compact button from constructor-held state when the instance is invoked as a
 * composable. It draws an optional 24dp icon, an optional single-line label and optional secondary
 * text in a centered row inside a Box. The Box carries the caller's modifier, filled with the
 * enabled-dependent background from the ButtonColors and clipped to the theme's medium radius. It
 * gains click handling with a ripple only when onClick is non-null. Secondary text goes either
 * inline in the row or end-aligned across the whole Box, chosen by secondaryTextAlignment together
 * with fullWidth.
 */
package com.ixdezo.ui.compose.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonColors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold


/**
 * The constructor is internal and every property is a val, so content is fixed per instance and
 * changing the button means building a new one.
 */
class BaseSmallButtonContent internal constructor(
    private val buttonModifier: Modifier,
    private val colors: ButtonColors,
    private val enabled: Boolean,
    private val onClick: (() -> Unit)?,
    private val interactionSource: MutableInteractionSource,
    private val text: String?,
    private val secondaryText: String?,
    private val secondaryTextAlignment: Buttons.SecondaryTextAlignment?,
    private val fullWidth: Boolean,
    private val painter: Painter?,
) {
    @Composable
    operator fun invoke() {
        val pressedShape = Theme.shapes.mediumRadius
        val mutableBackgroundColor = Theme.colors.backgroundInverse
        // The row gets 12dp of side padding whenever a label exists; icon-only or
        // secondary-text-only buttons get just 4dp.
        val paddingEdgedHorizontal = if (text != null) 12.dp else 4.dp
        // The background uses the same shape that is clipped next, so the fill matches the rounded
        // outline; the clip also bounds the ripple drawn by the later clickable.
        val shapedModifier = buttonModifier
            .background(
                color = colors.backgroundColor(enabled).value,
                shape = pressedShape,
            )
            .clip(pressedShape)
        // The clickable is chained onto the shaped modifier
        val modifier = shapedModifier
            .then(
                onClick?.let {
                    // When onClick is null, an empty Modifier is chained, so the button has no
                    // click handling or ripple whatever enabled says; with onClick set,
                    // enabled=false keeps the Button role but ignores clicks.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = ripple(color = mutableBackgroundColor),
                        enabled = enabled,
                        role = Role.Button,
                        onClick = it,
                    )
                } ?: Modifier
            )

        // propagateMinConstraints passes the caller's minimum size to the Row and the summary
        // text, so the centered content spans at least that size.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true,
        ) {
            Row(
                modifier = Modifier.padding(PaddingValues(horizontal = paddingEdgedHorizontal)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (painter != null) {
                    // The label doubles as the icon's content description, so an icon without text
                    // has none.
                    Icon(
                        painter = painter,
                        contentDescription = text,
                        modifier = Modifier.size(24.dp),
                    )
                }
                if (painter != null && text != null) {
                    Spacer(modifier = Modifier.width(8.dp))
                }
                if (text != null) {
                    Text(
                        text = text,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Theme.typography.subtitle2.semiBold,
                    )
                }
                // Inline placement applies for Description alignment or any non-full-width button;
                // for example, fullWidth=false with Summary still lands here after a 4dp gap.
                if (!secondaryText.isNullOrEmpty()) {
                    if ((secondaryTextAlignment == Buttons.SecondaryTextAlignment.Description) || !fullWidth) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = secondaryText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = Theme.typography.body2.regular,
                        )
                    }
                }
                // The trailing 4dp spacer appears only for an icon plus label on a non-full-width
                // button.
                if ((text != null) && (painter != null) && !fullWidth) {
                    Spacer(modifier = Modifier.width(4.dp))
                }
            }
            if (!secondaryText.isNullOrEmpty()) {
                // A second Box child fills the width and end-aligns, so summary text sits over the
                // centered row rather than after it. With a null alignment and fullWidth=true,
                // neither this branch nor the inline one shows the secondary text.
                if ((secondaryTextAlignment == Buttons.SecondaryTextAlignment.Summary) && fullWidth) {
                    Text(
                        text = secondaryText,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .fillMaxWidth(),
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Theme.typography.body1.regular,
                    )
                }
            }
        }
    }
}
