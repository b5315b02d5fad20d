/*
 * Draws an alliance's rating row and opens or closes its description. A full bind goes through
 * renderView, while a payload bind carrying Expand or Collapse only shows or hides the description
 * and turns the arrow, leaving the texts alone.
 */
package by.valrerex.presentation.ui.tournament.alliances

import android.text.SpannableStringBuilder
import androidx.core.text.bold
import by.valrerex.legacy.presentation.databinding.ItemAllianceTeamsRatingBinding
import by.valrerex.presentation.base.BaseScrollableTableViewHolder
import by.valrerex.presentation.common.views.scrollable_table.AllianceTeamsRatingViewState
import by.valrerex.presentation.common.views.scrollable_table.BaseAlliancePayload
import by.valrerex.presentation.common.views.scrollable_table.BaseScrollableItemModel
import by.valrerex.presentation.common.views.scrollable_table.ItemScrollDelegate
import com.ixdezo.ui.comon.show

/**
 * An alliance's rating row in the alliances' teams table: its points and rating, and, opened, how
 * the rating is made up.
 */
class AllianceTeamsRatingViewHolder(
    private val binding: ItemAllianceTeamsRatingBinding,
    itemScrollDelegate: ItemScrollDelegate?,
) : BaseScrollableTableViewHolder<ItemAllianceTeamsRatingBinding>(binding, itemScrollDelegate) {

    override fun renderView(model: BaseScrollableItemModel) {
        if (model !is AllianceTeamsRatingViewState) return
        // A null points or rating value shows "-".
        binding.tvPoints.text = model.points ?: "-"
        binding.tvRating.text = model.rating ?: "-"
        // The regular part, then a space, then the bold part, for example "based on **3 teams**".
        binding.tvDescription.text = SpannableStringBuilder(model.fractionInfoRegular).append(" ").bold { append(model.fractionInfoBold) }
        setExpanded(model.isExpanded)
    }

    override fun payloadItem(model: BaseScrollableItemModel, payloads: List<Any>) {
        // Only the last payload counts: Expand then Collapse leaves the row closed. No payload, or
        // an unknown one, redraws everything.
        when (payloads.lastOrNull()) {
            BaseAlliancePayload.Expand -> setExpanded(true)
            BaseAlliancePayload.Collapse -> setExpanded(false)
            else -> renderView(model)
        }
    }

    private fun setExpanded(isExpanded: Boolean) {
        binding.tvDescription.show(isExpanded)
        // The arrow points the other way (180°) while the description is shown.
        binding.ivExpandable.rotation = if (isExpanded) 180f else 0f
    }
}
