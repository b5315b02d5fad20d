/*
 * Turns each fractions filter entry into a BaseAlliance.Filer holding two sub-seasons, the entry's
 * own and its target, each cut down to id and name.
 */
package by.valrerex.remote.mapper.tournament.alliances

import by.valrerex.domain.models.tournaments.alliances.BaseAlliance
import com.ixdezo.api.v2.shemas.fraction.GetFractionsFilterResponseSchema
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class GetFractionsFilterResponseSchemaToBaseAllianceFilterMapper @Inject constructor() :
    Mapper<List<GetFractionsFilterResponseSchema>, List<BaseAlliance.Filer>> {

    override fun invoke(from: List<GetFractionsFilterResponseSchema>) = from.map {
        // Both sub-seasons are read directly, with no null handling, and their order in the list
        // stays as sent.
        BaseAlliance.Filer(
            subSeason = BaseAlliance.Filer.SubSeason(it.subSeason.id, it.subSeason.name),
            targetSubSeason = BaseAlliance.Filer.SubSeason(it.targetSubSeason.id, it.targetSubSeason.name),
        )
    }
}
