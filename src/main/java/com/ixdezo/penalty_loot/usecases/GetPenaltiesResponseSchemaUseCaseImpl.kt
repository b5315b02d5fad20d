/*
 * Passes the call straight to the repository with no caching, mapping or error handling, so
 * failures from getPenalties reach the caller unchanged.
 */
package com.ixdezo.penalty_loot.usecases

import com.ixdezo.penalty_loot.model.Penalty
import com.ixdezo.penalty_loot.repository.PenaltyRepository
import javax.inject.Inject

internal class GetPenaltiesResponseSchemaUseCaseImpl @Inject constructor(
    private val repository: PenaltyRepository
) : GetPenaltiesResponseSchemaUseCase {

    override suspend fun invoke(): Penalty = repository.getPenalties()
}
