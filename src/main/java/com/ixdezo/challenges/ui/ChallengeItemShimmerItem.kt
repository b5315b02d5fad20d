/*
 * Draws one full-width block filled with the theme's shimmer effect in the medium corner shape,
 * sized like a level card.
 */
package com.ixdezo.challenges.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.extensions.shimmer
import com.ixdezo.ui.compose.theme.Theme

/** A level card's placeholder while the challenge loads. */
@Composable
internal fun ChallengeItemShimmerItem(modifier: Modifier = Modifier) {
    // Padding comes before the size, so the 96 dp block sits inside 4 dp margins above and below,
    // and the item takes 104 dp in all.
    Box(
        modifier = modifier
            .padding(vertical = 4.dp)
            .fillMaxWidth()
            .height(96.dp)
            .shimmer(shape = Theme.shapes.mediumRadius)
    )
}
