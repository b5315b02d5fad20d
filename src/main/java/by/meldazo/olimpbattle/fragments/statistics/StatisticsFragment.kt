/*
 * Shows one match: a header built in code (league with date, then teams with score) above
 * scrollable tabs and a container holding the chosen page. onViewCreated observes the view model's
 * match LiveData. Only when that LiveData has no value does it load the match by the id in the
 * arguments through EventsService and pass it to the view model's init. The header is drawn only
 * from LiveData updates. render refreshes the header on every update but builds the tabs once,
 * reselecting whichever page survived a restore, and the load is disposed with the view.
 */
package by.meldazo.olimpbattle.fragments.statistics

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.network.services.EventsService
import by.meldazo.olimpbattle.view.model.statistics.StatisticsViewModel
import by.valrerex.legacy.app.R
import com.google.android.material.tabs.TabLayout
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.hoursWithYearIfNotCurrent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.ixdezo.core.resources.strings.R as CoreStringsR
import com.ixdezo.legacy.strings.R as StringsR

/**
 * A real match's statistics (`LegacyRoute.StatisticsFragment`, by the match's id): the match's
 * head (league, date, teams, score) over its tabs, the statistics ([StatsTabFragment]), the
 * head-to-head ([H2HTabFragment]), the overview of its events ([OverviewTabFragment]), its
 * lineups ([LineupsTabFragment]), the teams' form ([FormTabFragment]) and the competition's
 * scorers ([BombardiersFragment]). The match is loaded by its id, then [StatisticsViewModel]
 * keeps the head.
 */
@AndroidEntryPoint
class StatisticsFragment : Hilt_StatisticsFragment() {

    /**
     * The view model outlives recreation, so a match already loaded stays here and the value check
     * before the load skips a second request.
     */
    private val viewModel: StatisticsViewModel by viewModels()

    private lateinit var league: TextView
    private lateinit var teams: TextView
    private lateinit var tabs: TabLayout

    private var matchLoad: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        fun text(size: Float) = TextView(context).apply {
            textSize = size
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setPadding(0, 12, 0, 12)
        }
        league = text(12f)
        teams = text(18f)
        tabs = TabLayout(context).apply { id = R.id.tabs; tabMode = TabLayout.MODE_SCROLLABLE }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(league)
            addView(teams)
            addView(tabs)
            // Weight 1 over a zero height lets the page fill the space left below the header and
            // tabs; this id is what show and findFragmentById use to place and find the page.
            addView(FrameLayout(context).apply { id = R.id.container }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.matchLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            when (result) {
                is Result.Success -> render(result.data as MatchBean)
                is Result.Error -> proceedError(result.exception)
                Result.Loading -> Unit
            }
        }
        if (viewModel.matchLiveData.value == null) {
            // getArgs writes the id as a Long, and a bundle without the key gives 0 here. Results
            // are delivered on the main thread, and a failed load goes to proceedError.
            matchLoad = EventsService.getEventById(requireArguments().getLong(MATCH_ID).toInt())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewModel.init(it) }, { proceedError(it) })
        }
    }

    private fun render(match: MatchBean) {
        activity?.title = match.leagueName
        league.text = "${match.leagueName} · ${match.date.hoursWithYearIfNotCurrent(requireContext())}"
        // A null or empty score shows as a dash, so score "" with clubs A and B gives "A  -  B"; a
        // null second club shows as nothing.
        teams.text = "${match.clubName1}  ${match.score?.takeIf { it.isNotEmpty() } ?: "-"}  ${match.clubName2.orEmpty()}"
        // Tabs are built on the first render only, so every page factory keeps the match from that
        // first render.
        if (tabs.tabCount > 0) return
        val pages = listOf<Pair<String, () -> Fragment>>(
            getString(StringsR.string.tournament_menu_statistics) to { StatsTabFragment.newInstance(match) },
            getString(CoreStringsR.string.common_h2h) to { H2HTabFragment.newInstance(match) },
            getString(CoreStringsR.string.event_tab_summary) to { OverviewTabFragment.newInstance(match) },
            getString(CoreStringsR.string.event_tab_lineups) to { LineupsTabFragment.newInstance(match) },
            getString(CoreStringsR.string.event_table_form_tab) to { FormTabFragment.newInstance(match) },
            getString(StringsR.string.tournament_matches_scorers) to { BombardiersFragment.newInstance(match) },
        )
        // These tabs are added before any listener exists, so the selection TabLayout gives the
        // first added tab opens no page.
        pages.forEach { tabs.addTab(tabs.newTab().setText(it.first)) }
        val restored = childFragmentManager.findFragmentById(R.id.container)
        val pageClasses = listOf(
            StatsTabFragment::class.java,
            H2HTabFragment::class.java,
            OverviewTabFragment::class.java,
            LineupsTabFragment::class.java,
            FormTabFragment::class.java,
            BombardiersFragment::class.java,
        )
        // pageClasses follows the order of pages. A restored LineupsTabFragment gives index 3 and
        // selects the fourth tab while no listener is attached, so the restored page is kept. With
        // nothing restored, indexOfFirst gives -1, getTabAt returns null and nothing is selected.
        tabs.getTabAt(pageClasses.indexOfFirst { it.isInstance(restored) })?.select()
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show(pages[tab.position].second)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // Only a fresh start shows the first page here; a page restored into the container is left
        // in place.
        if (childFragmentManager.findFragmentById(R.id.container) == null) show(pages.first().second)
    }

    private fun show(page: () -> Fragment) {
        // replace drops the current page, and each call builds a new fragment, so returning to a
        // tab rebuilds its page.
        childFragmentManager.beginTransaction().replace(R.id.container, page()).commit()
    }

    override fun onDestroyView() {
        // Stops an unfinished load before the view goes, so its callbacks don't reach a fragment
        // that has no view.
        matchLoad?.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val MATCH_ID = "match_id"

        fun getArgs(matchId: Long) = bundleOf(MATCH_ID to matchId)
    }
}
