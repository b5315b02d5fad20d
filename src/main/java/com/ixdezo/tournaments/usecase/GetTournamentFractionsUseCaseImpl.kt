/*
 * Suspends on the fractions repository and returns its list unchanged, with no mapping here; any
 * exception the repository throws reaches the caller.
 */
package com.ixdezo.tournaments.usecase

import com.ixdezo.tournaments.model.FractionsInfo
import com.ixdezo.tournaments.repository.TournamentFractionsRepository
import javax.inject.Inject

internal class GetTournamentFractionsUseCaseImpl @Inject constructor(private val repository: TournamentFractionsRepository) :
    GetTournamentFractionsUseCase {
    override suspend fun invoke(): List<FractionsInfo> {
        return repository.getFractionsInfo()
    }
}
