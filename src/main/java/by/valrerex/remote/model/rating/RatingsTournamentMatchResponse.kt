package by.valrerex.remote.model.rating

import com.squareup.moshi.Json
import java.util.Date

/**
 * A match of a rating, as RatingService lists them. No file of the first commit gives its JSON:
 * the names follow the model's fields in the neighbours' snake_case style.
 */
data class RatingsTournamentMatchResponse(
    @Json(name = "event_id") val eventId: Long,
    @Json(name = "club1_name") val club1Name: String,
    @Json(name = "club2_name") val club2Name: String,
    @Json(name = "date") val date: Date?,
    @Json(name = "points") val points: Int,
)
