/*
 * Shows the sold-stocks content in a box once the shared animation step passes 2, fading and
 * sliding it in horizontally, and sliding it out by its full width. The same step state goes to
 * the inner content, which can advance it.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle

import com.ixdezo.stories.model.Story

@Composable
internal fun BoxScope.StocksStoryBoxContent(
    animationStepDelegate: MutableState<Int>,
    stocks: Story.Stocks,
    digitsStyle: TextStyle,
    textStyle: TextStyle,
) {
    // Steps 3 and above show the block. At 2 or below it stays hidden or animates out.
    AnimatedVisibility(
        visible = animationStepDelegate.value > 2,
        enter = fadeIn() + slideInHorizontally(initialOffsetX = StocksStorySlideInOffset),
        exit = fadeOut() + slideOutHorizontally(targetOffsetX = StocksStoryIdentityInt)
    ) {
        StocksStorySoldContent(
            stocks = stocks,
            digitsStyle = digitsStyle,
            textStyle = textStyle,
            animationStepDelegate = animationStepDelegate
        )
    }
}
