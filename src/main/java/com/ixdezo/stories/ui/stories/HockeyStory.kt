/*
 * Shows a hockey story: a title over a background image, then up to three match statistics
 * sections (team, fan club, national) that appear one after another. A remembered step number
 * decides which sections are visible. When a section's statistics report completion, the callback
 * waits 200 ms on a coroutine tied to this composition and raises the step, which animates in the
 * next section. Each section's progress bar shows its share of all matches.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.stories.R
import com.ixdezo.stories.model.Story
import com.ixdezo.stories.ui.components.SoccerAndHockeyMatchStatistics
import com.ixdezo.stories.ui.components.StoriesBackground
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.drukCyrHeavyItalic
import com.ixdezo.ui.compose.theme.fixFontPadding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun HockeyStory(state: Story.Hockey, modifier: Modifier = Modifier, duration: Long = 30000) {
    StoriesBackground(
        imageId = R.drawable.background_hockey,
        modifier = modifier.fillMaxSize()
    ) {
        // Null counts are treated as zero. With no keys, the sum is computed only on first
        // composition. For example, 10 team, 5 fan club and null national give 15, so the team bar
        // gets 10/15 ≈ 0.67. If all three are null, no section is drawn, so this zero is never
        // used as a divisor.
        val totalMatches = remember { (state.teamMatches ?: 0) + (state.fanclubMatches ?: 0) + (state.nationalMatches ?: 0) }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(StringsR.string.stories_hockey_title),
                modifier = Modifier.padding(horizontal = 32.dp),
                style = TextStyle(
                    color = Theme.colors.textBlack,
                    fontSize = 40.sp,
                    lineHeight = 32.sp,
                ).drukCyrHeavyItalic.fixFontPadding,
            )

            // Starts at the first present section; each finished section reveals the next one
            val animationStep = remember {
                // Step values mean 0 = team, 1 = fan club, 2 = national and 3 = nothing to
                // animate. For example, with no team matches but 4 fan club matches, the step
                // starts at 1, so the fan club section is visible at once.
                mutableStateOf(
                    when {
                        state.teamMatches != null -> 0
                        state.fanclubMatches != null -> 1
                        state.nationalMatches != null -> 2
                        else -> 3
                    }
                )
            }
            val coroutineScope = rememberCoroutineScope()

            // The step never drops below 0, so the team section appears as soon as its count
            // exists. It has no enter animation because it is not wrapped in AnimatedVisibility.
            // Its progress is remembered once from teamMatches / totalMatches.
            if (state.teamMatches != null && animationStep.value >= 0) {
                SoccerAndHockeyMatchStatistics(
                    matches = state.teamMatches,
                    goals = state.teamGoals ?: 0,
                    assists = state.teamAssists ?: 0,
                    matchesPlurals = StringsR.plurals.stories_team_matches_played,
                    progress = remember { state.teamMatches!!.toFloat() / totalMatches },
                    backgroundColor = Color(0xFF35A6FD),
                ) {
                    // When this section's statistics report completion, wait 200 ms and then move
                    // the step to the next present section. That reveals the section that waits on it.
                    coroutineScope.launch {
                        delay(200)
                        // Goes straight to 2 when there is no fan club section, so the national
                        // section is not left waiting on a callback that never fires. If national
                        // is also absent, step 2 reveals nothing.
                        animationStep.value = if (state.fanclubMatches != null) 1 else 2
                    }
                }
            }

            if (state.fanclubMatches != null) {
                // The step only ever grows, so once this section is shown it stays visible while
                // later sections appear.
                AnimatedVisibility(
                    visible = animationStep.value >= 1,
                    enter = fadeIn() + expandHorizontally(),
                    exit = fadeOut() + shrinkHorizontally(),
                ) {
                    SoccerAndHockeyMatchStatistics(
                        matches = state.fanclubMatches,
                        goals = state.fanclubGoals ?: 0,
                        assists = state.fanclubAssists ?: 0,
                        matchesPlurals = StringsR.plurals.stories_fanclub_matches_played,
                        progress = remember { state.fanclubMatches!!.toFloat() / totalMatches },
                        backgroundColor = Color(0xFF35A6FD),
                    ) {
                        coroutineScope.launch {
                            delay(200)
                            // Increment rather than assign: this section is only shown at step 1
                            // or higher, so a callback at step 1 gives 2 and reveals the national
                            // section.
                            animationStep.value++
                        }
                    }
                }
            }

            if (state.nationalMatches != null) {
                AnimatedVisibility(
                    visible = animationStep.value >= 2,
                    enter = fadeIn() + expandHorizontally(),
                    exit = fadeOut() + shrinkHorizontally(),
                ) {
                    // No completion callback is passed here, so the step never goes past 2. This
                    // is the last section in the chain.
                    SoccerAndHockeyMatchStatistics(
                        matches = state.nationalMatches,
                        goals = state.nationalGoals ?: 0,
                        assists = state.nationalAssists ?: 0,
                        matchesPlurals = StringsR.plurals.stories_national_matches_played,
                        progress = remember { state.nationalMatches!!.toFloat() / totalMatches },
                        backgroundColor = Color(0xFF35A6FD),
                    )
                }
            }
        }
    }
}

@Composable
private fun Preview() {
    // The theme wrapper has an empty body, so this preview draws nothing.
    Theme {
    }
}
