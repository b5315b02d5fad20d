/*
 * Declares a suspending action that leaves the fanclub of a given sport.
 */
package com.ixdezo.tournaments.usecase

import com.ixdezo.model.Sport

interface LeaveFanclubUseCase {
    suspend operator fun invoke(sport: Sport)
}
