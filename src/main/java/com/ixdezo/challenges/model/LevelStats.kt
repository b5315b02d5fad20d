/*
 * Holds current and expected counts for matches played, goals and assists.
 */
package com.ixdezo.challenges.model

data class LevelStats(
    val matchesPlayed: Details,
    val goals: Details,
    val assists: Details
) {
    data class Details(
        val current: Int,
        val expected: Int
    )
}
