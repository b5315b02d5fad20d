/*
 * Shows the coin prize for the next target, with the amount formatted into the shared coins
 * string.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan.hall

import android.view.View
import androidx.annotation.LayoutRes
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemNextAimBinding
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.ui.comon.format

class NextAimItem(
    private val coinsVal: Int
) : BaseListItem {

    @LayoutRes
    override val viewId: Int = R.layout.item_next_aim

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemNextAimBinding.bind(view)
        binding.prize.text = view.resources.getString(
            R.string.common_coins,
            coinsVal.format()
        )
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        // Any two of these rows count as the same row, so a different prize shows up as a content
        // change through coinsVal.
        return oldItem is NextAimItem
    }

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        return coinsVal == (oldItem as? NextAimItem)?.coinsVal
    }

    override fun getChangePayload(oldItem: BaseListItem): Any? = Any()

}
