package by.valrerex.domain.models.tournaments

import java.util.Date

/** A match of a rating (RatingsDataSource): the match and the points the rated player or team took in it. */
data class RatingsTournamentMatch(
    val eventId: Long,
    val club1Name: String,
    val club2Name: String,
    val date: Date?,
    val points: Int,
)
