/*
 * Renders one list row that pairs two players' prediction stats. Each render binds the row layout
 * and passes the pair, stat type and flags to the composition view's setLine. The switch side is
 * read again from switchListener at every render. Player clicks coming back from the composition
 * view are forwarded to playerListener, but only for non-null beans.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan

import android.view.View
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemFanPredictionsStatBinding
import by.valrerex.presentation.common.views.filters.SeasonFilterValue
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubPredictionStatPlayerBean
import by.meldazo.olimpbattle.beans.tournament.fan.StatType
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.ui.items.BaseListItem

class FanPredictionsStatItem(
    val pair: Pair<FanClubPredictionStatPlayerBean, FanClubPredictionStatPlayerBean>,
    val statType: StatType,
    private val myId: Long? = null,
    private val sport: Sport,
    private val enablePlaceholders: Boolean,
    var playerListener: ((FanClubPredictionStatPlayerBean, Boolean) -> Unit)? = null,
    private val switchListener: () -> SeasonFilterValue.Type,
    private val isSwitchEnabledOrInvisible: Boolean,
    private val isLive: Boolean
) : BaseListItem {

    override val viewId: Int = R.layout.item_fan_predictions_stat

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemFanPredictionsStatBinding.bind(view)
        // Passed to setLine as its shouldShowScore argument, so the RIGHT side of the season
        // switch turns on score mode for the row.
        val isSwitchRight = switchListener() == SeasonFilterValue.Type.RIGHT
        binding.composition
            .setLine(
                pair,
                myId,
                statType,
                sport,
                enablePlaceholders,
                isSwitchRight,
                isSwitchEnabledOrInvisible,
                isLive
            )
        // The composition view can report a null bean for an empty side; such clicks are dropped
        // here.
        binding.composition.playerListener = { bean, isByPlayerClick ->
            bean?.let { playerListener?.invoke(it, isByPlayerClick) }
        }
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean =
        oldItem is FanPredictionsStatItem

    /**
     * Always false, so the diffing adapter rebinds the row on every update.
     */
    override fun areContentsTheSame(oldItem: BaseListItem): Boolean = false
}
