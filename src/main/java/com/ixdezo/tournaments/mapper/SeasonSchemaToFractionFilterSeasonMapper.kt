/*
 * Maps one season schema to FractionsFilter.Season. It copies id and name and passes every
 * sub-season to SubSeasonSchemaToFractionFilterSubSeasonMapper, making it the middle step between
 * the filter response mapper and the sub-season mapper.
 */
package com.ixdezo.tournaments.mapper

import com.ixdezo.api.v2.shemas.fraction.SeasonSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.tournaments.model.filter.FractionsFilter
import javax.inject.Inject

internal class SeasonSchemaToFractionFilterSeasonMapper @Inject constructor(
    private val subSeasonSchemaToFractionFilterSubSeasonMapper: SubSeasonSchemaToFractionFilterSubSeasonMapper
) : Mapper<SeasonSchema, FractionsFilter.Season> {

    override fun invoke(from: SeasonSchema): FractionsFilter.Season {
        return FractionsFilter.Season(
            id = from.id,
            name = from.name,
            subSeasons = from.subSeasons.map { subSeasonSchemaToFractionFilterSubSeasonMapper.invoke(it) }
        )
    }
}
