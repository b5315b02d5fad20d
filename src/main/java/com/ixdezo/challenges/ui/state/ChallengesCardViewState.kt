/*
 * Holds one challenge card's display data, including an optional level text and an optional first
 * achieved level id.
 */
package com.ixdezo.challenges.ui.state

import com.ixdezo.challenges.ui.challenge_widget.ChallengesWidgetViewState

data class ChallengesCardViewState(
    val challengeProgressWidgetViewState: ChallengesWidgetViewState,
    val name: String,
    val levelText: String?,
    val bottomTextType: BottomTextType,
    val firstAchievedLevelId: Int?,
) {
    /**
     * The empty-levels variants differ by a missing team, fan club or national team.
     */
    enum class BottomTextType {
        Counters,
        LevelsNotEmpty,
        LevelsEmptyNoTeam,
        LevelsEmptyNoFanclub,
        LevelsEmptyNoNationalTeam,
        None
    }
}
