package by.valrerex.remote.model.transfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** GET v1/tournaments/fanclubs/loan/from/{fanclubId}/costs: the fan club and the leagues it may loan to. */
@JsonClass(generateAdapter = true)
data class LoanLeaguesResponse(
    @Json(name = "fanclub") val fanclub: FanclubResponse,
    @Json(name = "league_name") val leagueName: String,
    @Json(name = "leagues") val leagues: List<LeagueResponse>,
)

data class LeagueResponse(
    @Json(name = "league_name") val name: String,
    @Json(name = "img") val img: String?,
    @Json(name = "fanclubs") val fanclubs: List<FanclubResponse>,
)
