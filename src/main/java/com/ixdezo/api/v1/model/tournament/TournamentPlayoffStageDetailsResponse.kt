package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One playoff pairing: both contestants, the total score and the matches played.
 */
@JsonClass(generateAdapter = true)
data class TournamentPlayoffStageDetailsResponse(
    @Json(name = "total_score") val totalScore: String,
    @Json(name = "contestant1") val contestant1: ContestantResponse,
    @Json(name = "contestant2") val contestant2: ContestantResponse,
    @Json(name = "matches") val matches: List<MatchResponse>,
) {
    @JsonClass(generateAdapter = true)
    data class ContestantResponse(
        @Json(name = "id") val id: Int,
        @Json(name = "img") val img: String,
        @Json(name = "name") val name: String,
    )

    /** One match of the pairing, scored as the pairing's total is. */
    data class MatchResponse(
        @Json(name = "id") val id: Int,
        @Json(name = "score") val score: String,
    )
}
