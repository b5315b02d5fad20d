/*
 * Builds the rows and column headers for the alliance leaderboard table. mapLeaderboard makes one
 * row per rating and fills its cells against the legend columns. getColumns picks a cell width for
 * each legend column from the length of its name.
 */
package by.valrerex.presentation.viewstate.tournament.alliances

import by.valrerex.domain.models.tournaments.alliances.AllianceRating
import by.valrerex.domain.models.tournaments.alliances.BaseAlliance
import by.valrerex.presentation.common.views.scrollable_table.AlliancesScrollableItemModel
import by.valrerex.presentation.common.views.scrollable_table.CellWidth
import by.valrerex.presentation.common.views.scrollable_table.ViewType

import javax.inject.Inject

class AlliancesColumnMapper @Inject constructor() {

    fun mapLeaderboard(
        entity: List<AllianceRating>,
        legendColumns: List<BaseAlliance.Legend.Column>,
    ): List<AlliancesScrollableItemModel> =
        entity.map { rating ->
            AlliancesScrollableItemModel(
                id = rating.fraction.id,
                place = rating.position,
                name = rating.fraction.name,
                img = rating.fraction.img,
                fractionColor = rating.fraction.color,
                viewType = ViewType.SCROLLABLE_ITEM,
                columns = mapFractionColumns(rating.columns, legendColumns),
            )
        }

    fun getColumns(columns: List<BaseAlliance.Legend.Column>): List<Pair<CellWidth, String>> =
        columns.map {
            // Branches are tried in order, so 0..9 only catches lengths 8 and 9. A 5-letter name
            // gets SIZE_5, an 8-letter name SIZE_7 and a 12-letter name SIZE_9.
            when (it.name.length) {
                in 0..7 -> CellWidth.SIZE_5 to it.name
                in 0..9 -> CellWidth.SIZE_7 to it.name
                else -> CellWidth.SIZE_9 to it.name
            }
        }

    private fun mapFractionColumns(
        columns: List<BaseAlliance.Column>,
        legendColumns: List<BaseAlliance.Legend.Column>,
    ): List<String> =
        legendColumns.map {
            // Cells follow the legend's order and count, not the rating's. A legend column with no
            // same-named rating column shows "-", and when names repeat the first match wins.
            columns.find { column ->
                column.name == it.name
            }?.value ?: "-"
        }
}
