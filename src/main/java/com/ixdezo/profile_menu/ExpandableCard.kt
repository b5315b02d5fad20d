/*
 * Draws a collapsible section: a full-width clickable header row holding the caller's title and a
 * rotating chevron, with the body shown or hidden below it. ExpandableContainer keeps no state of
 * its own. The caller owns expanded and must flip it inside onExpandClick. The chevron's
 * transition and ExpandableContent's AnimatedVisibility both follow that same boolean, so they
 * change together.
 */
package com.ixdezo.profile_menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.theme.Theme

/**
 * Durations are in milliseconds and are used only by ExpandableContent. Because all four are
 * equal, the size change and the fade start and finish together.
 */
private const val COLLAPSE_ANIMATION_DURATION = 100
private const val EXPAND_ANIMATION_DURATION = 100
private const val FADE_IN_ANIMATION_DURATION = 100
private const val FADE_OUT_ANIMATION_DURATION = 100

@Composable
fun ExpandableContainer(
    title: @Composable RowScope.() -> Unit,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
    expanded: Boolean,
    onExpandClick: () -> Unit,
) {
    // When expanded changes, animateFloat moves the angle between its two targets, for example
    // from 90f to 270f. It uses its own 100 ms tween rather than the constants above.
    val transition = updateTransition(
        targetState = expanded,
        label = "transition"
    )
    // Chevron points down when expanded, up when collapsed
    val arrowRotationDegree by transition.animateFloat(
        label = "rotationDegreeTransition",
        transitionSpec = {
            tween(durationMillis = 100)
        }
    ) { expanded ->
        if (expanded) 270f else 90f
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole row is the tap target, but a click only calls onExpandClick. If the caller
        // never updates expanded, neither the chevron nor the content changes.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onExpandClick)
                .padding(
                    end = 16.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            title()

            // With a null contentDescription, the icon adds no label for accessibility services.
            Icon(
                painter = painterResource(R.drawable.system_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .rotate(arrowRotationDegree),
                tint = Theme.colors.iconSecondary
            )
        }

        // Content is passed on as an AnimatedVisibilityScope lambda, so it can use that scope's
        // enter and exit modifiers.
        ExpandableContent(
            expanded = expanded
        ) {
            content()
        }
    }
}

@Composable
fun ExpandableContent(
    expanded: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Each remember block has no keys, so its transition is built once and reused across
    // recompositions.
    val enterFadeIn = remember {
        fadeIn(
            animationSpec = tween(
                durationMillis = FADE_IN_ANIMATION_DURATION,
                easing = FastOutLinearInEasing
            )
        )
    }
    val enterExpand = remember {
        expandVertically(animationSpec = tween(EXPAND_ANIMATION_DURATION))
    }
    val exitFadeOut = remember {
        fadeOut(
            animationSpec = tween(
                FADE_OUT_ANIMATION_DURATION,
                easing = LinearOutSlowInEasing
            )
        )
    }
    val exitCollapse = remember {
        shrinkVertically(animationSpec = tween(COLLAPSE_ANIMATION_DURATION))
    }

    // The plus operator runs both animations at once: expand with fade-in on enter, shrink with
    // fade-out on exit. Once the exit animation finishes, the content leaves composition.
    AnimatedVisibility(
        visible = expanded,
        enter = enterExpand + enterFadeIn,
        exit = exitCollapse + exitFadeOut
    ) {
        content()
    }
}
