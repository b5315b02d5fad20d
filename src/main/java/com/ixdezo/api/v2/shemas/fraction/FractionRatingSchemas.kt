package com.ixdezo.api.v2.shemas.fraction

import com.squareup.moshi.Json

/*
 * The fractions' tournaments, ratings and legends (v2/fractions/...). No file of the first commit
 * gives these answers: their JSON names follow the neighbours' style and the callers' models.
 */

/** A fraction with its league tournaments (GET v2/fractions). */
data class FractionResponseSchema(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String?,
    @Json(name = "color") val color: String?,
    @Json(name = "tournaments") val tournaments: List<FractionTournamentSchema>,
)

/** A fraction of the older API, which gives no colour (GET v2/fractions/old). */
data class OldFractionResponseSchema(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String?,
    @Json(name = "tournaments") val tournaments: List<FractionTournamentSchema>,
)

data class FractionTournamentSchema(
    @Json(name = "id") val id: Long,
    @Json(name = "league") val league: Int?,
    @Json(name = "contestants") val contestants: List<FractionContestantSchema>,
)

data class FractionContestantSchema(
    @Json(name = "team_id") val teamId: Int,
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String?,
    @Json(name = "position") val position: Int,
)

data class FractionShortSchema(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String?,
    @Json(name = "color") val color: String?,
)

data class FractionTeamSchema(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "photo") val photo: String?,
)

data class FractionColumnSchema(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: String?,
)

/** A fraction's place in the rating (GET v2/fractions/rating). */
data class FractionRatingSchema(
    @Json(name = "fraction") val fraction: FractionShortSchema,
    @Json(name = "position") val position: Int,
    @Json(name = "columns") val columns: List<FractionColumnSchema>,
)

/** The columns a rating table shows and how many of them fit at once. */
data class FractionsLegendResponseSchema(
    @Json(name = "columns") val columns: List<Column>,
    @Json(name = "visible_count") val visibleCount: Int,
) {
    data class Column(
        @Json(name = "name") val name: String,
        @Json(name = "legend") val legend: String,
    )
}

/** A sub-season of a competition's alliances and the one it counts for (GET v2/fractions/sub-seasons). */
data class GetFractionsFilterResponseSchema(
    @Json(name = "sub_season") val subSeason: SubSeason,
    @Json(name = "target_sub_season") val targetSubSeason: SubSeason,
) {
    data class SubSeason(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String?,
    )
}

/** A fraction's teams and the points each brought (GET v2/fractions/teams/rating). */
data class FractionTeamsRatingSchema(
    @Json(name = "fraction") val fraction: FractionShortSchema,
    @Json(name = "contestants_points") val contestantsPoints: List<ContestantPoints>,
    @Json(name = "legend") val legend: Legend,
) {
    data class ContestantPoints(
        @Json(name = "team") val team: FractionTeamSchema,
        @Json(name = "position") val position: Int,
        @Json(name = "points") val points: Int,
        @Json(name = "columns") val columns: List<FractionColumnSchema>,
    )

    data class Legend(
        @Json(name = "points") val points: Int,
        @Json(name = "rating") val rating: Int,
    )
}

/** A team's points for its fraction (GET v2/fractions/teams/points). */
data class GetFractionsTeamsPointsResponseSchema(
    @Json(name = "team") val team: FractionTeamSchema,
    @Json(name = "position") val position: Int,
    @Json(name = "fraction") val fraction: FractionShortSchema,
    @Json(name = "columns") val columns: List<FractionColumnSchema>,
)

/** The alliances' rules text of a theme (GET v2/fractions/rules). */
data class AlliancesRulesResponseSchema(
    @Json(name = "rules") val rules: String,
)
