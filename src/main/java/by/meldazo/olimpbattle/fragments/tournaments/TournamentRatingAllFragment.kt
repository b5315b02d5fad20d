/*
 * Lists a tournament's players through TournamentRatingAllViewModel. The view model is given a
 * mapper that turns user or team rows into RatingItems. filterState drives the column tabs, and
 * picking a tab sends its position back to the view model. The player's own row is drawn into a
 * separate view with the same mapper. Tapping a row checks whether the user is the current user
 * before opening a profile.
 */
package by.meldazo.olimpbattle.fragments.tournaments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.rating.RatingItem
import by.meldazo.olimpbattle.view.model.tournaments.TournamentRatingAllViewModel
import by.valrerex.legacy.app.R
import com.ixdezo.bofp.R as BofpR
import com.google.android.material.tabs.TabLayout
import com.ixdezo.common.result.Result
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.comon.show
import com.ixdezo.usecases.profile.CheckIsMeUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.ixdezo.legacy.strings.R as StringsR

/**
 * A tournament's leaderboard (the tournament menu's leaderboard): every player by the chosen
 * column (the columns the rating gives, its default first), the player's own row above the list.
 * A row opens the player's profile, or the own profile for the player's own row.
 */
@AndroidEntryPoint
class TournamentRatingAllFragment : Hilt_TournamentRatingAllFragment(R.layout.fragment_tournament_all_players) {

    @Inject
    lateinit var checkIsMeUseCase: CheckIsMeUseCase

    /**
     * The bundle is read on every access; the !! throws if the screen was opened without getArgs.
     */
    private val tournament: TournamentBean
        get() = requireArguments().getParcelable(TOURNAMENT)!!

    private val viewModel: TournamentRatingAllViewModel by viewModels {
        // Read once into a local, so the mapper lambda reuses it for every page.
        val tournament = tournament
        // Rows that are neither users nor teams are dropped by mapNotNull.
        TournamentRatingAllViewModel.Factory(tournament) { rows -> rows.mapNotNull { row(it, tournament) } }
    }

    private val adapter = BasePaginationAdapter(onItemClickListener = { item, _ -> openUser(item) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(StringsR.string.tournament_menu_leaderboard)
        val refresh = view.requireViewById<SwipeRefreshLayout>(R.id.refresh)
        view.requireViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TournamentRatingAllFragment.adapter
        }
        refresh.setOnRefreshListener { viewModel.refresh() }

        val me = view.requireViewById<View>(BofpR.id.me)
        me.setOnClickListener { legacyNavigate(LegacyRoute.Profile) }
        viewModel.meLiveData.observe(viewLifecycleOwner) { user ->
            me.show(user != null)
            // The own row is rendered with the same RatingItem into the me view; if row returns
            // null, nothing is drawn.
            user?.let { row(it, tournament)?.renderView(me, 0) }
        }

        val tabs = view.requireViewById<TabLayout>(BofpR.id.filter_tabs)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.setFilterValue(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterState.collectLatest { filter ->
                if (tabs.tabCount != filter.columns.size) {
                    tabs.removeAllTabs()
                    filter.columns.forEach { tabs.addTab(tabs.newTab().setText(it.apiValue), false) }
                }
                // The chosen column's tab is selected only if it is not already selected, which
                // avoids a loop through setFilterValue and back. An index of -1 yields no tab.
                tabs.getTabAt(filter.columns.indexOf(filter.selected))?.takeIf { !it.isSelected }?.select()
            }
        }

        viewModel.ratingList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.refreshStateLiveData.observe(viewLifecycleOwner) { result ->
            refresh.isRefreshing = result is Result.Loading
            if (result is Result.Error) proceedError(result.exception)
        }
    }

    /**
     * User rows show the predicted value and team name; team rows show neither.
     */
    private fun row(row: Any, tournament: TournamentBean): BaseListItem? = when (row) {
        is UserBean -> RatingItem(userBean = row, useCouponCurrency = tournament.useCouponCurrency, showPredicted = true, showTeamName = true)
        is TeamBean -> RatingItem(teamBean = row, useCouponCurrency = tournament.useCouponCurrency)
        else -> null
    }

    private fun openUser(item: BaseListItem) {
        // Team rows are ignored. The is-me check runs in the view's lifecycle scope and is
        // cancelled along with the view.
        val user = (item as? RatingItem)?.userBean ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            legacyNavigate(if (checkIsMeUseCase(user.id.toInt())) LegacyRoute.Profile else LegacyRoute.UserFragment(user.id.toInt()))
        }
    }

    companion object {
        private const val TOURNAMENT = "tournament"

        fun getArgs(tournament: TournamentBean) = bundleOf(TOURNAMENT to tournament)
    }
}
