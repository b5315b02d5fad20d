package by.meldazo.olimpbattle.ui.items.tournaments

import android.view.View

import by.valrerex.legacy.app.R
import by.meldazo.olimpbattle.ui.items.BaseListItem

/** The note under the grand final's second game: it is played only if the losers' winner wins the first. */
class GrandFinalSecondRoundDescItem : BaseListItem {
    override val viewId: Int
        get() = R.layout.item_grand_final_second_round

    override fun renderView(view: View, positionInAdapter: Int) = Unit

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean = oldItem is GrandFinalSecondRoundDescItem

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean = true
}
