/*
 * Binds one row of a horizontally scrollable table to a view holder and reports touches on it.
 * renderView stores the model and its place, then fills the columns through setContent. For
 * ScrollableItemModel rows it also tints the column text and the row background from the live and
 * isLeagueDown flags. checkPosition reports every touch as CONTENT paired with the last rendered
 * item.
 */
package by.valrerex.presentation.common.views.scrollable_table

import android.widget.TextView

import androidx.core.view.children
import androidx.viewbinding.ViewBinding

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemScrollableBinding
import by.valrerex.presentation.base.BaseScrollableTableViewHolder
import by.valrerex.presentation.extensions.setTextColorById
import com.ixdezo.core.material.R as MaterialR

class ScrollableItemViewHolder(
    private val binding: ItemScrollableBinding,
    override val itemScrollDelegate: ItemScrollDelegate?
) : BaseScrollableTableViewHolder<ViewBinding>(binding, itemScrollDelegate), ClickableDecorator, ScrollableItem {

    var item: BaseScrollableItemModel? = null
    var place: Int? = null

    override fun renderView(model: BaseScrollableItemModel) {
        place = model.place
        item = model
        if (model is ScrollableItemModel) {
            // A model whose column count differs from the inflated column views returns here
            // without drawing, although place and item already hold it; e.g. 5 columns against 4
            // children leaves the previous content on screen.
            if (model.columns.size != binding.columnsContainer.childCount) return
            setContent(model, binding)
            with(model) {
                // Only an explicit true counts as live, so a null hasLiveProcessedEvent gets the
                // transparent background.
                setLiveStatus(hasLiveProcessedEvent, isLeagueDown)
                binding.root.setBackgroundResource(
                    if (hasLiveProcessedEvent == true) R.color.negative_background
                    else android.R.color.transparent
                )
                // Only rows without a fractionColor get the previous-season place drawn here.
                if (fractionColor == null) {
                    drawPreviousPlace(previousSeasonPlace, false, binding)
                }
            }
        } else {
            setContent(model, binding)
        }
    }

    // Tints every text column: live events first, then relegated leagues, otherwise the primary color.
    private fun setLiveStatus(hasLive: Boolean?, isLeagueDown: Boolean) {
        // Local extension so that every column gets the same color, chosen once from the two
        // flags.
        fun TextView.setTextAppearance() =
            setTextColorById(
                when {
                    hasLive == true -> R.color.negative_foreground
                    isLeagueDown -> MaterialR.color.textSecondary
                    else -> R.color.text_primary
                }
            )

        // Children that are not TextViews map to null and are skipped, so only text columns are
        // tinted.
        binding.columnsContainer
            .children
            .map { (it as? TextView) }
            .forEach { it?.setTextAppearance() }
    }

    override fun checkPosition(
        x: Float,
        y: Float
    ): Pair<ClickableDecorator.Position, Any?> = ClickableDecorator.Position.CONTENT to item

    /**
     * Accepts a touch at any y position.
     */
    override fun checkTouchEvent(y: Float): Boolean = true
}
