package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One tournament of a series. Only id and name are required.
 */
@JsonClass(generateAdapter = true)
data class TournamentSeriesResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "round_name") val roundName: String?,
    @Json(name = "is_joined") val isJoined: Boolean?,
    @Json(name = "img") val img: String?,
    @Json(name = "status") val status: Int?,
    @Json(name = "round") val round: Int?,
    @Json(name = "stage") val stage: Int?,
    @Json(name = "phase") val phase: Int?,
    @Json(name = "mode") val mode: Int?,
    @Json(name = "rules_type") val rulesType: Int?,
    @Json(name = "qualification_type") val qualificationType: Type?,
    @Json(name = "playoff") val playoff: Int?,
    @Json(name = "live_event_ids") val liveId: List<Int>?,
    @Json(name = "reward") val reward: Int?,
    @Json(name = "season") val season: TournamentSeriesSeason?,
    @Json(name = "contestant") val contestant: TournamentSeriesContestantResponse?,
    @Json(name = "winner") val winner: TournamentSeriesContestantResponse?,
    @Json(name = "user_count") val userCount: Int?,
    @Json(name = "win_count") val winCount: Int?,
    @Json(name = "min_prize_outcomes") val minPrize: Int?,
    @Json(name = "competition_id") val competitionId: Long?,
) {
    /** The qualification type, sent by name; no file of this version names its values. */
    enum class Type
}

/** A series' contestant or winner, as the playoff contestants are given. */
data class TournamentSeriesContestantResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "img") val img: String?,
    @Json(name = "name") val name: String,
)
