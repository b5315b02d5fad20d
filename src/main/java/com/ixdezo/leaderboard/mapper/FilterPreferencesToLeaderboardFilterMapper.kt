/*
 * Turns stored filter preferences back into a LeaderboardFilter. It matches each field by the same
 * key that LeaderboardFilterToFilterPreferencesMapper writes: type, order and period by enum name,
 * and sport by its id.
 */
package com.ixdezo.leaderboard.mapper

import com.ixdezo.leaderboard.FilterPreferences
import com.ixdezo.leaderboard.models.LeaderboardFilter
import com.ixdezo.model.Sport
import javax.inject.Inject

/** A stored name that no value has (a file of an older version) reads as the default's. */
class FilterPreferencesToLeaderboardFilterMapper @Inject constructor() : (FilterPreferences) -> LeaderboardFilter {

    override fun invoke(from: FilterPreferences): LeaderboardFilter {
        // Each lookup falls back on its own, so one unknown value resets only that choice; e.g.
        // type "Teams" with an unknown order yields Teams with Points.
        val default = LeaderboardFilter.defaultFilter
        // dateOffset has no fallback and is copied as stored.
        return LeaderboardFilter(
            type = LeaderboardFilter.Type.entries.firstOrNull { it.name == from.type } ?: default.type,
            order = LeaderboardFilter.Order.entries.firstOrNull { it.name == from.order } ?: default.order,
            sport = Sport.entries.firstOrNull { it.id == from.sportId } ?: default.sport,
            dateType = LeaderboardFilter.DateType.entries.firstOrNull { it.name == from.dateType } ?: default.dateType,
            dateOffset = from.dateOffset,
        )
    }
}
