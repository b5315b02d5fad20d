/*
 * Maps each fraction rating to an AllianceRating of fraction, position and columns, using the
 * helpers in AllianceSchemaExt. Order and size follow the input.
 */
package by.valrerex.remote.mapper.tournament.alliances

import by.valrerex.domain.models.tournaments.alliances.AllianceRating
import com.ixdezo.api.v2.shemas.fraction.FractionRatingSchema
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class AlliancesRatingResponseMapper @Inject constructor() : Mapper<List<FractionRatingSchema>, List<AllianceRating>> {

    override fun invoke(from: List<FractionRatingSchema>) =
        from.map { AllianceRating(it.fraction.toFraction(), it.position, it.columns.toColumns()) }
}
