/*
 * Flattens a head-to-head history response into H2HHistoryBase. The tournament's id, name and
 * playoff flag sit at the top. Below them is one Season per history entry, with both contestants'
 * win counts and one Meeting per stage.
 */
package by.valrerex.remote.mapper.tournament.h2h

import by.valrerex.domain.models.tournaments.h2h.H2HHistoryBase
import com.ixdezo.api.v1.model.tournament.H2HHistoryPredictionResponse
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class H2HHistoryResponseMapper @Inject constructor() : Mapper<H2HHistoryPredictionResponse, H2HHistoryBase> {

    /**
     * Seasons and meetings keep the server's order. A history with no entries gives an empty
     * seasons list, and a season with no stages gives no meetings.
     */
    override fun invoke(from: H2HHistoryPredictionResponse) = H2HHistoryBase(
        tournamentId = from.tournament.id,
        tournamentName = from.tournament.name,
        playoff = from.tournament.playoff,
        seasons = from.history.map { season ->
            H2HHistoryBase.Season(
                id = season.season.id,
                name = season.season.name,
                contestant1Wins = season.stats.contestant1Wins,
                contestant2Wins = season.stats.contestant2Wins,
                meetings = season.stages.map {
                    // Each meeting merges the stage's own fields with its event's club names,
                    // score and date, so the domain meeting holds no nested event.
                    H2HHistoryBase.Meeting(
                        stage = it.stage,
                        winner = it.winner,
                        contestant1Points = it.contestant1Points,
                        contestant2Points = it.contestant2Points,
                        club1Name = it.event.club1Name,
                        club2Name = it.event.club2Name,
                        score = it.event.score,
                        date = it.event.date,
                    )
                },
            )
        },
    )
}
