/*
 * Maps each team's points entry to AllianceTeamsPoints, built from team, position, fraction and
 * columns through the AllianceSchemaExt helpers. The list order is kept.
 */
package by.valrerex.remote.mapper.tournament.alliances

import by.valrerex.domain.models.tournaments.alliances.AllianceTeamsPoints
import com.ixdezo.api.v2.shemas.fraction.GetFractionsTeamsPointsResponseSchema
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class GetFractionsTeamsPointsResponseSchemaToAllianceTeamsPointsMapper @Inject constructor() :
    Mapper<List<GetFractionsTeamsPointsResponseSchema>, List<AllianceTeamsPoints>> {

    override fun invoke(from: List<GetFractionsTeamsPointsResponseSchema>) = from.map {
        // The arguments are passed by position, so their order must match the AllianceTeamsPoints
        // constructor.
        AllianceTeamsPoints(it.team.toTeam(), it.position, it.fraction.toFraction(), it.columns.toColumns())
    }
}
