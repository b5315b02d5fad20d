/*
 * Writes a LeaderboardFilter into the stored preferences form, keeping enums by name and the sport
 * by its id, so FilterPreferencesToLeaderboardFilterMapper can read them back.
 */
package com.ixdezo.leaderboard.mapper

import com.ixdezo.leaderboard.FilterPreferences
import com.ixdezo.leaderboard.models.LeaderboardFilter
import javax.inject.Inject

class LeaderboardFilterToFilterPreferencesMapper @Inject constructor() : (LeaderboardFilter) -> FilterPreferences {

    override fun invoke(from: LeaderboardFilter): FilterPreferences = FilterPreferences.newBuilder()
        .setType(from.type.name)
        .setOrder(from.order.name)
        .setSportId(from.sport.id)
        .setDateType(from.dateType.name)
        .setDateOffset(from.dateOffset)
        .build()
}
