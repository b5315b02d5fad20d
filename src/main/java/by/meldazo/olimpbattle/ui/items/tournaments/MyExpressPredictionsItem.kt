/*
 * Shows one express-prediction set: its number, how many variants it covers, the amount paid, and
 * either a grid of per-match picks or a prize banner. The variant count, paid text and grid are
 * computed once in the constructor from the matches, choice and cost. renderView shows the grid
 * only while reward or winCount is missing, and setPrize switches between the settled and
 * unsettled look. The diff methods treat items with the same set number as the same row.
 */
package by.meldazo.olimpbattle.ui.items.tournaments

import android.graphics.Color
import android.view.View
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemMyExpresPredictionsBinding
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.beans.tournament.ChoicePredictionBean
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

class MyExpressPredictionsItem(
    val matches: List<MatchBean>,
    val choice: ChoicePredictionBean,
    cost: Int?,
) : BaseListItem {
    /**
     * The result is the product of the sizes of each match's pick list, with an empty list
     * counting as 1. For example, lists of sizes 2, 1 and 3 give 6 variants, and no lists at all
     * give 1.
     */
    private val variantsCount: Int = choice.choice.fold(1) { acc, choiceBean ->
        acc * (choiceBean.choice.takeIf { it.isNotEmpty() }?.size ?: 1)
    }

    private val table: Array<Array<Int?>>

    /**
     * A null cost counts as 0. For example, a cost of 10 with 6 variants gives 60, formatted once
     * and reused on every bind.
     */
    private val paid: String = ((cost ?: 0) * variantsCount).format()

    init {
        table = getTable(matches, choice)
    }

    override val viewId: Int = R.layout.item_my_expres_predictions

    override fun renderView(
        view: View,
        positionInAdapter: Int,
    ) {
        val binding = ItemMyExpresPredictionsBinding.bind(view)
        binding.number.text = view.context.getString(R.string.common_sharp_format, choice.set)

        binding.variants.text = view.context.resources.getQuantityString(
            com.ixdezo.legacy.strings.R.plurals.superexpress_options,
            variantsCount,
            variantsCount,
        )
        binding.paid.text = view.context.getString(com.ixdezo.legacy.strings.R.string.superexpress_paid, paid)

        // The grid is filled only for unsettled sets. In the settled state, setPrize hides the
        // dots container by setting its alpha to 0.
        if (choice.reward == null || choice.winCount == null) {
            binding.dots.setDotsTable(table)
        }

        setPrize(binding)
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        if (oldItem !is MyExpressPredictionsItem) return false
        // Identity depends only on the set number, so an updated choice for the same set is
        // treated as a content change, not a new row.
        return oldItem.choice.set == choice.set
    }

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        val item = oldItem as MyExpressPredictionsItem
        // Content equality uses equals on the match list and the choice. The cost is not compared.
        return item.matches == matches &&
            item.choice == choice
    }

    private fun setPrize(binding: ItemMyExpresPredictionsBinding) {
        // Each branch sets the container backgrounds, alpha, line label and prize visibility. This
        // keeps a reused view from carrying over the other state.
        if (choice.reward != null && choice.winCount != null) {
            binding.dotsContainer.setBackgroundTintById(
                com.ixdezo.core.material.R.color.positiveContainer
            )
            binding.prize.setBackgroundTintById(
                com.ixdezo.core.material.R.color.positiveContainer
            )
            binding.dotsContainer.alpha = 0f
            binding.viewContainer.setBackgroundResource(R.drawable.shape_content_background)

            // A winCount below 15 shows the number of wins with the reward. 15 or more shows the
            // jackpot text with the reward instead.
            binding.prize.text = if (choice.winCount!! < 15 ) {
                binding.root.context.getString(
                    com.ixdezo.legacy.strings.R.string.tournament_express_win_count,
                    choice.winCount,
                    choice.reward.format()
                )
            } else {
                binding.root.context.getString(
                    com.ixdezo.legacy.strings.R.string.tournament_express_jackpot,
                    choice.reward.format()
                )
            }
            binding.tvLines.gone()
            binding.prize.show()
        } else {
            binding.prize.setBackgroundTintById(by.valrerex.legacy.presentation.R.color.background_page)
            binding.dotsContainer.setBackgroundColor(Color.TRANSPARENT)
            binding.dotsContainer.alpha = 1f
            binding.tvLines.show()
            binding.viewContainer.setBackgroundTintById(by.valrerex.legacy.presentation.R.color.background_page)
            binding.prize.text = ""
            binding.prize.gone()
        }
    }

    // One row per match; a draw goes to column 1, a second-side win to column 2, anything else to column 0
    private fun getTable(matches: List<MatchBean>, choice: ChoicePredictionBean): Array<Array<Int?>> {
        // The grid has one row per match and three columns, all starting as null.
        val table = Array(matches.size) { Array<Int?>(3) { null } }
        matches.forEachIndexed { index, match ->
            val choiceBean = choice.choice.find { it.eventId == match.id }
            choiceBean?.choice?.forEach {
                val column = when (it.position) {
                    "coeff_draw" -> 1
                    "coeff_win_2" -> 2
                    else -> 0
                }
                // Picks whose position maps to the same column overwrite each other, so the last
                // pick's result wins.
                table[index][column] = it.result
            }

        }

        return table
    }
}
