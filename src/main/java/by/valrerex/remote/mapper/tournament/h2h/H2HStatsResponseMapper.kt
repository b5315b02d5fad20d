/*
 * Reduces head-to-head stats to the tournament's id, name and playoff flag plus each contestant's
 * win count. It builds no per-season history, unlike H2HHistoryResponseMapper.
 */
package by.valrerex.remote.mapper.tournament.h2h

import by.valrerex.domain.models.tournaments.h2h.H2HStatsBase
import com.ixdezo.api.v1.model.tournament.H2HStatsPredictionResponse
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class H2HStatsResponseMapper @Inject constructor() : Mapper<H2HStatsPredictionResponse, H2HStatsBase> {

    override fun invoke(from: H2HStatsPredictionResponse) = H2HStatsBase(
        tournamentId = from.tournament.id,
        tournamentName = from.tournament.name,
        playoff = from.tournament.playoff,
        contestant1Wins = from.stats.contestant1Wins,
        contestant2Wins = from.stats.contestant2Wins,
    )
}
