/*
 * Flattens alliances and their teams into one list of rows for the alliance teams table. For each
 * alliance, mapLeaderboard appends a header row, then one row per team, then a rating row, all
 * into a single mutable list, so each row's index depends on the rows before it. The header gives
 * its color and alliance name to its team rows. Team cells are matched against the legend columns,
 * and the rating row takes its two info strings from the application context.
 */
package by.valrerex.presentation.viewstate.tournament.alliances

import android.content.Context

import by.valrerex.domain.models.tournaments.alliances.AllianceTeamsRating
import by.valrerex.domain.models.tournaments.alliances.BaseAlliance
import by.valrerex.presentation.common.views.scrollable_table.AllianceTeamsFractionViewState
import by.valrerex.presentation.common.views.scrollable_table.AllianceTeamsRatingViewState
import by.valrerex.presentation.common.views.scrollable_table.AlliancesScrollableItemModel
import by.valrerex.presentation.common.views.scrollable_table.BaseScrollableItemModel
import by.valrerex.presentation.common.views.scrollable_table.CellWidth
import by.valrerex.presentation.common.views.scrollable_table.ViewType

import com.ixdezo.legacy.strings.R

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class AlliancesTeamsColumnMapper @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * With two alliances of two teams each, the rows land at these indices: 0 header A, 1 and 2
     * teams, 3 rating A, 4 header B, 5 and 6 teams, 7 rating B. An empty input returns an empty
     * list.
     */
    fun mapLeaderboard(
        entity: List<AllianceTeamsRating>,
        legendColumns: List<BaseAlliance.Legend.Column>,
    ): List<BaseScrollableItemModel> {
        // One shared list for all alliances, so positions run on across alliances
        val items = mutableListOf<BaseScrollableItemModel>()
        entity
            .flatMap {
                // The header's place is its own list index, read before the add, not a rank. It is
                // 0 for the first alliance and 4 for the second in the two-team example.
                val fracture = mapFraction(it, items.size)
                items.add(fracture)
                // listPosition is read before the add, so it equals the row's own index, 1 and 2
                // for the first alliance's teams. Color and alliance name come from the header.
                it.contestantsPoints.map { contestant ->
                    items.add(
                        AlliancesScrollableItemModel(
                            id = contestant.team.id,
                            place = contestant.position,
                            name = contestant.team.name,
                            img = contestant.team.photo,
                            fractionColor = fracture.fractionColor,
                            viewType = ViewType.SCROLLABLE_ITEM,
                            columns = mapTeamsColumns(contestant.columns, legendColumns),
                            points = contestant.points.toString(),
                            subName = fracture.name,
                            listPosition = items.size
                        )
                    )
                }
                // The rating row closes each alliance's block. Its place is also its own index, 3
                // for a first alliance with two teams.
                items.add(mapRating(it, items.size))
                items
            }
        // The list returned is the one filled during iteration, so header, team and rating rows
        // come out in the order they were added.
        return items
    }

    /**
     * Uses the same width rule as AlliancesColumnMapper: lengths 0 to 7 give SIZE_5, 8 and 9 give
     * SIZE_7, and longer names give SIZE_9.
     */
    fun getColumns(columns: List<BaseAlliance.Legend.Column>): List<Pair<CellWidth, String>> =
        columns.map {
            when (it.name.length) {
                in 0..7 -> CellWidth.SIZE_5 to it.name
                in 0..9 -> CellWidth.SIZE_7 to it.name
                else -> CellWidth.SIZE_9 to it.name
            }
        }

    /**
     * Header rows carry no cells, so columns stays empty and only the fraction's id, name, image
     * and color are copied.
     */
    private fun mapFraction(
        model: AllianceTeamsRating,
        position: Int
    ) = AllianceTeamsFractionViewState(
        id = model.fraction.id,
        name = model.fraction.name,
        img = model.fraction.img,
        fractionColor = model.fraction.color,
        viewType = ViewType.ALLIANCE_TEAMS_HEADER,
        place = position,
        columns = emptyList(),
    )

    private fun mapRating(
        model: AllianceTeamsRating,
        position: Int,
    ): AllianceTeamsRatingViewState {
        // Resolved again for every alliance. The first string is the regular part of the info and
        // the second its bold part.
        val infoButtonTextFirst = context.getString(R.string.fraction_rating_info_1)
        val infoButtonTextSecond = context.getString(R.string.fraction_rating_info_2)

        // Points and rating are turned into strings here, and every rating row starts collapsed.
        return AllianceTeamsRatingViewState(
            id = model.fraction.id,
            name = model.fraction.name,
            img = model.fraction.img,
            viewType = ViewType.ALLIANCE_TEAMS_RATING,
            place = position,
            columns = emptyList(),
            points = model.legend.points.toString(),
            rating = model.legend.rating.toString(),
            fractionInfoBold = infoButtonTextSecond,
            fractionInfoRegular = infoButtonTextFirst,
            isExpanded = false,
        )
    }

    private fun mapTeamsColumns(
        contestant: List<BaseAlliance.Column>,
        legendColumns: List<BaseAlliance.Legend.Column>,
    ): List<String> =
        legendColumns.map {
            // Makes one cell per legend column, in legend order. A team column that is missing
            // becomes "-", and when names repeat the first one found is used.
            contestant.find { column ->
                column.name == it.name
            }?.value ?: "-"
        }
}
