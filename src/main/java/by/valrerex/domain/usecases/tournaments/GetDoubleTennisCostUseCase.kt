package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.DoubleTennisCost

/** The price of joining a doubles tennis tournament. */
interface GetDoubleTennisCostUseCase {
    suspend operator fun invoke(tournamentId: Long): DoubleTennisCost
}
