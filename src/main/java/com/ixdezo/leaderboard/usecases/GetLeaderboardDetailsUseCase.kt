package com.ixdezo.leaderboard.usecases

import androidx.paging.PagingSource
import com.ixdezo.leaderboard.models.LeaderboardDetails
import com.ixdezo.leaderboard.models.LeaderboardFilter

/** A paging source of the leaderboard that user [id] sees under [filter]. */
interface GetLeaderboardDetailsUseCase {
    operator fun invoke(id: Long, filter: LeaderboardFilter): PagingSource<Int, LeaderboardDetails>
}
