/*
 * Shows one checkable filter per league in the tournament history and statistics dialog. The
 * checked state comes from viewState, and each user toggle reports the league number and its new
 * state to clickListener.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan

import android.view.LayoutInflater
import android.view.ViewGroup

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemTournamentsFilterBinding
import by.meldazo.olimpbattle.fragments.tournaments.fan.TournamentHistoryAndStatDialogViewModel

import com.ixdezo.ui.material.adapter.recycler.BaseListItem

class SeriesFilterItem(
    override val viewState: TournamentHistoryAndStatDialogViewModel.FilterItemViewState,
    private val clickListener: (league: Int, isChecked: Boolean) -> Unit
) :
    BaseListItem<ItemTournamentsFilterBinding, TournamentHistoryAndStatDialogViewModel.FilterItemViewState> {

    override val viewId: Int
        get() = R.layout.item_tournaments_filter
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemTournamentsFilterBinding
        get() = ItemTournamentsFilterBinding::inflate

    override fun renderView(binding: ItemTournamentsFilterBinding, positionInAdapter: Int) {
        binding.root.text = viewState.league.toString()
        // The listener is removed before isChecked is restored from viewState and reattached
        // afterwards. Otherwise rebinding a recycled view would fire clickListener for a change
        // the user never made.
        binding.root.setOnCheckedChangeListener(null)
        binding.root.isChecked = viewState.isChecked
        binding.root.setOnCheckedChangeListener { _, isChecked -> clickListener(viewState.league, isChecked) }
    }
}
