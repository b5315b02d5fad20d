package com.ixdezo.api.v2.shemas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One card of the user's season summary ("wrapped"): [type] names the card (a sport, the cups, the
 * ladder, ...) and which of the other fields it fills. Its JSON names are its adapter's.
 */
@JsonClass(generateAdapter = true)
data class GetWrappedStatsResponse(
    @Json(name = "type") val type: String,
    @Json(name = "total_time") val totalTime: Int?,
    @Json(name = "is_top_10") val isTop10: Int?,
    @Json(name = "best_month_time") val bestMonthTime: Int?,
    @Json(name = "best_month") val bestMonth: Int?,
    @Json(name = "team_matches") val teamMatches: Int?,
    @Json(name = "team_goals") val teamGoals: Int?,
    @Json(name = "team_assists") val teamAssists: Int?,
    @Json(name = "fanclub_matches") val fanclubMatches: Int?,
    @Json(name = "fanclub_goals") val fanclubGoals: Int?,
    @Json(name = "fanclub_assists") val fanclubAssists: Int?,
    @Json(name = "national_matches") val nationalMatches: Int?,
    @Json(name = "national_goals") val nationalGoals: Int?,
    @Json(name = "national_assists") val nationalAssists: Int?,
    @Json(name = "team_rebounds") val teamRebounds: Int?,
    @Json(name = "fanclub_rebounds") val fanclubRebounds: Int?,
    @Json(name = "tournaments_played") val tournamentsPlayed: Int?,
    @Json(name = "best_result") val bestResult: Int?,
    @Json(name = "tournaments_created") val tournamentsCreated: Int?,
    @Json(name = "max_level") val maxLevel: Int?,
    @Json(name = "penalties_count") val penaltiesCount: Int?,
    @Json(name = "portfolio_amount") val portfolioAmount: Int?,
    @Json(name = "stocks_bought_amount") val stocksBoughtAmount: Int?,
    @Json(name = "stocks_sold_amount") val stocksSoldAmount: Int?,
    @Json(name = "singles_matches") val singlesMatches: Int?,
    @Json(name = "singles_best_result") val singlesBestResult: Int?,
    @Json(name = "doubles_matches") val doublesMatches: Int?,
    @Json(name = "doubles_best_result") val doublesBestResult: Int?,
    @Json(name = "single_best_ranking") val singleBestRanking: Int?,
    @Json(name = "doubles_best_ranking") val doublesBestRanking: Int?,
    @Json(name = "cups") val cups: List<WrappedStatsCup>?,
)

/** A cup the user won in the season (the cups card), as the stories' Cups.Cup names it. */
data class WrappedStatsCup(
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String,
)
