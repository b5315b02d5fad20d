/*
 * Three thin use cases over LeaderboardRepository: one reads the saved filter as a flow, one saves
 * a filter, and one wraps the repository's offset-and-size leaderboard query in a
 * PositionalPagingSource for Paging. None of them holds state of its own, so the repository is the
 * one place where the filter lives between calls.
 */
package com.ixdezo.leaderboard.usecases

import androidx.paging.PagingSource
import com.ixdezo.leaderboard.models.LeaderboardDetails
import com.ixdezo.leaderboard.models.LeaderboardFilter
import com.ixdezo.leaderboard.repository.LeaderboardRepository
import com.ixdezo.ui.comon.paging.PositionalPagingSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class GetFilterUseCaseImpl @Inject constructor(
    private val repository: LeaderboardRepository,
) : GetFilterUseCase {
    override fun invoke(): Flow<LeaderboardFilter> = repository.filter
}

internal class SaveFilterUseCaseImpl @Inject constructor(
    private val repository: LeaderboardRepository,
) : SaveFilterUseCase {
    override suspend fun invoke(filter: LeaderboardFilter) = repository.saveFilter(filter)
}

internal class GetLeaderboardDetailsUseCaseImpl @Inject constructor(
    private val repository: LeaderboardRepository,
) : GetLeaderboardDetailsUseCase {
    /**
     * The id and filter are captured in the lambda, so every page this source loads uses them; a
     * changed filter needs a new source from a new call.
     */
    override fun invoke(id: Long, filter: LeaderboardFilter): PagingSource<Int, LeaderboardDetails> =
        PositionalPagingSource { offset, size -> repository.getLeaderboard(id, filter, offset, size) }
}
