package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.LocPlayoffDetails

/** A play-off stage's group of a tournament, with its matches. */
interface GetPlayoffDetails {
    suspend operator fun invoke(tournamentId: Long, phase: Int, stage: Int, group: Int): LocPlayoffDetails
}
