/*
 * Renders one prize row of tournament rules. The row holds the place, an optional points value,
 * the prize formatted as currency and a third label with either the percent or a formatted win
 * text. A jackpot label appears only on the first row of an express tournament. Flags given to the
 * constructor decide which optional parts are filled or shown.
 */
package by.meldazo.olimpbattle.ui.items.tournaments

import android.annotation.SuppressLint
import android.view.View
import androidx.core.widget.TextViewCompat
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemTornamentRuleBinding
import by.valrerex.presentation.utils.BalanceFormatterHelper
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.tournaments.model.rules.TournamentRules
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import by.valrerex.legacy.presentation.R as BaseR
import com.ixdezo.legacy.strings.R as StringsR

class TournamentRuleItem(
    private val ruleBean: TournamentRules,
    private val useCouponCurrency: Boolean?,
    private val isExpress: Boolean,
    private val showPercent: Boolean = true,
    private val showCoeff: Boolean = false,
    private val showPoints: Boolean = false,
) : BaseListItem {
    override val viewId: Int = R.layout.item_tornament_rule

    @SuppressLint("SetTextI18n")
    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemTornamentRuleBinding.bind(view)
        // The accent text appearance is applied again on every render, before the prize text is
        // set.
        binding.secondLabel.run {
            TextViewCompat.setTextAppearance(
                this,
                BaseR.style.SubHeader_Regular_Accent
            )
        }
        binding.place.text = ruleBean.place
        binding.points.apply {
            show(showPoints)
            // Points are written only when showPoints is set, with null points shown as 0.
            // Otherwise the text is cleared.
            text = if (showPoints) {
                "${ruleBean.points ?: 0}"
            } else {
                ""
            }
        }
        binding.secondLabel.text = BalanceFormatterHelper.format(
            context = binding.root.context,
            amount = ruleBean.win,
            useCouponCurrency = useCouponCurrency
        )
        // Without a percent, the third label falls back to a formatted string that holds the raw
        // win value.
        if (ruleBean.percent == null) {
            binding.thirdLabel.text = binding.root.context.getString(R.string.tournaments_rules_win, ruleBean.win)
        } else {
            binding.thirdLabel.text = ruleBean.percent
        }
        // The third label's text is set in both cases above. Only its visibility depends on
        // showPercent or showCoeff.
        binding.thirdLabel.show(showPercent || showCoeff)
        // Only the row at adapter position 0 of an express tournament gets the jackpot label.
        // Every other row hides it and clears its text.
        if (positionInAdapter == 0 && isExpress) {
            binding.jackpotLabel.show()
            binding.jackpotLabel.text =
                binding.root.context.getString(StringsR.string.tournament_rules_jackpot)
        } else {
            binding.jackpotLabel.gone()
            binding.jackpotLabel.text = ""
        }
    }
}
