/*
 * Shows one header string in a dialog's applicant list; every header item counts as the same row,
 * and only a change of text marks it as changed.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan.hall

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import by.valrerex.legacy.app.R
import by.meldazo.olimpbattle.ui.items.BaseListItem

class HallOfFameDialogApplicantsHeaderItem(
    val text: String
) : BaseListItem {

    @LayoutRes
    override val viewId: Int = R.layout.item_hall_of_fame_dialog_applicant_header

    override fun renderView(view: View, positionInAdapter: Int) {
        // The non-null assertion throws if the bound layout lacks this text view.
        view.findViewById<TextView>(R.id.hall_of_fame_dialog_applicant_header_text)!!
            .text = text
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        return oldItem is HallOfFameDialogApplicantsHeaderItem
    }

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        return text == (oldItem as? HallOfFameDialogApplicantsHeaderItem)?.text
    }

    override fun getChangePayload(oldItem: BaseListItem): Any? = Any()
}
