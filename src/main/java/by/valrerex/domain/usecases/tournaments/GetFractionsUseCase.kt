package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.Fraction

/** A competition's fractions in a sub-season. */
interface GetFractionsUseCase {
    suspend operator fun invoke(competitionId: Long, subSeasonId: Long): List<Fraction>
}
