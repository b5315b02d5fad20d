/*
 * Source of the Penalty model, fetched through one suspending call.
 */
package com.ixdezo.penalty_loot.repository

import com.ixdezo.penalty_loot.model.Penalty

interface PenaltyRepository {
    suspend fun getPenalties(): Penalty
}
