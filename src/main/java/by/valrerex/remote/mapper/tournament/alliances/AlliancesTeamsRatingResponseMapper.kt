/*
 * Maps each fraction's teams rating to the fraction, one points row per team, and the legend for
 * points and rating. It reuses the AllianceSchemaExt helpers.
 */
package by.valrerex.remote.mapper.tournament.alliances

import by.valrerex.domain.models.tournaments.alliances.AllianceTeamsRating
import com.ixdezo.api.v2.shemas.fraction.FractionTeamsRatingSchema
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class AlliancesTeamsRatingResponseMapper @Inject constructor() :
    Mapper<List<FractionTeamsRatingSchema>, List<AllianceTeamsRating>> {

    override fun invoke(from: List<FractionTeamsRatingSchema>) = from.map { rating ->
        AllianceTeamsRating(
            fraction = rating.fraction.toFraction(),
            contestantsPoints = rating.contestantsPoints.map {
                // Each row's team goes through toTeam, so a missing photo becomes an empty string.
                // The row's columns keep their order.
                AllianceTeamsRating.ContestantPoints(it.team.toTeam(), it.position, it.points, it.columns.toColumns())
            },
            legend = AllianceTeamsRating.Legend(rating.legend.points, rating.legend.rating),
        )
    }
}
