/*
 * Three plain integer figures (current, expected and progress) with no range checks.
 */
package com.ixdezo.challenges.model

data class ChallengesListCurrentLevelStatsDetails(
    val current: Int,
    val expected: Int,
    val progress: Int
)
