/*
 * Shows the stocks content once the shared animationStep counter rises above zero, fading it in
 * and sliding it in horizontally. It reverses that animation if the counter drops back to zero or
 * below. The same counter is passed down so the inner number animation can advance it after it
 * finishes.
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

/**
 * Stocks box content: an AnimatedVisibility-wrapped column with the stocks value
 * and a pluralStringResource label. Visibility is tied to animationStep > 0.
 */
@Composable
internal fun BoxScope.StocksBoxContent(
	animationStep: MutableState<Int>,
	stocks: Story.Stocks,
	digitsStyle: TextStyle,
	textStyle: TextStyle
) {
	// Step 0 keeps the content hidden, and step 1 or any higher step shows it.
	AnimatedVisibility(
		visible = animationStep.value > 0,
		enter = fadeIn() + slideInHorizontally(),
		exit = fadeOut() + slideOutHorizontally()
	) {
		StocksAnimatedContent(
			stocks = stocks,
			digitsStyle = digitsStyle,
			textStyle = textStyle,
			animationStep = animationStep,
		)
	}
}
