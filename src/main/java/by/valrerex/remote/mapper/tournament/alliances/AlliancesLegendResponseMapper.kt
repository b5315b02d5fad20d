/*
 * Builds an alliance legend from the schema's columns, each a name with its legend text, kept in
 * order, plus visibleCount.
 */
package by.valrerex.remote.mapper.tournament.alliances

import by.valrerex.domain.models.tournaments.alliances.BaseAlliance
import com.ixdezo.api.v2.shemas.fraction.FractionsLegendResponseSchema
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class AlliancesLegendResponseMapper @Inject constructor() : Mapper<FractionsLegendResponseSchema, BaseAlliance.Legend> {

    /**
     * visibleCount is copied without checking it against the number of columns.
     */
    override fun invoke(from: FractionsLegendResponseSchema) = BaseAlliance.Legend(
        columns = from.columns.map { BaseAlliance.Legend.Column(it.name, it.legend) },
        visibleCount = from.visibleCount,
    )
}
