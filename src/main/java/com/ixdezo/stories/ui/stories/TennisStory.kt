/*
 * Renders an animated tennis stats story over a tennis background: a title, a row with singles and
 * doubles blocks, an optional season block, and an optional bottom panel that shows the best
 * singles result over a ball image. One remembered integer, animationStep, drives the reveal. Each
 * block appears once the step passes its threshold, and the optional blocks also need their
 * Story.Tennis value to be set and non-zero. This function only raises the step to 1; the same
 * state object is handed to the child content composables, so any later steps come through them.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixdezo.core.resources.strings.R.string as TStrings
import com.ixdezo.model.Gender
import com.ixdezo.stories.R
import com.ixdezo.stories.model.Story
import com.ixdezo.stories.ui.components.StoriesBackground
import com.ixdezo.ui.comon.getNavigationBarHeight
import com.ixdezo.ui.compose.extensions.navigationBarsPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getDrukCyrHeavyItalic
import com.ixdezo.ui.compose.theme.getFixFontPadding

import kotlinx.coroutines.delay

import kotlin.math.abs

@Composable
fun TennisStory(
    state: Story.Tennis,
    modifier: Modifier = Modifier,
    duration: Long = 30000L
) {
    // Reveal stage counter: 0 hides every animated block, 1 shows singles, 2 adds doubles, 3 adds
    // the season block, and 4 or more adds the best-result panel and its spacer.
    val animationStep = remember { mutableStateOf(0) }

    // The navigation bar height is read from the context in pixels and converted to dp with the
    // current density, so it can be added to the 190dp panel height below.
    val navigationHeight = with(LocalDensity.current) {
        LocalContext.current.getNavigationBarHeight().toDp()
    }

    // Start the reveal sequence shortly after the story appears.
    LaunchedEffect(state) {
        // Keyed on state, so a new Story.Tennis restarts this delay; the effect itself only ever
        // writes step 1.
        delay(200)
        animationStep.value = 1
    }

    StoriesBackground(
        R.drawable.background_tennis,
        modifier = modifier.fillMaxSize()
    ) {
        // Font size and line height are equal, so the 120sp lines sit tight with no extra leading;
        // the 32sp style below is built the same way.
        val bigTextStyle = 120.sp.let { fontSize ->
            TextStyle(Theme.colors.textWhite, fontSize = fontSize, lineHeight = fontSize).getDrukCyrHeavyItalic().getFixFontPadding()
        }

        val smallTextStyle = 32.sp.let { fontSize ->
            TextStyle(Theme.colors.textWhite, fontSize = fontSize, lineHeight = fontSize).getDrukCyrHeavyItalic().getFixFontPadding()
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(id = TStrings.stories_tennis_title),
                modifier = Modifier
                    .padding(horizontal = 32.dp),
                style = smallTextStyle
            )

            // The 184dp minimum height keeps the row's space while both animated blocks are
            // hidden, so the content below does not shift when they enter.
            Row(
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .defaultMinSize(minHeight = 184.dp)
            ) {
                // Each side has weight 1f, splitting the row in half; singles enters at step 1
                // with the default slide offset.
                AnimatedVisibility(
                    modifier = Modifier.weight(1f),
                    visible = animationStep.value > 0,
                    enter = fadeIn() + slideInHorizontally(),
                    exit = fadeOut() + slideOutHorizontally()
                ) {
                    // TennisSinglesColumnLambda returns a function, which is invoked here with
                    // this AnimatedVisibilityScope as its argument.
                    TennisSinglesColumnLambda(state, bigTextStyle, smallTextStyle, animationStep)(this)
                }

                // Doubles enters one step later and slides in from half its own width, e.g. a
                // 160px-wide block starts 80px to the right.
                AnimatedVisibility(
                    modifier = Modifier.weight(1f),
                    visible = animationStep.value > 1,
                    enter = fadeIn() + slideInHorizontally { width -> width / 2 },
                    exit = fadeOut() + slideOutHorizontally { width -> width / 2 }
                ) {
                    TennisDoublesContent(state, bigTextStyle, smallTextStyle, animationStep)
                }
            }


            // The season block needs step 3 and a positive best ranking; null, 0 or a negative
            // value keeps it hidden.
            val bestRanking = state.singleBestRanking
            AnimatedVisibility(
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth()
                    .graphicsLayer { this.TennisRaisedOffset() },
                visible = animationStep.value > 2 && bestRanking != null && bestRanking > 0,
                enter = fadeIn() + slideInHorizontally(),
                exit = fadeOut() + slideOutHorizontally()
            ) {
                TennisSeasonContent(state, smallTextStyle, bigTextStyle, animationStep)
            }

            // This spacer uses the same condition as the bottom panel below, pushing the centered
            // column up by 160dp while the panel is shown; animateContentSize animates the change
            // from 0dp. Both conditions must stay in sync.
            val result = state.singlesBestResult
            Spacer(
                modifier = Modifier
                    .height(if (animationStep.value > 3 && result != null && result != 0) 160.dp else 0.dp)
                    .animateContentSize()
            )
        }

        // Pinned to the bottom of the background; animateContentSize animates its growth when the
        // panel appears.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .animateContentSize()
        ) {
            val result = state.singlesBestResult
            if (animationStep.value > 3 && result != null && result != 0) {
                // The height adds the navigation bar to 190dp, matching the text column, whose
                // navigationBarsPadding sits outside its own 190dp height.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(navigationHeight + 190.dp)
                ) {
                    // The ball is scaled to the full width and anchored at the bottom; TopCenter
                    // alignment keeps its top edge visible if the scaled image is taller than the
                    // panel.
                    Image(
                        painter = painterResource(id = R.drawable.tennis_ball),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        alignment = Alignment.TopCenter,
                        contentScale = ContentScale.FillWidth
                    )

                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .navigationBarsPadding()
                            .height(190.dp)
                            .align(Alignment.Center),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(
                                id = if (state.gender == Gender.Female) {
                                    TStrings.stories_wta_best_result
                                } else {
                                    TStrings.stories_atp_best_result
                                }
                            ),
                            modifier = Modifier
                                .graphicsLayer { TennisDescriptionOffset() },
                            style = smallTextStyle.copy(color = Color(0xFFFFA4BE))
                        )

                        // Null falls back to 0, though the enclosing condition already rules out
                        // null and 0 here.
                        val place = state.singlesBestResult ?: 0

                        Text(
                            text = if (place > 0) {
                                stringResource(id = TStrings.stories_tennis_place, place)
                            } else {
                                stringResource(id = TStrings.tournament_stage_playoff_uppercase, abs(place))
                            },
                            modifier = Modifier.padding(top = 8.dp),
                            style = 80.sp.let { fontSize ->
                                TextStyle(Theme.colors.textWhite, fontSize = fontSize, lineHeight = 70.sp, textAlign = TextAlign.Center).getDrukCyrHeavyItalic().getFixFontPadding()
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Every optional field is set, so both the season block and the bottom panel meet their value
 * conditions; singlesBestResult 1 takes the place branch.
 */
@Preview
@Composable
private fun Preview() = Theme {
    TennisStory(
        state = Story.Tennis(
            gender = Gender.Male,
            singleBestRanking = 33,
            singlesMatches = 12,
            doublesMatches = 4,
            doublesBestResult = 22,
            singlesBestResult = 1
        )
    )
}
