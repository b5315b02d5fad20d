/*
 * Shows a dialog row with the coin prize for beating the next target, when there is one, and a
 * plural line saying how many players are close to it. Data-class equality over coinsVal,
 * playersCount and pointsEquals decides whether content changed. Any payload update simply redraws
 * the whole row.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan.hall

import android.view.View
import androidx.annotation.LayoutRes
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemNextAimDialogBinding
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.legacy.strings.R as CoreR

data class NextAimDialogItem(
    val coinsVal: Int?,
    val playersCount: Int,
    val pointsEquals: Boolean
) : BaseListItem {

    @LayoutRes
    override val viewId: Int = R.layout.item_next_aim_dialog

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemNextAimDialogBinding.bind(view)
        // A null or non-positive prize hides both the label and the amount, so zero coins shows no
        // prize at all.
        if (coinsVal != null && coinsVal > 0) {
            binding.beatLabel.show()
            binding.prize.show()
            binding.prize.text = binding.root.context.resources.getString(
                R.string.common_coins,
                coinsVal.format()
            )
        } else {
            binding.beatLabel.gone()
            binding.prize.gone()
        }
        // pointsEquals only picks between the record and result plurals; playersCount is both the
        // quantity and the number put into the text.
        val stringRes = if (pointsEquals) {
            CoreR.plurals.hall_of_fame_player_close_record
        } else {
            CoreR.plurals.hall_of_fame_player_close_result
        }
        binding.playersApplicantsCountTextView.text =
            binding.root.context.resources.getQuantityString(
                stringRes, playersCount, playersCount
            )
    }

    override fun payloadView(view: View, positionInAdapter: Int, payloads: List<Any>) {
        renderView(view, positionInAdapter)
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        return oldItem is NextAimDialogItem
    }

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        return this == oldItem
    }

    override fun getChangePayload(oldItem: BaseListItem): Any? = Any()
}
