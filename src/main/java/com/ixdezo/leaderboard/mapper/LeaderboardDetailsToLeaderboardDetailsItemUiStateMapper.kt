/*
 * Turns each domain leaderboard row into its UI state, copying the fields one to one and keeping
 * the player or team kind.
 */
package com.ixdezo.leaderboard.mapper

import com.ixdezo.leaderboard.models.LeaderboardDetails
import com.ixdezo.leaderboard.models.LeaderboardDetailsItemUiState
import com.ixdezo.leaderboard.models.LeaderboardItemUiState
import javax.inject.Inject

class LeaderboardDetailsToLeaderboardDetailsItemUiStateMapper @Inject constructor() :
        (LeaderboardDetails) -> LeaderboardDetailsItemUiState {

    /**
     * The when is exhaustive over the sealed LeaderboardDetails, so a new subclass will not
     * compile until it gets a branch here. The arguments are positional and must follow the
     * UiState constructors' order.
     */
    override fun invoke(from: LeaderboardDetails): LeaderboardDetailsItemUiState = when (from) {
        is LeaderboardDetails.User -> LeaderboardItemUiState.UserUiState(
            from.id, from.position, from.name, from.photo, from.value, from.isMe,
            from.teamName, from.isCelebrity, from.isLookingTeam,
        )
        is LeaderboardDetails.Team -> LeaderboardItemUiState.TeamUiState(
            from.id, from.position, from.name, from.photo, from.value, from.isMe, from.isLookingPlayers,
        )
    }
}
