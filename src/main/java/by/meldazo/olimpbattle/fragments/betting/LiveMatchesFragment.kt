/*
 * Binds LiveMatchesViewModel's LiveData to a chip filter, a swipe-refresh layout and a paged list.
 * Data flows one way: the ViewModel emits the sport filters, the events and a refresh Result, and
 * the fragment sends refreshes and chosen sports back. ChipGroup.setFilters, shared with
 * MatchesCompetitionsFragment, rebuilds the chips on each filter emission and hands a tap on an
 * unchosen chip to its caller.
 */
package by.meldazo.olimpbattle.fragments.betting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.beans.filter.Filter
import by.meldazo.olimpbattle.view.model.betting.LiveMatchesViewModel
import by.valrerex.legacy.app.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ixdezo.common.result.Result
import dagger.hilt.android.AndroidEntryPoint

/**
 * The betting matches of a sport (`LiveMatchesViewModel`): the sports of the sport filter above
 * the sport's matches, page by page; a sport tapped becomes the filter's choice and its matches
 * load.
 */
@AndroidEntryPoint
class LiveMatchesFragment : Hilt_LiveMatchesFragment(R.layout.fragment_betting_with_filter) {

    private val viewModel: LiveMatchesViewModel by viewModels()

    private val adapter = BasePaginationAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(com.ixdezo.legacy.strings.R.string.live_matches_title)
        val filter = view.requireViewById<ChipGroup>(R.id.fbwf_filter)
        val refresh = view.requireViewById<SwipeRefreshLayout>(R.id.refresh)
        // The gesture only asks for a reload; the spinner is turned off only when
        // refreshStateLiveData leaves Loading.
        refresh.setOnRefreshListener { viewModel.refresh() }
        view.requireViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LiveMatchesFragment.adapter
        }
        // isSelected is not changed here, so until filterLiveData emits again the tapped item
        // still reads unselected, and a second tap on it calls updateSelectedFilter again.
        viewModel.filterLiveData.observe(viewLifecycleOwner) { sports ->
            filter.setFilters(sports) { viewModel.updateSelectedFilter(it) }
        }
        viewModel.eventsList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.refreshStateLiveData.observe(viewLifecycleOwner) { result ->
            refresh.isRefreshing = result is Result.Loading
            // An Error both stops the spinner and goes to proceedError; any other non-Loading
            // result only stops it.
            if (result is Result.Error) proceedError(result.exception)
        }
    }
}

/** One chip a filter choice, the chosen one checked; a tap on another hands it to [onChoose]. */
internal fun ChipGroup.setFilters(filters: List<Filter>, onChoose: (Filter) -> Unit) {
    // Each emission replaces the chips instead of adding to them.
    removeAllViews()
    isSingleSelection = true
    // With single and required selection, one chip always stays checked, and tapping the checked
    // chip does not uncheck it.
    isSelectionRequired = true
    filters.forEach { item ->
        addView(Chip(context).apply {
            // A server name wins; the nameId resource is used only when name is null.
            text = item.name ?: context.getString(item.nameId)
            isCheckable = true
            isChecked = item.isSelected
            // A tap on the chosen item does nothing, so re-tapping the current choice starts no
            // reload.
            setOnClickListener { if (!item.isSelected) onChoose(item) }
        })
    }
}
