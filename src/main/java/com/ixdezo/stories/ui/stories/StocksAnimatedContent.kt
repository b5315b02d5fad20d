/*
 * Lays out the bought-stocks amount as an animated number above a plural label, with both lifted
 * by graphics-layer offsets. The number and the label read the same stocks.stocksBoughtAmount, so
 * the plural form of the label matches the count that is shown. When the number's animation
 * finishes, it increments the shared animationStep counter, which hands control on to whatever
 * observes that counter.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.stories.model.Story
import com.ixdezo.stories.ui.components.AnimatedText
import com.ixdezo.ui.compose.extensions.navigationBarsPadding

/**
 * Inner content for the stocks box: stocks value with OffsetUpLeftSecond animation and a
 * pluralStringResource label below.
 */
@Composable
internal fun AnimatedVisibilityScope.StocksAnimatedContent(
	stocks: Story.Stocks,
	digitsStyle: TextStyle,
	textStyle: TextStyle,
	animationStep: MutableState<Int>
) {
	Column(
		modifier = Modifier
			.padding(
				start = 32.dp
			),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// The callback is remembered, so one instance bound to animationStep is kept across
		// recompositions. StockCountPlain pads the value, so 42 becomes " 42 ".
		AnimatedText(
			modifier = Modifier.graphicsLayer(
				block = OffsetUpLeftSecond
			),
			targetValue = stocks.stocksBoughtAmount,
			style = digitsStyle,
			valueConverter = StockCountPlain,
			animationFinished = remember { AnimationStepAdvanceThird(animationStep) }
		)

		// The label is raised 24dp like the number but not shifted left, so it sits indented to
		// the right of the number.
		Text(
			modifier = Modifier
				.graphicsLayer(
					block = OffsetUpOnly
				)
				.navigationBarsPadding(),
			text = pluralStringResource(
				id = R.plurals.stories_stocks_text_3,
				count = stocks.stocksBoughtAmount
			),
			style = textStyle
		)
	}
}
