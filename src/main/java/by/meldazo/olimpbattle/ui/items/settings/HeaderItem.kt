/*
 * A list row that shows one header string, where a null title renders as empty text; payload
 * updates just rebind the whole row.
 */
package by.meldazo.olimpbattle.ui.items.settings

import android.view.View
import android.widget.TextView

import by.valrerex.legacy.app.R
import by.meldazo.olimpbattle.ui.items.BaseListItem

class HeaderItem(private val titleOrDefaultRes: String?) : BaseListItem {

    override val viewId: Int get() = R.layout.item_header

    override fun renderView(view: View, positionInAdapter: Int) {
        titleOrDefaultRes.orEmpty().let { title ->
            view.findViewById<TextView>(R.id.push_header)!!.text = title
        }
    }

    override fun payloadView(view: View, positionInAdapter: Int, payloads: List<Any>) {
        renderView(view, positionInAdapter)
    }

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        // Identity and contents both come down to equal titles, so a changed title counts as a
        // different row rather than an in-place update.
        return areItemsTheSame(oldItem)
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        return oldItem is HeaderItem && this.titleOrDefaultRes == oldItem.titleOrDefaultRes
    }
}
