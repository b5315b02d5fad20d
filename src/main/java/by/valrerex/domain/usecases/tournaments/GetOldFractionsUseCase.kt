package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.Fraction

/** A competition's fractions when no sub-season is chosen. */
interface GetOldFractionsUseCase {
    suspend operator fun invoke(competitionId: Long): List<Fraction>
}
