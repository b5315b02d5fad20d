/*
 * Turns alliance team-points data into scrollable table rows and gives each legend column a cell
 * width. mapLeaderboard builds one row per entry and calls mapColumns to lay out that row's cell
 * values. getColumns and mapColumns both walk the same legend list in its order, so header widths
 * and row cells line up by position.
 */
package by.valrerex.presentation.viewstate.tournament.alliances

import by.valrerex.domain.models.tournaments.alliances.AllianceTeamsPoints
import by.valrerex.domain.models.tournaments.alliances.BaseAlliance
import by.valrerex.presentation.common.views.scrollable_table.AlliancesScrollableItemModel
import by.valrerex.presentation.common.views.scrollable_table.CellWidth
import by.valrerex.presentation.common.views.scrollable_table.ViewType

import javax.inject.Inject

/**
 * In mapLeaderboard, listPosition is the 1-based index in the input list, kept apart from place,
 * which comes from the entry's own position.
 */
class AlliancesTeamsPointsColumnMapper @Inject constructor() {

    /** Все динамические данные для таблицы */
    fun mapLeaderboard(
        entity: List<AllianceTeamsPoints>,
        isShowTeam: Boolean,
        legendColumns: List<BaseAlliance.Legend.Column>,
        isShowFractionBackground: Boolean
    ) = entity.mapIndexed { index, teamPoints ->
        AlliancesScrollableItemModel(
            columns = mapColumns(teamPoints.columns, legendColumns),
            viewType = ViewType.SCROLLABLE_ITEM,
            id = teamPoints.team.id,
            name = teamPoints.team.name,
            img = teamPoints.team.photo,
            place = teamPoints.position,
            fractionColor = teamPoints.fraction.color,
            subName = teamPoints.fraction.name,
            isShowTeam = isShowTeam,
            fractionImg = teamPoints.fraction.img,
            listPosition = index + 1,
            isShowFractionBackground = isShowFractionBackground
        )
    }

    /** Ширина для колонок */
    fun getColumns(columns: List<BaseAlliance.Legend.Column>) = columns.map {
        // The ranges overlap and when takes the first match, so lengths 0–7 give SIZE_5, 8–9 give
        // SIZE_7 and 10 or more give SIZE_9; for example, a 9-character name gives SIZE_7.
        when (it.name.length) {
            in 0..7 -> CellWidth.SIZE_5 to it.name
            in 0..9 -> CellWidth.SIZE_7 to it.name
            else -> CellWidth.SIZE_9 to it.name
        }
    }

    /**
     * The result always has one entry per legend column, in legend order. Each value comes from
     * the first contestant column with an equal name.
     */
    private fun mapColumns(
        contestant: List<BaseAlliance.Column>,
        legendColumns: List<BaseAlliance.Legend.Column>
    ): List<String> = legendColumns.map { legendColumn ->
        val column = contestant.find { column ->
            column.name == legendColumn.name
        }
        // A legend column that the contestant lacks becomes "-", so the rows stay as wide as the
        // header.
        column?.value ?: "-"
    }
}
