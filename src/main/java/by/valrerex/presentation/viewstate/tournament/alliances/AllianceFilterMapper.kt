/*
 * Turns alliance filters into menu entries named after each filter's sub-season, with an empty
 * name when that name is null. Every entry whose sub-season id equals subSeasonId is marked
 * selected, so none, one or several may be selected.
 */
package by.valrerex.presentation.viewstate.tournament.alliances

import by.valrerex.domain.models.tournaments.alliances.BaseAlliance
import by.valrerex.presentation.common.views.TopExpandableListView

import javax.inject.Inject

class AllianceFilterMapper @Inject constructor() {

    fun mapFilterToMenuViewState(
        entity: List<BaseAlliance.Filer>,
        subSeasonId: Long,
    ): List<TopExpandableListView.MenuViewState> =
        entity.map {
            TopExpandableListView.MenuViewState(
                name = it.subSeason.name.orEmpty(),
                isSelected = it.subSeason.id == subSeasonId,
            )
        }
}
