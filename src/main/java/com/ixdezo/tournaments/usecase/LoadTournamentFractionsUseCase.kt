/*
 * Declares a non-suspending trigger that starts loading tournament fractions.
 */
package com.ixdezo.tournaments.usecase

interface LoadTournamentFractionsUseCase {
    operator fun invoke()
}
