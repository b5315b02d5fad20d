/*
 * Shows a one-line match score between two small 16dp images, with the score text centered between
 * them and a placeholder when no score is given.
 */
package com.ixdezo.ui.compose.components.score

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.semiBold

@Composable
fun Score(
    modifier: Modifier = Modifier,
    img1: String?,
    img2: String?,
    score: String?,
    scorePlaceholder: String = "- : -"
) {
    // Items are 4dp apart, and the group is centered horizontally when the row is wider than its
    // content.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
    ) {
        AsyncImage(
            model = img1,
            shape = Theme.shapes.smallRadius,
            size = 16.dp
        )
        // A null score shows scorePlaceholder; otherwise every colon gets a space on each side, so
        // "2:1" becomes "2 : 1", and text too long for one line ends in an ellipsis.
        Text(
            text = score?.replace(":", " : ") ?: scorePlaceholder,
            color = Theme.colors.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = Theme.typography.subtitle1.semiBold
        )
        AsyncImage(
            model = img2,
            shape = Theme.shapes.smallRadius,
            size = 16.dp
        )
    }
}
