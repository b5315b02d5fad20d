/*
 * Groups what the alliance leaderboard shows: the legend, the column headers paired with their
 * widths, and the table rows.
 */
package by.valrerex.presentation.viewstate.tournament.alliances

import by.valrerex.presentation.common.views.scrollable_table.BaseScrollableItemModel
import by.valrerex.presentation.common.views.scrollable_table.CellWidth

data class AlliancesLeaderboardViewState(
    val legend: BaseAllianceViewState.Legend,
    val leaderboardColumns: List<Pair<CellWidth, String>>,
    val leaderBoardItems: List<BaseScrollableItemModel>,
)
