/*
 * Starts fraction loading through the fractions repository; it neither suspends nor returns data,
 * so results have to be read through other calls.
 */
package com.ixdezo.tournaments.usecase

import com.ixdezo.tournaments.repository.TournamentFractionsRepository
import javax.inject.Inject

internal class LoadTournamentFractionsUseCaseImpl @Inject constructor(private val repository: TournamentFractionsRepository) :
    LoadTournamentFractionsUseCase {
    override operator fun invoke() {
        repository.loadFractions()
    }
}
