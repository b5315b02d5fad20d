/*
 * Builds the same domain Fraction as FractionResponseMapper from an older schema. It reuses
 * toTournament, so both give tournament lists of the same shape.
 */
package by.valrerex.remote.mapper.tournament

import by.valrerex.domain.models.tournaments.Fraction
import com.ixdezo.api.v2.shemas.fraction.OldFractionResponseSchema
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

/** A fraction of the older API, which has no colour. */
class OldFractionResponseMapper @Inject constructor() : Mapper<OldFractionResponseSchema, Fraction> {

    /**
     * Colour is always null here, so code that reads Fraction must accept a fraction with no
     * colour.
     */
    override fun invoke(from: OldFractionResponseSchema) = Fraction(
        id = from.id,
        name = from.name,
        img = from.img,
        color = null,
        tournaments = from.tournaments.map { it.toTournament() },
    )
}
