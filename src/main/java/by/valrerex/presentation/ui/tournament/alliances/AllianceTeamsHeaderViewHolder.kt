/*
 * Draws an alliance's header row in the scrollable table, passing the scroll delegate to the base
 * holder; only an AllianceTeamsFractionViewState is drawn.
 */
package by.valrerex.presentation.ui.tournament.alliances

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.LayoutAllianceTeamsHeaderBinding
import by.valrerex.presentation.base.BaseScrollableTableViewHolder
import by.valrerex.presentation.common.views.scrollable_table.AllianceTeamsFractionViewState
import by.valrerex.presentation.common.views.scrollable_table.BaseScrollableItemModel
import by.valrerex.presentation.common.views.scrollable_table.ItemScrollDelegate
import by.valrerex.presentation.glide.isCircled
import com.bumptech.glide.Glide

/** An alliance's heading in the alliances' teams table: its logo, its name and its place. */
class AllianceTeamsHeaderViewHolder(
    private val binding: LayoutAllianceTeamsHeaderBinding,
    itemScrollDelegate: ItemScrollDelegate?,
) : BaseScrollableTableViewHolder<LayoutAllianceTeamsHeaderBinding>(binding, itemScrollDelegate) {

    override fun renderView(model: BaseScrollableItemModel) {
        // Any other model leaves the row exactly as it was.
        if (model !is AllianceTeamsFractionViewState) return
        binding.tvAllianceName.text = model.name
        // For example, columns "1" and "120" show as "1 · 120".
        binding.tvAllianceDetails.text = model.columns.joinToString(" \u00b7 ")
        // The logo is cropped to a circle; ic_no_logo shows while loading and also when img is
        // null.
        Glide.with(binding.root).load(model.img).isCircled(true)
            .placeholder(R.drawable.ic_no_logo).fallback(R.drawable.ic_no_logo).into(binding.ivAllianceLogo)
    }
}
