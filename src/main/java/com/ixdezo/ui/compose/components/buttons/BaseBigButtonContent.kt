/*
 * Lays out the inside of a large button: an optional 24dp icon, an optional single-line title and
 * optional secondary text, all inside a centring Box. The secondary text goes in one of two
 * places. It sits inline after the title in the Row, or it is a separate end-aligned Text in the
 * Box, used only when the button is full width and the alignment is Summary. The two conditions
 * exclude each other, so the text never appears twice. With a null alignment on a full-width
 * button it is not shown at all.
 */
package com.ixdezo.ui.compose.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

internal class BaseBigButtonContent(
    private val secondaryText: String?,
    private val secondaryTextAlignment: Buttons.SecondaryTextAlignment?,
    private val fullWidth: Boolean,
    private val painter: Painter?,
    private val text: String?
) {

    /**
     * Declared as a RowScope extension operator so a button's row lambda can call it; the body
     * itself uses no RowScope modifiers.
     */
    @Composable
    operator fun RowScope.invoke() {
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (painter != null) {
                    // The icon reuses the title as its content description, so an icon without a
                    // title has a null description.
                    Icon(
                        painter = painter,
                        contentDescription = text,
                        modifier = Modifier.size(24.dp),
                    )
                }
                if (painter != null && text != null) {
                    // Only added when both icon and title exist, so a lone icon or lone title gets
                    // no stray gap.
                    Spacer(modifier = Modifier.width(8.dp))
                }
                if (text != null) {
                    Text(
                        text = text,
                        style = Theme.typography.subtitle1.semiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // Secondary text inline next to the title, unless it is shown as a right-aligned summary
                if (!secondaryText.isNullOrEmpty() &&
                    (secondaryTextAlignment == Buttons.SecondaryTextAlignment.Description || !fullWidth)
                ) {
                    // Non-full-width buttons always land here whatever the alignment, e.g. Summary
                    // with fullWidth false still shows inline.
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = secondaryText,
                        style = Theme.typography.body1.regular,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                if (text != null && painter != null && !fullWidth) {
                    // Trailing 8dp gap applies only to non-full-width buttons with both icon and
                    // title, after any inline secondary text.
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }

            if (!secondaryText.isNullOrEmpty() &&
                secondaryTextAlignment == Buttons.SecondaryTextAlignment.Summary &&
                fullWidth
            ) {
                // Filling the Box width with TextAlign.End pins the text to the right edge; as a
                // later Box child it is drawn over the Row.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxWidth(),
                    text = secondaryText,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Theme.typography.body1.regular
                )
            }
        }
    }
}
