/*
 * Renders one stake-question row in a list from the layout named by viewId: renderView binds that
 * view, writes the question text, and sets the selector and the text style from isSelected,
 * keeping no state beyond the two constructor fields.
 */
package by.meldazo.olimpbattle.ui.items.tournaments

import android.view.View
import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemTournamentStakeQuestionBinding
import by.meldazo.olimpbattle.beans.tournament.StakeCodeBean
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.show

class TournamentStakeQuestionItem(
    val stakeCodeBean: StakeCodeBean?,
    val isSelected: Boolean
) : BaseListItem {
    override val viewId: Int = R.layout.item_tournament_stake_question

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemTournamentStakeQuestionBinding.bind(view)

        // The shared none title is used both when the bean is null and when its question is null.
        binding.text.text = stakeCodeBean?.question
            ?: binding.root.context.getText(com.ixdezo.legacy.strings.R.string.common_none_title)

        binding.selector.show(isSelected, true)
        TextViewCompat.setTextAppearance(
            binding.text,
            if (isSelected) by.valrerex.legacy.presentation.R.style.SubHeader_SemiBold_Accent
            else by.valrerex.legacy.presentation.R.style.SubHeader_Regular_Primary
        )
    }
}
