package com.ixdezo.penalty_loot.usecases

import com.ixdezo.penalty_loot.model.Penalty

/**
 * The penalty loot offers: the largest possible win and the penalties on offer.
 */
interface GetPenaltiesResponseSchemaUseCase {
    suspend operator fun invoke(): Penalty
}
