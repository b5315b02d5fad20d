/*
 * Turns a fractions-filter response into a FractionsFilter, copying id, name and img directly.
 * Each season is passed to SeasonSchemaToFractionFilterSeasonMapper, which in turn maps the
 * sub-seasons, so the whole tree is converted in one call. Seasons keep their response order.
 */
package com.ixdezo.tournaments.mapper

import com.ixdezo.api.v2.shemas.fraction.GetFractionsFilterDataResponseSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.tournaments.model.filter.FractionsFilter
import javax.inject.Inject

internal class GetFractionsFilterDataResponseSchemaToFractionFilterMapper @Inject constructor(
    private val seasonSchemaToFractionFilterSeasonMapper: SeasonSchemaToFractionFilterSeasonMapper
) : Mapper<GetFractionsFilterDataResponseSchema, FractionsFilter> {

    override fun invoke(from: GetFractionsFilterDataResponseSchema): FractionsFilter {
        return FractionsFilter(
            id = from.id,
            name = from.name,
            img = from.img,
            seasons = from.seasons.map { seasonSchemaToFractionFilterSeasonMapper.invoke(it) }
        )
    }
}
