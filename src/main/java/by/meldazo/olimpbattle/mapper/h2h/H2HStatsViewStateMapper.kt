package by.meldazo.olimpbattle.mapper.h2h

import by.meldazo.olimpbattle.presentation.ui.predictions.h2h.H2HPredictionsBaseViewState
import by.valrerex.domain.models.tournaments.h2h.H2HStatsBase
import javax.inject.Inject

/** A stage's head-to-head totals as the H2H page's rows: the totals, then the tournament they were counted in. */
class H2HStatsViewStateMapper @Inject constructor() {
    operator fun invoke(from: H2HStatsBase): List<H2HPredictionsBaseViewState> {
        val total = from.contestant1Wins + from.contestant2Wins
        return listOf(
            H2HPredictionsBaseViewState.HeaderViewState(total, from.contestant1Wins, from.contestant2Wins),
            H2HPredictionsBaseViewState.SeparatorViewState(from.tournamentName, total, "", from.contestant1Wins, from.contestant2Wins),
        )
    }
}
