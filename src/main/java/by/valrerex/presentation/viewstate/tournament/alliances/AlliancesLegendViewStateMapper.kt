/*
 * Copies a domain alliance legend into its view state. Each column keeps its name and legend text
 * in the same order, and visibleCount is passed through unchanged.
 */
package by.valrerex.presentation.viewstate.tournament.alliances

import by.valrerex.domain.models.tournaments.alliances.BaseAlliance

import com.ixdezo.mapping.Mapper

import javax.inject.Inject

class AlliancesLegendViewStateMapper @Inject constructor() :
    Mapper<BaseAlliance.Legend, BaseAllianceViewState.Legend> {

    override fun invoke(from: BaseAlliance.Legend): BaseAllianceViewState.Legend =
        BaseAllianceViewState.Legend(
            columns = from.columns.map {
                BaseAllianceViewState.Legend.Column(it.name, it.legend)
            },
            visibleCount = from.visibleCount,
        )
}
