/*
 * Describes the JSON shapes of the fraction info and filter responses. @Json maps snake_case keys
 * to properties, and @JsonClass asks Moshi codegen for an adapter for each class. The filter
 * response nests seasons, then sub-seasons, then leagues. The nullability of each property decides
 * whether an absent or null key fails decoding.
 */
package com.ixdezo.api.v2.shemas.fraction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The fractions (alliances) of one sport and the cup tournaments between them
 * (GET v2/fractions/info).
 */
@JsonClass(generateAdapter = true)
data class GetFractionsInfoResponseSchema(
    @Json(name = "sport_id") val sportId: Int,
    @Json(name = "fractions") val fractions: List<FractionSchema>,
    @Json(name = "cup_tournaments") val cupTournaments: List<CupTournamentSchema>,
)

/**
 * Only img may be absent; a fraction without color fails to decode. Note that id is an Int while
 * tournamentId is a Long.
 */
@JsonClass(generateAdapter = true)
data class FractionSchema(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String?,
    @Json(name = "tournament_id") val tournamentId: Long,
    @Json(name = "color") val color: String,
)

/**
 * Every property is nullable, so even an empty object decodes to an entry of three nulls.
 */
@JsonClass(generateAdapter = true)
data class CupTournamentSchema(
    @Json(name = "competition_id") val competitionId: Long?,
    @Json(name = "sub_season_id") val subSeasonId: Long?,
    @Json(name = "tournament_id") val tournamentId: Long?,
)

/**
 * One alliance of a competition with its seasons, sub-seasons and leagues (the filter of the
 * fraction tournament screens).
 */
@JsonClass(generateAdapter = true)
data class GetFractionsFilterDataResponseSchema(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String,
    @Json(name = "seasons") val seasons: List<SeasonSchema>,
)

@JsonClass(generateAdapter = true)
data class SeasonSchema(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "sub_seasons") val subSeasons: List<SubSeasonSchema>,
)

/**
 * leagues may be null, which is distinct from an empty list.
 */
@JsonClass(generateAdapter = true)
data class SubSeasonSchema(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String?,
    @Json(name = "leagues") val leagues: List<LeagueSchema>?,
) {

    @JsonClass(generateAdapter = true)
    data class LeagueSchema(
        @Json(name = "league_number") val leagueNumber: Int,
        @Json(name = "tournament_id") val tournamentId: Long,
    )
}
