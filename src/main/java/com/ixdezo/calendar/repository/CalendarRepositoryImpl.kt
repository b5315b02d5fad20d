/*
 * Fetches a match's statistics and buffs from CalendarService on the IO dispatcher and turns the
 * statistics response into the screen's model. toModel flattens each group into a header followed
 * by paired home and away player lines, appends one legend of marks, and builds the match summary.
 * toUser and toField convert players and marks, and enumOf matches the server's SNAKE_CASE strings
 * to Kotlin enum constants, with each call site choosing its own fallback constant. Buff responses
 * go straight through BuffsResponseToBuffsMapper.
 */
package com.ixdezo.calendar.repository

import com.ixdezo.calendar.api.CalendarService
import com.ixdezo.calendar.api.CalendarStatisticsResponse
import com.ixdezo.calendar.api.ContestantResponse
import com.ixdezo.calendar.api.StatisticsFieldResponse
import com.ixdezo.calendar.api.StatisticsUserResponse
import com.ixdezo.calendar.mapper.buff.BuffsResponseToBuffsMapper
import com.ixdezo.calendar.model.BaseCalendarFanclubsStatistic
import com.ixdezo.calendar.model.CalendarFanclubsStatisticUser
import com.ixdezo.calendar.model.CalendarFanclubsStatisticUserField
import com.ixdezo.calendar.model.CalendarMatch
import com.ixdezo.calendar.model.CalendarMatchStatistics
import com.ixdezo.calendar.model.CalendarStats
import com.ixdezo.calendar.model.FanClubStatisticsType
import com.ixdezo.calendar.model.GeneralStats
import com.ixdezo.calendar.model.HomeAway
import com.ixdezo.calendar.model.buff.Buffs
import com.ixdezo.calendar.ui.state.FilterType
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.model.EventStatus
import com.ixdezo.model.Sport
import com.ixdezo.model.TeamInfo
import com.ixdezo.model.TournamentMode
import com.ixdezo.model.UserGroups
import com.ixdezo.network.ServiceCreator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class CalendarRepositoryImpl @Inject constructor(
    private val buffsMapper: BuffsResponseToBuffsMapper,
    serviceCreator: ServiceCreator,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : CalendarRepository {

    /**
     * Created on the first call to getStatistics or getBuffs and reused by every later call.
     */
    private val service by lazy { serviceCreator.create(CalendarService::class) }

    /**
     * Both the request and the mapping run on ioDispatcher; filterType only affects the mapping,
     * not the request.
     */
    override suspend fun getStatistics(calendarId: Long, tournamentId: Long?, filterType: FilterType) =
        withContext(ioDispatcher) { service.getStatistics(calendarId, tournamentId).toModel(filterType) }

    override suspend fun getBuffs(calendarId: Long): Buffs = withContext(ioDispatcher) { buffsMapper(service.getBuffs(calendarId)) }

    /**
     * Rows keep the response's group order (a header, then its player lines, then the next group),
     * and the single legend row, if any, comes last.
     */
    private fun CalendarStatisticsResponse.toModel(filterType: FilterType): CalendarMatchStatistics {
        val rows = mutableListOf<BaseCalendarFanclubsStatistic>()
        // Each group's header type falls back to Players when enumOf finds no matching constant.
        groups.forEach { group ->
            rows += BaseCalendarFanclubsStatistic.Header(
                type = enumOf<FanClubStatisticsType>(group.type) ?: FanClubStatisticsType.Players,
                name = group.name,
                score = group.score?.let { HomeAway(it.home, it.away) },
            )
            // the two sides side by side; the shorter side's rows are empty (user id -1)
            val count = maxOf(group.home.size, group.away.size)
            for (i in 0 until count) {
                rows += BaseCalendarFanclubsStatistic.PlayerLine(
                    home = group.home.getOrNull(i).toUser(filterType),
                    away = group.away.getOrNull(i).toUser(filterType),
                    isOnTop = i == 0 && count > 1,
                    isOnBottom = i == count - 1 && count > 1,
                    isSingleItem = count == 1,
                )
            }
        }
        // the legend names every mark the match's players show
        val fields = groups.flatMap { g -> (g.home + g.away).flatMap { it.results + it.prediction } }
        // Unknown labels are dropped, the first field of each label and value pair wins, and Score
        // marks never reach the legend.
        val legend = fields.mapNotNull { it.toField() }.distinctBy { it.label to it.value }
            .filter { it.label != CalendarFanclubsStatisticUserField.Label.Score }
        if (legend.isNotEmpty()) {
            // isBuffed is read from the raw fields, so a buffed mark counts even when its label
            // was left out of the legend.
            rows += BaseCalendarFanclubsStatistic.Legend(legend, isBuffed = fields.any { it.isBuffed == true })
        }
        // Unknown status, sport id and tournament mode fall back to Active, All and Fan, and
        // missing trophy counts become 0.
        val match = CalendarMatch(
            date = event.date,
            status = enumOf<EventStatus>(event.status) ?: EventStatus.Active,
            sport = Sport.entries.firstOrNull { it.id == event.sportId } ?: Sport.All,
            tournamentMode = enumOf<TournamentMode>(event.tournamentMode) ?: TournamentMode.Fan,
            calculationPhase = event.calculationPhase,
            topSalary = event.topSalary,
            topFixationDate = event.topFixationDate,
            isLive = event.isLive,
            team1 = event.team1.toTeam(),
            team2 = event.team2.toTeam(),
            club1 = event.contestant1.toTeam(),
            club2 = event.contestant2.toTeam(),
            trophyCount1 = event.contestant1.trophies ?: 0,
            trophyCount2 = event.contestant2.trophies ?: 0,
            yourFanclubId = event.yourFanclubId,
        )
        val general = GeneralStats(HomeAway(coinsEarned.home, coinsEarned.away), HomeAway(overtimeCoinsEarned.home, overtimeCoinsEarned.away))
        return CalendarMatchStatistics(match, CalendarStats(general, rows))
    }

    private fun ContestantResponse.toTeam() = TeamInfo(id.toInt(), name, photo)

    /**
     * A null response is an empty side: id -1, blank name, no groups or marks, and not predicted.
     * Each side carries the same filterType.
     */
    private fun StatisticsUserResponse?.toUser(filterType: FilterType) = CalendarFanclubsStatisticUser(
        user = CalendarFanclubsStatisticUser.User(
            id = this?.id ?: -1,
            photo = this?.photo,
            profileName = this?.profileName.orEmpty(),
            groups = UserGroups.create(this?.groups.orEmpty()),
        ),
        filterType = filterType,
        resultStats = this?.results.orEmpty().mapNotNull { it.toField() },
        predictionsStats = this?.prediction.orEmpty().mapNotNull { it.toField() },
        predicted = this?.isPredicted == true,
    )

    /** A mark whose label this version doesn't know is left out. */
    private fun StatisticsFieldResponse.toField() = enumOf<CalendarFanclubsStatisticUserField.Label>(label)?.let {
        // A null color stays null, while a color string with no matching constant becomes
        // Color.Unknown; a null isBuffed counts as false.
        CalendarFanclubsStatisticUserField(
            label = it,
            value = value,
            color = color?.let { c -> enumOf<CalendarFanclubsStatisticUserField.Color>(c) ?: CalendarFanclubsStatisticUserField.Color.Unknown },
            isBuffed = isBuffed == true,
        )
    }

    /** The server's SNAKE_CASE name of an enum value ("PENALTY_TAKER_ROLE": PenaltyTakerRole, "BIG_FIVE": BigFive). */
    private inline fun <reified T : Enum<T>> enumOf(name: String): T? =
        enumValues<T>().firstOrNull { it.name.equals(name.split('_').joinToString("") { p -> p.lowercase().replaceFirstChar(Char::uppercase) }, ignoreCase = true) }
}
