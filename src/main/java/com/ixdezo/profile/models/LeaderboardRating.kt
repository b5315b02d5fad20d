/*
 * The user's leaderboard position in one sport.
 */
package com.ixdezo.profile.models

import com.ixdezo.model.Sport

data class LeaderboardRating(
    val position: Int,
    val sport: Sport,
)
