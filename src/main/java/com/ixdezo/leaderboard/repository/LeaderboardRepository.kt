/*
 * Declares the leaderboard's data access: the kept filter as a flow, saving it, and fetching one
 * page of rows for a user.
 */
package com.ixdezo.leaderboard.repository

import com.ixdezo.leaderboard.models.LeaderboardDetails
import com.ixdezo.leaderboard.models.LeaderboardFilter
import kotlinx.coroutines.flow.Flow

interface LeaderboardRepository {

    /** The stored filter, and each one saved after it. */
    val filter: Flow<LeaderboardFilter>

    suspend fun saveFilter(filter: LeaderboardFilter)

    /**
     * offset and limit select the page, and the filter's type decides whether the rows are User or
     * Team.
     */
    suspend fun getLeaderboard(id: Long, filter: LeaderboardFilter, offset: Int, limit: Int): List<LeaderboardDetails>
}
