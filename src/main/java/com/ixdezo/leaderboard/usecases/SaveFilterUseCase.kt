package com.ixdezo.leaderboard.usecases

import com.ixdezo.leaderboard.models.LeaderboardFilter

/** Keeps the filter the sheet applies; the leaderboard's next request sends it. */
interface SaveFilterUseCase {
    suspend operator fun invoke(filter: LeaderboardFilter)
}
