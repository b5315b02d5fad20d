package by.meldazo.olimpbattle.ui.items.statistics

import android.view.View
import androidx.annotation.LayoutRes
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemH2hDateBinding

/** A section's title in the head-to-head tab: the meetings, then each team's last matches. */
data class H2HHeaderItem(val title: String) : BaseListItem {

    @LayoutRes
    override val viewId: Int = R.layout.item_h2h_date

    override fun renderView(view: View, positionInAdapter: Int) {
        ItemH2hDateBinding.bind(view).header.text = title
    }
}
