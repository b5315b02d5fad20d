/*
 * Loads rating lists from a remote RatingService and converts every returned element to a
 * RatingsTournamentMatch with the same mapper. One method queries ratings by type and id, with
 * optional sport and date filters. The other queries one user's rating inside a fanclub. Paging
 * values are forwarded unchanged.
 */
package by.valrerex.remote.datasource

import by.valrerex.data.datasource.RatingsDataSource
import by.valrerex.domain.models.tournaments.RatingsTournamentMatch
import by.valrerex.remote.mapper.rating.RatingsMapper
import by.valrerex.remote.services.RatingService

import com.ixdezo.network.ServiceCreator

import java.util.Locale

import javax.inject.Inject

class RatingsDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val ratingsMapper: RatingsMapper
) : RatingsDataSource {

    private val service by lazy { serviceCreator.create(RatingService::class) }

    override suspend fun getRatings(
        type: String,
        id: Long,
        offset: Int,
        limit: Int,
        sportId: Int?,
        dateType: String?,
        dateOffset: Int?,
    ): List<RatingsTournamentMatch> {
        // Lowercasing with Locale.ENGLISH keeps the result independent of the device locale, so
        // "WEEK" always becomes "week". A null dateType stays null.
        return service.getRating(
            type = type.lowercase(Locale.ENGLISH),
            id = id,
            offset = offset,
            limit = limit,
            sportId = sportId,
            dateType = dateType?.lowercase(Locale.ENGLISH),
            dateOffset = dateOffset,
        ).map { ratingsMapper(it) }
    }

    override suspend fun getFanclubUserRating(
        userId: Long,
        fanclubId: Long,
        round: Int,
        phase: Int?,
        stage: Int?,
        offset: Int,
        limit: Int,
    ): List<RatingsTournamentMatch> {
        // Arguments are passed by position, so their order must match the service method's
        // parameters. A null phase or stage is forwarded as is.
        return service.getTournamentFanclubUserRating(userId, fanclubId, round, phase, stage, offset, limit)
            .map { ratingsMapper(it) }
    }
}
