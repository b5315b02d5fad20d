/*
 * Holds the domain form of a leaderboard row. The repository builds it from the network response,
 * and the UI mapper copies it field for field.
 */
package com.ixdezo.leaderboard.models

/** One place of a leaderboard: a player (with the team, if any) or a team, and its value. */
sealed class LeaderboardDetails {
    abstract val id: Long
    abstract val position: Int
    abstract val name: String
    abstract val photo: String?
    abstract val value: Long
    abstract val isMe: Boolean

    /**
     * isCelebrity and isLookingTeam are non-null here; the repository turns a missing JSON value
     * into false.
     */
    data class User(
        override val id: Long,
        override val position: Int,
        override val name: String,
        override val photo: String?,
        override val value: Long,
        override val isMe: Boolean,
        val teamName: String?,
        val isCelebrity: Boolean,
        val isLookingTeam: Boolean,
    ) : LeaderboardDetails()

    /**
     * isLookingPlayers is non-null, and a missing JSON value arrives as false.
     */
    data class Team(
        override val id: Long,
        override val position: Int,
        override val name: String,
        override val photo: String?,
        override val value: Long,
        override val isMe: Boolean,
        val isLookingPlayers: Boolean,
    ) : LeaderboardDetails()
}
