/*
 * Holds the ranges a tournament history filter can offer: the seasons, plus the minimum and
 * maximum year, month and league number. Each value is read from the snake_case key named in its
 * Json annotation.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TournamentHistoryFiltersResponse(
    @Json(name = "seasons") val seasons: List<TournamentSeriesSeason>,
    @Json(name = "min_year") val minYear: Int,
    @Json(name = "max_year") val maxYear: Int,
    @Json(name = "min_month") val minMonth: Int,
    @Json(name = "max_month") val maxMonth: Int,
    @Json(name = "min_league_number") val minLeagueNumber: Int,
    @Json(name = "max_league_number") val maxLeagueNumber: Int
)
