/*
 * Holds a team's trophy count, position and points as plain integers.
 */
package com.ixdezo.team.model

data class TeamStats(
    val trophiesCount: Int,
    val position: Int,
    val points: Int
)
