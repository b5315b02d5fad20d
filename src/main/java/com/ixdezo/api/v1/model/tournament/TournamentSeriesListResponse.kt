package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json

/**
 * A tournament's series of one type, with the seasons they can be filtered by (the history's:
 * seasons, months and leagues in [filters]).
 */
data class TournamentSeriesListResponse(
    @Json(name = "series") val series: List<TournamentSeriesResponse>,
    @Json(name = "seasons") val seasons: List<TournamentSeriesSeason>?,
    @Json(name = "filters") val filters: TournamentHistoryFiltersResponse? = null,
)
