/*
 * The tournament activity screen is either Empty or Data, whose challenge cards fall into overall,
 * regular activity and tournament groups.
 */
package com.ixdezo.challenges.ui.state

sealed class TournamentActivityScreenUiState {
    data object Empty : TournamentActivityScreenUiState()
    data class Data(
        val overallGroup: List<ChallengesCardViewState>,
        val regularActivitiesGroup: List<ChallengesCardViewState>,
        val tournamentsGroup: List<ChallengesCardViewState>,
    ) : TournamentActivityScreenUiState()
}
