/*
 * Renders a story screen as a full-size background image with nothing drawn over it.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdezo.stories.R
import com.ixdezo.stories.ui.components.StoriesBackground
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun FinalStory(
    modifier: Modifier = Modifier,
    duration: Long = 30000L,
) {
    // fillMaxSize is chained after the caller's modifier, so the image fills the space.
    StoriesBackground(imageId = R.drawable.background_final, modifier = modifier.fillMaxSize()) {
    }
}

@Composable
private fun Preview() {
    Theme {
        FinalStory()
    }
}
