/*
 * Shows a player's career matches in a list with pull-to-refresh, a progress view and an error
 * message. An optional tab row filters the list by competition. The user id and sport come from
 * the arguments, under keys defined on CareerFragment. The view model loads once per fragment
 * creation; afterwards, refreshes and tab picks go back to it through refresh() and setFilter().
 * Its live data then redraws the tabs, the rows and the loading state.
 */
package by.meldazo.olimpbattle.presentation.ui.career.matches

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.meldazo.olimpbattle.beans.career.CareerMatchBean
import by.meldazo.olimpbattle.presentation.ui.career.CareerFragment
import by.meldazo.olimpbattle.ui.items.career.CareerMatchItem
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding
import com.google.android.material.tabs.TabLayout
import com.ixdezo.common.result.Result
import com.ixdezo.model.Sport
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The matches of a player's career, newest first; with more than one competition, a tab each. */
@AndroidEntryPoint
class CareerMatchesTabFragment @Inject constructor() :
    Hilt_CareerMatchesTabFragment(by.valrerex.legacy.app.R.layout.fragment_career_matches) {

    /**
     * Scoped to this fragment, so its data survives view recreation and a configuration change.
     */
    private val viewModel: CareerMatchesViewModel by viewModels()

    /**
     * Set in onViewCreated before any observer runs, and passed into every row's view state.
     */
    private lateinit var sport: Sport

    /**
     * Created with the fragment and reused across view recreations. Each view state is drawn by a
     * CareerMatchItem.
     */
    private val adapter = BaseRecyclerAdapter<CareerMatchItem.ViewState>(::CareerMatchItem)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails if the sport argument is missing or does not name a Sport constant.
        sport = Sport.valueOf(requireArguments().getString(CareerFragment.SPORT)!!)
        val list = FragmentRecyclerBinding.bind(view.findViewById<View>(by.valrerex.legacy.app.R.id.fragment_recycler)!!)
        val filter = view.findViewById<TabLayout>(by.valrerex.legacy.presentation.R.id.tab_layout)!!
        list.recycler.adapter = adapter
        list.refresh.setOnRefreshListener { viewModel.refresh() }
        filter.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Sends the tab's index, not its text, so the view model must keep the same order as
            // the competition list it emits.
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.setFilter(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        viewModel.filterLiveData.observe(viewLifecycleOwner) { value ->
            filter.show(value != null)
            val competitions = value?.second.orEmpty()
            // Rebuilds only when the tab texts differ from the new list. For example, tabs "A","B"
            // against ["A","B"] leave the row as it is, so the current selection and the listener
            // are not disturbed.
            if ((0 until filter.tabCount).map { filter.getTabAt(it)?.text } != competitions) {
                filter.removeAllTabs()
                // Only the tab whose text equals the pair's first value is added as selected.
                competitions.forEach { filter.addTab(filter.newTab().setText(it), it == value?.first) }
            }
        }
        viewModel.careerMatchesLiveData.observe(viewLifecycleOwner) { matches: List<CareerMatchBean> ->
            adapter.replaceElementsWithDiffUtil(matches.map { CareerMatchItem.ViewState(it, sport) })
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            list.refresh.isRefreshing = false
            if (result is Result.Loading) list.progress.root.show() else list.progress.root.gone()
            if (result is Result.Error) proceedError(result.exception, list.errorMessage) else list.errorMessage.gone()
        }
        // Runs only on first creation. After recreation, the retained view model already holds its
        // state. A missing user id reads as 0.
        if (savedInstanceState == null) viewModel.init(requireArguments().getLong(CareerFragment.USER_ID), sport)
    }
}
