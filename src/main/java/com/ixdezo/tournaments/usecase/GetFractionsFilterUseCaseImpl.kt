/*
 * Passes the competition id straight to the fractions repository and returns its Flow unchanged,
 * so every emission and its timing come from the repository.
 */
package com.ixdezo.tournaments.usecase

import com.ixdezo.tournaments.model.filter.FractionsFilter
import com.ixdezo.tournaments.repository.TournamentFractionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFractionsFilterUseCaseImpl @Inject constructor(private val repository: TournamentFractionsRepository) :
    GetFractionsFilterUseCase {
    override fun invoke(competitionId: Long): Flow<List<FractionsFilter>> {
        return repository.getFractionsFilter(competitionId)
    }
}
