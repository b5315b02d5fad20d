/*
 * Declares a suspending contract that yields the list of fraction information.
 */
package com.ixdezo.tournaments.usecase

import com.ixdezo.tournaments.model.FractionsInfo

interface GetTournamentFractionsUseCase {
    suspend operator fun invoke(): List<FractionsInfo>
}
