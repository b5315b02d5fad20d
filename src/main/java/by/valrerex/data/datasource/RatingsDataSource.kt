/*
 * Declares two paged suspend queries that both return RatingsTournamentMatch lists. One is
 * filtered by type and id, with optional sport and date filters. The other covers a user within a
 * fan club by round, with optional phase and stage.
 */
package by.valrerex.data.datasource

import by.valrerex.domain.models.tournaments.RatingsTournamentMatch

/** The remote ratings that RepositoryModule's RatingRepositoryImpl takes (RatingsDataSourceImpl, bound in DataModule). */
interface RatingsDataSource {
    suspend fun getRatings(
        type: String,
        id: Long,
        offset: Int,
        limit: Int,
        sportId: Int?,
        dateType: String?,
        dateOffset: Int?,
    ): List<RatingsTournamentMatch>

    suspend fun getFanclubUserRating(
        userId: Long,
        fanclubId: Long,
        round: Int,
        phase: Int?,
        stage: Int?,
        offset: Int,
        limit: Int,
    ): List<RatingsTournamentMatch>
}
