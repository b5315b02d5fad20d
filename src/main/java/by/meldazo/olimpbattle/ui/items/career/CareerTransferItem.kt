/*
 * Renders one career transfer row into a reused list view. The fan club logo loads through Glide,
 * with the no-logo drawable shown while it loads and when the URL is null. The name and date are
 * set directly, and the caption is chosen by the transfer's type. Both list-diff checks rest on
 * the same bean comparison.
 */
package by.meldazo.olimpbattle.ui.items.career

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import by.meldazo.olimpbattle.beans.career.CareerTransferBean
import by.meldazo.olimpbattle.beans.career.CareerTransferBean.TransferType
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.valrerex.legacy.app.R
import by.valrerex.presentation.glide.GlideApp
import com.ixdezo.legacy.strings.R as LegacyStringsR
import com.ixdezo.ui.comon.convertToString

/** One of a player's moves between fan clubs (item_career_transfer): the fan club, what the move was and when. */
class CareerTransferItem(val transfer: CareerTransferBean) : BaseListItem {

    override val viewId: Int get() = R.layout.item_career_transfer

    override fun renderView(view: View, positionInAdapter: Int) {
        GlideApp.with(view).load(transfer.fanclubImg)
            .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
            .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
            .into(view.findViewById<ImageView>(R.id.avatar)!!)
        view.findViewById<TextView>(R.id.name)!!.text = transfer.fanclubName
        // JOIN, LOAN and LEAVE each get their own caption. Any other type falls back to the
        // general transfer title.
        view.findViewById<TextView>(R.id.text)!!.setText(
            when (transfer.type) {
                TransferType.JOIN -> LegacyStringsR.string.career_transfer_type_first_fanclub
                TransferType.LOAN -> LegacyStringsR.string.career_transfer_type_loan
                TransferType.LEAVE -> LegacyStringsR.string.career_transfer_type_free_agent
                else -> LegacyStringsR.string.transfer_title
            }
        )
        // A null date sets null text, which clears the field so a recycled row does not keep the
        // previous transfer's date.
        view.findViewById<TextView>(R.id.date)!!.text = transfer.date?.convertToString("d MMM yyyy", view.context)
    }

    /**
     * Identity is the beans compared with ==. Because areContentsTheSame reuses this check, a
     * changed bean is treated as a different row, not as an updated one.
     */
    override fun areItemsTheSame(oldItem: BaseListItem) = oldItem is CareerTransferItem && oldItem.transfer == transfer

    override fun areContentsTheSame(oldItem: BaseListItem) = areItemsTheSame(oldItem)
}
