/*
 * Holds the matches played, goals and assists figures, and each of the three may be null on its
 * own.
 */
package com.ixdezo.challenges.model

data class ChallengesListCurrentLevelStats(
    val matchesPlayed: ChallengesListCurrentLevelStatsDetails?,
    val goals: ChallengesListCurrentLevelStatsDetails?,
    val assists: ChallengesListCurrentLevelStatsDetails?
)
