/*
 * Turns a fan tournament's leaderboard legend and rows into the scrollable table's models.
 * getColumns sizes each header by the length of its name. mapLeaderboard builds each row by
 * matching that row's columns to the legend's column names. Null column or item lists act as
 * empty, so a legend without columns gives rows with no cells. A null isLeagueDown becomes false.
 */
package by.meldazo.olimpbattle.mapper

import by.meldazo.olimpbattle.beans.tournament.fan.FanClubLeaderboardBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubLeaderboardLegendBean
import by.valrerex.presentation.common.views.scrollable_table.CellWidth
import by.valrerex.presentation.common.views.scrollable_table.ScrollableItemModel
import by.valrerex.presentation.common.views.scrollable_table.ViewType
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import javax.inject.Inject

/** A fan tournament's table for the scrollable table: the legend's columns and the fan clubs' rows. */
class FanclubColumnMapper @Inject constructor() {

    /**
     * A null columns list in the legend gives no columns.
     */
    fun getColumns(legend: FanClubLeaderboardLegendBean): List<Pair<CellWidth, String>> =
        legend.columns.orEmpty().map {
            // Width grows with the header name's length. "Pts" (3 characters) gets SIZE_4,
            // "Points" (6) gets SIZE_5, a name of 8 or 9 gets SIZE_7, and 10 or more gets SIZE_9.
            when (it.name.length) {
                in 0..3 -> CellWidth.SIZE_4 to it.name
                in 4..7 -> CellWidth.SIZE_5 to it.name
                in 8..9 -> CellWidth.SIZE_7 to it.name
                else -> CellWidth.SIZE_9 to it.name
            }
        }

    /** The rows, each with the legend's columns in the legend's order ("-" where a row has none). */
    fun mapLeaderboard(
        leaderboard: FanClubLeaderboardBean,
        legend: FanClubLeaderboardLegendBean,
    ): List<ScrollableItemModel> =
        leaderboard.items.orEmpty().map { item ->
            ScrollableItemModel(
                columns = legend.columns.orEmpty().map { column ->
                    item.columns?.firstOrNull { it.name == column.name }?.value ?: "-"
                },
                viewType = ViewType.SCROLLABLE_ITEM,
                id = item.id,
                name = item.name,
                img = item.img,
                place = item.place,
                fractionColor = null,
                placeText = item.place.toString(),
                placeShapeColor = null,
                prize = item.prize,
                prizeCurrency = BalanceViewState.Currency.Coin,
                previousSeasonPlace = item.previousSeasonPlace,
                hasLiveProcessedEvent = item.hasLiveProcessedEvent,
                fractionImg = item.fractionImg,
                isLeagueDown = item.isLeagueDown == true,
            )
        }
}
