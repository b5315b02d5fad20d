/*
 * Renders a soccer story: a title above up to three match-statistics blocks (team, fan club,
 * national) on a soccer background. A block appears only when its match count is non-null. Missing
 * goals and assists show as 0. The blocks appear one after another through a single shared step
 * value. When a block finishes animating, its callback waits 200 ms and then raises the step,
 * which makes the next block's AnimatedVisibility show. Each block's progress bar is its share of
 * the combined match total.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.stories.model.Story
import com.ixdezo.stories.ui.components.SoccerAndHockeyMatchStatistics
import com.ixdezo.stories.ui.components.StoriesBackground
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.drukCyrHeavyItalic
import com.ixdezo.ui.compose.theme.fixFontPadding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SoccerStory(
    state: Story.Soccer,
    modifier: Modifier = Modifier,
    duration: Long = 30 * 1000,
) {
    // The background fills the whole size of the modifier passed in, and all story content is
    // drawn inside it.
    StoriesBackground(
        com.ixdezo.stories.R.drawable.background_soccer,
        modifier = modifier.fillMaxSize()
    ) {
        // Null counts add as 0. Because remember has no keys, the sum is computed only once, on
        // first composition. Example: team 6, fan club null, national 4 gives a total of 10. The
        // progress values are then 0.6 for team and 0.4 for national.
        val matchesPlayedTotal = remember {
            (state.teamMatches ?: 0) + (state.fanclubMatches ?: 0) +
                    (state.nationalMatches ?: 0)
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = stringResource(id = R.string.stories_soccer_title),
                modifier = Modifier.padding(horizontal = 32.dp),
                style = TextStyle(
                    color = Theme.colors.textBlack,
                    fontSize = 40.sp,
                    lineHeight = 32.sp,
                ).drukCyrHeavyItalic.fixFontPadding
            )

            // Index of the last statistics block revealed; each click reveals the next one.
            val animationStep = remember {
                // The step starts at the first block that has data. If team is null but fan club
                // is set, the step starts at 1, so the fan club block is visible at once with no
                // wait. If all three counts are null, it starts at 3 and no block is shown.
                mutableStateOf(
                    when {
                        state.teamMatches != null -> 0
                        state.fanclubMatches != null -> 1
                        state.nationalMatches != null -> 2
                        else -> 3
                    }
                )
            }
            // The scope is tied to this composition, so a pending delayed step change is cancelled
            // if the story leaves the screen.
            val scope = rememberCoroutineScope()

            // The step never holds a value below 0, so this check passes whenever teamMatches is
            // non-null. The team block is shown directly, with no enter animation.
            if (state.teamMatches != null && animationStep.value >= 0) {
                SoccerAndHockeyMatchStatistics(
                    matches = state.teamMatches,
                    goals = state.teamGoals ?: 0,
                    assists = state.teamAssists ?: 0,
                    matchesPlurals = R.plurals.stories_team_matches_played,
                    progress = remember { state.teamMatches!!.toFloat() / matchesPlayedTotal },
                    backgroundColor = Color(0xFF00D73B),
                    animationFinished = {
                        scope.launch {
                            // Moves to the next block that has data, so a missing fan club block
                            // does not hold back the national one. Visibility checks use >=.
                            delay(200)
                            animationStep.value = if (state.fanclubMatches != null) 1 else 2
                        }
                    }
                )
            }

            // The fan club block fades in and expands sideways once the step reaches 1.
            if (state.fanclubMatches != null) {
                AnimatedVisibility(
                    visible = animationStep.value >= 1,
                    enter = fadeIn().plus(expandHorizontally()),
                    exit = fadeOut().plus(shrinkHorizontally())
                ) {
                    SoccerAndHockeyMatchStatistics(
                        matches = state.fanclubMatches,
                        goals = state.fanclubGoals ?: 0,
                        assists = state.fanclubAssists ?: 0,
                        matchesPlurals = R.plurals.stories_fanclub_matches_played,
                        progress = remember { state.fanclubMatches!!.toFloat() / matchesPlayedTotal },
                        backgroundColor = Color(0xFF00D73B),
                        animationFinished = {
                            scope.launch {
                                delay(200)
                                // This increment runs only when the fan club block is shown, and
                                // it takes the step from 1 to 2, which reveals the national block.
                                animationStep.value += 1
                            }
                        }
                    )
                }
            }

            if (state.nationalMatches != null) {
                // The national block is last in the chain. It passes no animationFinished, so the
                // step stays at 2 after it appears.
                AnimatedVisibility(
                    visible = animationStep.value >= 2,
                    enter = fadeIn().plus(expandHorizontally()),
                    exit = fadeOut().plus(shrinkHorizontally())
                ) {
                    SoccerAndHockeyMatchStatistics(
                        matches = state.nationalMatches,
                        goals = state.nationalGoals ?: 0,
                        assists = state.nationalAssists ?: 0,
                        matchesPlurals = R.plurals.stories_national_matches_played,
                        progress = remember { state.nationalMatches!!.toFloat() / matchesPlayedTotal },
                        backgroundColor = Color(0xFF00D73B),
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    Theme {
    }
}
