/*
 * Renders the legend for the final: two lines with the first- and second-place rewards. Each line
 * is a muted label followed by a semibold coin amount.
 */
package by.meldazo.olimpbattle.ui.items.tournaments

import android.text.SpannableString
import android.view.View
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemFinalLegendBinding
import by.valrerex.legacy.presentation.R as PresentationR
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.textAppearance

class FinalLegendItem(
    private val firstPlaceReward: Int,
    private val secondPlaceReward: Int
) : BaseListItem {

    override val viewId: Int get() = R.layout.item_final_legend

    override fun renderView(view: View, positionInAdapter: Int) {
        with(ItemFinalLegendBinding.bind(view)) {
            // The %s placeholder is stripped from the prize string, so what remains works as a
            // separate label placed before the formatted amount, and the two parts can be styled
            // apart.
            var delimiter = root.context.getString(StringsR.string.standings_playoff_final_prize_1).replace("%s", "")
            var value = root.context.getString(PresentationR.string.format_string_space_coin, firstPlaceReward.format())

            // The combined text is wrapped in a span so that the label and the amount each get
            // their own text appearance.
            firstPlaceText.text = SpannableString.valueOf(delimiter + value).apply {
                textAppearance(root.context, PresentationR.style.Secondary_Regular_Secondary, delimiter)
                textAppearance(root.context, PresentationR.style.Base_SemiBold_Secondary, value)
            }

            // The same steps repeat for second place, reusing both vars.
            delimiter = root.context.getString(StringsR.string.standings_playoff_final_prize_2).replace("%s", "")
            value = root.context.getString(PresentationR.string.format_string_space_coin, secondPlaceReward.format())

            secondPlaceText.text = SpannableString.valueOf(delimiter + value).apply {
                textAppearance(root.context, PresentationR.style.Secondary_Regular_Secondary, delimiter)
                textAppearance(root.context, PresentationR.style.Base_SemiBold_Secondary, value)
            }
        }
    }
}
