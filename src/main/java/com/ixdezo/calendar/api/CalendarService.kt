package com.ixdezo.calendar.api

import com.ixdezo.api.v2.responses.fanclub.BuffsResponse
import com.squareup.moshi.Json
import java.util.Date
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A match's (calendar's) fan-club statistics and its buff slots. No file of the first commit gives
 * these calls (only [BuffsResponse] and its adapter): the paths follow TournamentServiceV2's
 * calendar calls, the statistics' JSON names follow the calendar's models.
 */
interface CalendarService {

    @GET("v2/tournaments/calendars/{calendarId}/fanclubs-statistics")
    suspend fun getStatistics(
        @Path("calendarId") calendarId: Long,
        @Query("tournament_id") tournamentId: Long?,
    ): CalendarStatisticsResponse

    @GET("v2/tournaments/calendars/{calendarId}/buffs")
    suspend fun getBuffs(@Path("calendarId") calendarId: Long): BuffsResponse
}

data class CalendarStatisticsResponse(
    @Json(name = "event") val event: CalendarEventResponse,
    @Json(name = "coins_earned") val coinsEarned: HomeAwayResponse,
    @Json(name = "overtime_coins_earned") val overtimeCoinsEarned: HomeAwayResponse,
    @Json(name = "groups") val groups: List<StatisticsGroupResponse>,
)

/** The match: its real teams, the fan clubs that play it (contestants) and the user's fan club. */
data class CalendarEventResponse(
    @Json(name = "date") val date: Date,
    @Json(name = "status") val status: String,
    @Json(name = "sport_id") val sportId: Int,
    @Json(name = "tournament_mode") val tournamentMode: String,
    @Json(name = "calculation_phase") val calculationPhase: Int,
    @Json(name = "top_salary") val topSalary: Int,
    @Json(name = "top_fixation_date") val topFixationDate: Date?,
    @Json(name = "is_live") val isLive: Boolean,
    @Json(name = "team1") val team1: ContestantResponse,
    @Json(name = "team2") val team2: ContestantResponse,
    @Json(name = "contestant1") val contestant1: ContestantResponse,
    @Json(name = "contestant2") val contestant2: ContestantResponse,
    @Json(name = "your_fanclub_id") val yourFanclubId: Long?,
)

data class ContestantResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "photo") val photo: String?,
    @Json(name = "trophies") val trophies: Int?,
)

data class HomeAwayResponse(@Json(name = "home") val home: Int, @Json(name = "away") val away: Int)

/** A group (captains, top players, ...): its score and each side's players. */
data class StatisticsGroupResponse(
    @Json(name = "type") val type: String,
    @Json(name = "name") val name: String,
    @Json(name = "score") val score: HomeAwayResponse?,
    @Json(name = "home") val home: List<StatisticsUserResponse>,
    @Json(name = "away") val away: List<StatisticsUserResponse>,
)

data class StatisticsUserResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "photo") val photo: String?,
    @Json(name = "profile_name") val profileName: String,
    @Json(name = "groups") val groups: List<String>?,
    @Json(name = "is_predicted") val isPredicted: Boolean,
    @Json(name = "results") val results: List<StatisticsFieldResponse>,
    @Json(name = "prediction") val prediction: List<StatisticsFieldResponse>,
)

/** A mark: label ("GOALS", "CARD", "PENALTY_TAKER_ROLE", ..., "SCORE"), value, colour ("RED", ...). */
data class StatisticsFieldResponse(
    @Json(name = "label") val label: String,
    @Json(name = "value") val value: String?,
    @Json(name = "color") val color: String?,
    @Json(name = "is_buffed") val isBuffed: Boolean?,
)
