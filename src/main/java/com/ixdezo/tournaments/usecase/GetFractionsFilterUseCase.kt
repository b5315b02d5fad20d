/*
 * Declares the contract for streaming the fraction filters of one competition.
 */
package com.ixdezo.tournaments.usecase

import com.ixdezo.tournaments.model.filter.FractionsFilter
import kotlinx.coroutines.flow.Flow

interface GetFractionsFilterUseCase {
    operator fun invoke(competitionId: Long): Flow<List<FractionsFilter>>
}
