/*
 * Shows a basketball stories screen: a title over a background image, then up to two match
 * statistics blocks, team first and fanclub second, each drawn only when its match count is
 * non-null. A shared step counter puts them in order. Each block's animation-finished callback
 * waits 200 ms in a coroutine and then increments the step. The fanclub block fades and expands in
 * once the step reaches 1. Each block's progress bar shows its share of the combined match count.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixdezo.stories.model.Story
import com.ixdezo.stories.ui.components.BasketballMatchStatistics
import com.ixdezo.stories.ui.components.StoriesBackground
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.drukCyrHeavyItalic
import com.ixdezo.ui.compose.theme.fixFontPadding

import com.ixdezo.core.resources.strings.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun BasketballStory(
    state: Story.Basketball,
    modifier: Modifier = Modifier,
    duration: Long = 30000L
) {
    StoriesBackground(
        imageId = com.ixdezo.stories.R.drawable.background_basketball,
        modifier = modifier.fillMaxSize()
    ) {
        // Null counts are treated as zero. The sum is computed once on first composition and kept
        // across recompositions, so later changes to state do not update it. With the preview's 10
        // team and 20 fanclub matches this is 30.
        val totalMatches = remember { (state.teamMatches ?: 0) + (state.fanclubMatches ?: 0) }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.stories_basketball_title),
                modifier = Modifier.padding(horizontal = 32.dp),
                style = TextStyle(
                    color = Theme.colors.textBlack,
                    fontSize = 40.sp,
                    lineHeight = 32.sp
                ).drukCyrHeavyItalic.fixFontPadding
            )
            // Index of the first statistics block to show; advanced after each block finishes animating.
            val animationStep = remember {
                // The counter starts at the first block that exists: 0 when team data is present,
                // 1 when only fanclub data is present so its block appears without waiting, and 2
                // when neither is present.
                mutableStateOf(
                    if (state.teamMatches != null) {
                        0
                    } else if (state.fanclubMatches != null) {
                        1
                    } else {
                        2
                    }
                )
            }
            val coroutineScope = rememberCoroutineScope()
            // The step only ever increases from a start of 0 or more, so the team block shows
            // whenever team data exists. Its progress for 10 of 30 matches is about 0.33.
            if (state.teamMatches != null && animationStep.value >= 0) {
                BasketballMatchStatistics(
                    matches = state.teamMatches!!,
                    goals = state.teamGoals ?: 0,
                    rebounds = state.teamRebounds ?: 0,
                    assists = state.teamAssists ?: 0,
                    matchesPlurals = R.plurals.stories_team_matches_played,
                    progress = remember { state.teamMatches!!.toFloat() / totalMatches },
                    animationFinished = {
                        coroutineScope.launch {
                            // The 200 ms pause separates the end of one block's animation from the
                            // reveal of the next block.
                            delay(200)
                            animationStep.value += 1
                        }
                    }
                )
            }
            if (state.fanclubMatches != null) {
                // The block is visible from step 1, which is reached either at the start when team
                // data is missing or 200 ms after the team block finishes. Its progress for 20 of
                // 30 matches is about 0.67.
                AnimatedVisibility(
                    visible = animationStep.value >= 1,
                    enter = fadeIn() + expandHorizontally(),
                    exit = fadeOut() + shrinkHorizontally()
                ) {
                    BasketballMatchStatistics(
                        matches = state.fanclubMatches!!,
                        goals = state.fanclubGoals ?: 0,
                        rebounds = state.fanclubRebounds ?: 0,
                        assists = state.fanclubAssists ?: 0,
                        matchesPlurals = R.plurals.stories_fanclub_matches_played,
                        progress = remember { state.fanclubMatches!!.toFloat() / totalMatches }
                    ) {
                        // After the fanclub block finishes, the step moves on to 2, which keeps
                        // this block visible because its condition only requires at least 1.
                        coroutineScope.launch {
                            delay(200)
                            animationStep.value += 1
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun Preview() {
    // Renders the story in the light theme with both team and fanclub data, so both blocks appear
    // one after the other.
    Theme(darkTheme = false, content = {
        BasketballStory(
            state = Story.Basketball(
                teamMatches = 10,
                fanclubMatches = 20,
                teamGoals = 300,
                fanclubGoals = 100,
                teamRebounds = 100,
                fanclubRebounds = 200,
                teamAssists = 100,
                fanclubAssists = 200
            )
        )
    })
}
