/*
 * Converts a fractions-info API response into the FractionsInfo domain model. IntToSportMapper
 * resolves the sport id, each fraction schema becomes a Fraction whose color string goes through
 * StringToFractionColorMapper, and each cup tournament is copied field by field. Both output lists
 * keep the response's order and length, so an empty list stays empty.
 */
package com.ixdezo.tournaments.mapper

import com.ixdezo.api.v2.shemas.fraction.CupTournamentSchema
import com.ixdezo.api.v2.shemas.fraction.FractionSchema
import com.ixdezo.api.v2.shemas.fraction.GetFractionsInfoResponseSchema
import com.ixdezo.mapping.IntToSportMapper
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.fraction.StringToFractionColorMapper
import com.ixdezo.tournaments.model.CupTournament
import com.ixdezo.tournaments.model.Fraction
import com.ixdezo.tournaments.model.FractionsInfo
import javax.inject.Inject

internal class GetFractionInfoSchemaMapper @Inject constructor(
    private val sportMapper: IntToSportMapper,
    private val stringToFractionColorMapper: StringToFractionColorMapper
) : Mapper<GetFractionsInfoResponseSchema, FractionsInfo> {

    override fun invoke(from: GetFractionsInfoResponseSchema): FractionsInfo {
        return FractionsInfo(
            sport = sportMapper.invoke(from.sportId),
            fractions = from.fractions.map { mapFraction(it) },
            cupTournaments = from.cupTournaments.map { mapCupTournament(it) }
        )
    }

    /**
     * Only the color is transformed; id, name, img and tournamentId pass through unchanged.
     */
    private fun mapFraction(from: FractionSchema): Fraction {
        return Fraction(
            id = from.id,
            name = from.name,
            img = from.img,
            tournamentId = from.tournamentId,
            color = stringToFractionColorMapper.invoke(from.color)
        )
    }

    /**
     * All three ids are copied as they are, with no lookup or validation.
     */
    private fun mapCupTournament(from: CupTournamentSchema): CupTournament {
        return CupTournament(
            competitionId = from.competitionId,
            subSeasonId = from.subSeasonId,
            tournamentId = from.tournamentId
        )
    }

}
