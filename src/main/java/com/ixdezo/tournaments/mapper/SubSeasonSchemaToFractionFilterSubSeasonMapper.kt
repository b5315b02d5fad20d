/*
 * Maps a sub-season schema to FractionsFilter.SubSeason and builds a League for each league from
 * its number and tournament id.
 */
package com.ixdezo.tournaments.mapper

import com.ixdezo.api.v2.shemas.fraction.SubSeasonSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.tournaments.model.filter.FractionsFilter
import javax.inject.Inject

internal class SubSeasonSchemaToFractionFilterSubSeasonMapper @Inject constructor() :
    Mapper<SubSeasonSchema, FractionsFilter.SubSeason> {

    override fun invoke(from: SubSeasonSchema): FractionsFilter.SubSeason {
        // A null name becomes "" and a null leagues list becomes an empty list, so callers never
        // see null for either field.
        return FractionsFilter.SubSeason(
            id = from.id,
            name = from.name ?: "",
            leagues = (from.leagues ?: emptyList()).map {
                FractionsFilter.League(
                    leagueNumber = it.leagueNumber,
                    tournamentId = it.tournamentId
                )
            }
        )
    }

}
