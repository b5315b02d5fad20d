/*
 * Renders a buy-in line as one spannable. A label from a string resource is followed by the coin
 * cost formatted as currency. The label is styled regular and the amount semi-bold.
 */
package by.meldazo.olimpbattle.ui.items.tournaments

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import by.valrerex.legacy.app.R
import by.valrerex.presentation.utils.BalanceFormatterHelper
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.textAppearance
import by.valrerex.legacy.presentation.R as BaseR
import com.ixdezo.legacy.strings.R as StringsR

class TournamentCostItem(
    private val coinsCost: Int,
    private val useCouponCurrency: Boolean?,
) : BaseListItem {
    override val viewId: Int = R.layout.item_tournament_cost

    override fun renderView(view: View, positionInAdapter: Int) {
        // Every %s placeholder in the label becomes a space, which leaves a gap before the amount
        // appended after it.
        val costLabel = view
            .context
            .getString(StringsR.string.tournament_rules_buy_in)
            .replace("%s", " ")
        // useCouponCurrency is handed to the formatter unchanged, null included.
        val costCurrency = BalanceFormatterHelper.format(
            context = view.context,
            amount = coinsCost.format(),
            useCouponCurrency = useCouponCurrency
        )
        val spannable: Spannable = SpannableString.valueOf("$costLabel$costCurrency")
        // Both calls style the same spannable: this one styles the label part and the next one
        // styles the amount part.
        spannable.textAppearance(
            context = view.context,
            style = BaseR.style.Base_Regular_Secondary,
            text = costLabel
        )
        spannable.textAppearance(
            context = view.context,
            style = BaseR.style.Base_SemiBold_Secondary,
            text = costCurrency
        )
        // The !! throws if the layout has no TextView with the cost id.
        view.findViewById<TextView>(R.id.cost)!!.text = spannable
    }
}
