/*
 * Draws a story header: a round close button followed by one bar per story, each filled from the
 * left by a progress value that a StoriesController reports. Each bar keeps its own progress
 * state. An effect refreshes that state and restarts whenever the controller's current index
 * changes. The canvas reads the state while drawing, so progress updates redraw the bar without
 * recomposing the row. rememberStoriesController builds the default controller once and keeps it
 * across recompositions.
 */
package com.ixdezo.stories.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.extensions.toPx
import com.ixdezo.ui.compose.theme.Theme

/**
 * Height of the whole row; the 24.dp close button and the 4.dp bars are centred vertically inside
 * it.
 */
val StoryProgressHeight = 32.dp

@Composable
fun StoriesProgress(
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {},
    controller: StoriesController = rememberStoriesController()
) = Row(
    modifier = modifier
        .padding(horizontal = 16.dp)
        .height(StoryProgressHeight),
    horizontalArrangement = Arrangement.spacedBy(2.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    // The ripple is unbounded so it can spread past the 24.dp circle, and the interaction source
    // is remembered so it survives recomposition.
    Box(
        modifier = Modifier
            .size(24.dp)
            .background(color = Theme.colors.backgroundModal, shape = CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                role = Role.Button,
                onClick = onClose
            ),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.system_close),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Theme.colors.iconWhite
        )
    }

    Spacer(Modifier.width(4.dp))

    // One bar per story, with index i running from 0 to count - 1 and passed to the controller to
    // pick that bar's state.
    repeat(controller.count) { i ->
        var animatedProgress by remember { mutableStateOf(0f) }
        // Keyed on the current index, so each story change cancels the previous effect and asks
        // the controller again for bar i; the callback's first argument is ignored and its second
        // becomes the bar's progress.
        LaunchedEffect(controller.currentIndex) {
            controller.getCurrentState(i) { _, f ->
                animatedProgress = f
            }
        }
        // The radius and colour key the remembered draw lambda, so it is rebuilt only when one of
        // them changes.
        val radius = CornerRadius(6.dp.toPx())
        val color = Theme.colors.backgroundModal
        Canvas(
            modifier = Modifier
                .weight(1f)
                .height(4.dp)
                .background(color = Theme.colors.backgroundModalLight, shape = CircleShape)
                .clip(CircleShape),
            // Fills the bar from the left in proportion to the current progress
            onDraw = remember<DrawScope.() -> Unit>(color, radius) {
                {
                    // Reading animatedProgress here, in the draw phase, means a new value only
                    // redraws. For example, 0.25 on a 200px bar fills 50px, 0 draws nothing and 1
                    // fills the bar.
                    drawRoundRect(
                        color = color,
                        size = size.copy(width = animatedProgress * size.width),
                        cornerRadius = radius
                    )
                }
            }
        )
    }
}

/**
 * remember has no keys, so the controller is built from the first durations and callbacks and
 * ignores later arguments; the default gives seven stories of 1000 each.
 */
@Composable
fun rememberStoriesController(
    durations: List<Int> = listOf(1000, 1000, 1000, 1000, 1000, 1000, 1000),
    onFinish: () -> Unit = {},
    onIndexChange: (Int) -> Unit = {}
) = remember { StoriesController(durations, onFinish, onIndexChange) }
