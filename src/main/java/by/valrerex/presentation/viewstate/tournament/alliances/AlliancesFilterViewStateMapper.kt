/*
 * Maps each alliance filter to its view state by copying the id and name of both its sub-season
 * and its target sub-season.
 */
package by.valrerex.presentation.viewstate.tournament.alliances

import com.ixdezo.mapping.Mapper
import by.valrerex.domain.models.tournaments.alliances.BaseAlliance
import javax.inject.Inject

/** The alliances' filter's sub-seasons, in the order given. */
class AlliancesFilterViewStateMapper @Inject constructor() :
    Mapper<List<BaseAlliance.Filer>, List<BaseAllianceViewState.Filer>> {

    override fun invoke(from: List<BaseAlliance.Filer>): List<BaseAllianceViewState.Filer> =
        from.map {
            BaseAllianceViewState.Filer(
                subSeason = BaseAllianceViewState.Filer.SubSeason(it.subSeason.id, it.subSeason.name),
                targetSubSeason = BaseAllianceViewState.Filer.SubSeason(it.targetSubSeason.id, it.targetSubSeason.name),
            )
        }
}
