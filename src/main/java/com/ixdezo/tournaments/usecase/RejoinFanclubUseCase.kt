/*
 * Declares a suspending action that rejoins the fanclub of a given sport.
 */
package com.ixdezo.tournaments.usecase

import com.ixdezo.model.Sport

interface RejoinFanclubUseCase {
    suspend operator fun invoke(sport: Sport)
}
