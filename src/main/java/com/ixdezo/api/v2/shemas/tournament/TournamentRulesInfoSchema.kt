/*
 * Declares the tournament rules response and its prize-table rows as Moshi-mapped data classes. In
 * the rows, place and percent are carried as text, while win, points and stage are integers.
 */
package com.ixdezo.api.v2.shemas.tournament

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A tournament's rules: how it is won and the prize table (GET v2/tournaments/rules).
 */
@JsonClass(generateAdapter = true)
data class TournamentRulesInfoSchema(
    @Json(name = "rules_type") val rulesType: Int,
    @Json(name = "royalty") val royalty: Int,
    @Json(name = "text") val text: String?,
    @Json(name = "rules_win") val rulesWin: Int?,
    @Json(name = "rules") val rules: List<TournamentRulesSchema>,
)

/**
 * Only place and win are required. The other four may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class TournamentRulesSchema(
    @Json(name = "place") val place: String,
    @Json(name = "win") val win: Int,
    @Json(name = "percent") val percent: String?,
    @Json(name = "points") val points: Int?,
    @Json(name = "stage") val stage: Int?,
    @Json(name = "rounded_percents") val roundedPercents: Int?,
)
