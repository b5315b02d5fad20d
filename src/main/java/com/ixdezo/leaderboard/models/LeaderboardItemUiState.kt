/*
 * Defines the UI form of a leaderboard row, with the same fields as LeaderboardDetails. The
 * details mapper fills it, and the typealias at the end lets the details screen use it under its
 * own name.
 */
package com.ixdezo.leaderboard.models

/** A leaderboard row as [com.ixdezo.leaderboard.ui.views.LeaderboardItem] shows it. */
sealed class LeaderboardItemUiState {
    abstract val id: Long
    abstract val position: Int
    abstract val name: String
    abstract val photo: String?
    abstract val value: Long
    abstract val isMe: Boolean

    /**
     * Mirrors LeaderboardDetails.User field for field, in the order the mapper passes them
     * positionally.
     */
    data class UserUiState(
        override val id: Long,
        override val position: Int,
        override val name: String,
        override val photo: String?,
        override val value: Long,
        override val isMe: Boolean,
        val teamName: String?,
        val isCelebrity: Boolean,
        val isLookingTeam: Boolean,
    ) : LeaderboardItemUiState()

    /**
     * A team row carries isLookingPlayers in place of the player's team name and celebrity flags.
     */
    data class TeamUiState(
        override val id: Long,
        override val position: Int,
        override val name: String,
        override val photo: String?,
        override val value: Long,
        override val isMe: Boolean,
        val isLookingPlayers: Boolean,
    ) : LeaderboardItemUiState()
}

/** The details view model's rows are the leaderboard's rows. */
typealias LeaderboardDetailsItemUiState = LeaderboardItemUiState
