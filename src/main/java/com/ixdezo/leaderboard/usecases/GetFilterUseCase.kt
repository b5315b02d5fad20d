package com.ixdezo.leaderboard.usecases

import com.ixdezo.leaderboard.models.LeaderboardFilter
import kotlinx.coroutines.flow.Flow

/** The leaderboard's kept filter, and each one applied after it. */
interface GetFilterUseCase {
    operator fun invoke(): Flow<LeaderboardFilter>
}
