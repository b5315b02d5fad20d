/*
 * Copies one tournament match rating from the reply into the domain model, field for field.
 */
package by.valrerex.remote.mapper.rating

import by.valrerex.domain.models.tournaments.RatingsTournamentMatch
import by.valrerex.remote.model.rating.RatingsTournamentMatchResponse
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class RatingsMapper @Inject constructor() : Mapper<RatingsTournamentMatchResponse, RatingsTournamentMatch> {
    /**
     * No field is given a default here; each value is passed on as the reply holds it.
     */
    override fun invoke(from: RatingsTournamentMatchResponse) = RatingsTournamentMatch(
        eventId = from.eventId,
        club1Name = from.club1Name,
        club2Name = from.club2Name,
        date = from.date,
        points = from.points,
    )
}
