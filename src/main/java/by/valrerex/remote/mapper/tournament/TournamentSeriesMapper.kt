/*
 * Converts a series list response into TournamentSeriesList. Each series becomes a
 * TournamentSeries with most fields copied directly. The optional filters become a
 * TournamentHistoryFilter holding its seasons and its year, month and league number bounds.
 */
package by.valrerex.remote.mapper.tournament

import by.valrerex.domain.models.tournaments.TournamentHistoryFilter
import by.valrerex.domain.models.tournaments.TournamentSeason
import by.valrerex.domain.models.tournaments.TournamentSeries
import by.valrerex.domain.models.tournaments.TournamentSeriesList
import com.ixdezo.api.v1.model.tournament.TournamentSeriesContestantResponse
import com.ixdezo.api.v1.model.tournament.TournamentSeriesListResponse
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

/**
 * A tournament's series as the server lists it; the status is the tournament status's ordinal
 * (0 active, 1 complete), the series' win count goes to the contestant.
 */
class TournamentSeriesMapper @Inject constructor() : Mapper<TournamentSeriesListResponse, TournamentSeriesList> {

    /**
     * Series keep the server's order. A null filters block gives a null filter rather than one
     * with empty bounds.
     */
    override fun invoke(from: TournamentSeriesListResponse) = TournamentSeriesList(
        from.series.map {
            // Status is looked up by position with getOrNull, so an index outside the enum, such
            // as 5 or -1, gives null instead of throwing, and a null status also stays null.
            // liveId is renamed liveEventIds. The series' own contestant carries the series'
            // winCount, while the winner is always given null, so only the contestant can show
            // wins.
            TournamentSeries(
                id = it.id,
                name = it.name,
                img = it.img,
                isJoined = it.isJoined,
                status = it.status?.let { status -> TournamentSeries.Status.entries.getOrNull(status) },
                mode = it.mode,
                rulesType = it.rulesType,
                stage = it.stage,
                playoff = it.playoff,
                roundName = it.roundName,
                liveEventIds = it.liveId,
                reward = it.reward,
                userCount = it.userCount,
                minPrize = it.minPrize,
                competitionId = it.competitionId,
                contestant = it.contestant?.toContestant(it.winCount),
                winner = it.winner?.toContestant(null),
            )
        },
        from.filters?.let { filters ->
            TournamentHistoryFilter(
                seasons = filters.seasons.map { TournamentSeason(it.id, it.name) },
                minYear = filters.minYear,
                maxYear = filters.maxYear,
                minMonth = filters.minMonth,
                maxMonth = filters.maxMonth,
                minLeagueNumber = filters.minLeagueNumber,
                maxLeagueNumber = filters.maxLeagueNumber,
            )
        },
    )

    /**
     * Only the name comes from the response. Result and predictionCount are always null, and
     * winCount is whatever the caller passes.
     */
    private fun TournamentSeriesContestantResponse.toContestant(winCount: Int?) =
        TournamentSeries.Contestant(name = name, result = null, predictionCount = null, winCount = winCount)
}
