/*
 * Displays the sold-stock count as animated digits above a caption, both right-aligned in a
 * column. The digits' animationFinished callback raises the shared step state by one, which lets
 * other step-driven content react. Both items are raised 24 dp, and the digits alone also shift 8
 * dp right.
 */
package com.ixdezo.stories.ui.stories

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.stories.model.Story
import com.ixdezo.stories.ui.components.AnimatedText
import com.ixdezo.ui.compose.extensions.navigationBarsPadding

@Composable
internal fun StocksStorySoldContent(
    stocks: Story.Stocks,
    digitsStyle: TextStyle,
    textStyle: TextStyle,
    animationStepDelegate: MutableState<Int>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
        modifier = Modifier.padding(end = 32.dp)
    ) {
        val offsetModifier = Modifier.graphicsLayer(StocksStoryGraphicsLayerOffset)
        AnimatedText(
            targetValue = stocks.stocksSoldAmount,
            style = digitsStyle,
            valueConverter = StocksStoryCountLabel,
            animationFinished = remember { StocksStoryIncrementStep(animationStepDelegate) },
            modifier = offsetModifier
        )
        // The caption rises by the same 24 dp as the digits and is then padded for the navigation
        // bar.
        val modifier = Modifier
            .graphicsLayer(StocksStoryOffsetY)
            .navigationBarsPadding()

        // The count only picks the locale's plural form. No format arguments are passed.
        Text(
            text = pluralStringResource(
                R.plurals.stories_stocks_text_4,
                stocks.stocksSoldAmount
            ),
            style = textStyle.copy(textAlign = TextAlign.End),
            modifier = modifier
        )
    }
}
