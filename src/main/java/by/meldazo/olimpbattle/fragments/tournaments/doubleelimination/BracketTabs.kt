package by.meldazo.olimpbattle.fragments.tournaments.doubleelimination

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.enumes.tournament.TournamentStatus
import by.meldazo.olimpbattle.repository.OldUserRepository
import by.meldazo.olimpbattle.repository.tournament.TournamentPlayoffRepository
import by.meldazo.olimpbattle.ui.playoff.BasePlayoffPageAdapter
import by.meldazo.olimpbattle.ui.playoff.BaseType
import by.meldazo.olimpbattle.view.model.tournaments.TournamentPlayoffViewModel.MyQualificationViewState
import by.meldazo.olimpbattle.view.model.tournaments.TournamentPlayoffViewModel.QualificationViewState
import by.meldazo.olimpbattle.view.model.tournaments.doubleelimination.TabViewModel
import by.meldazo.olimpbattle.view.model.tournaments.doubleelimination.TabsViewState
import by.valrerex.presentation.common.views.OlimpTabsViewWithIndicator

/**
 * The [TabViewModel] a bracket tab keeps for its pages (they take it from their parent): the
 * tournament's standings and qualification, the player and the player's team.
 */
internal fun Fragment.bracketTabViewModel(tournament: TournamentBean): TabViewModel =
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val user = OldUserRepository.user
            val playoff = tournament.playoff ?: 0
            val finished = (tournament.stage ?: 0) > 0 || tournament.status == TournamentStatus.COMPLETE
            return TabViewModel(
                teamId = user?.teamId,
                userId = user?.id ?: 0L,
                tournamentBean = tournament,
                tournamentPlayoffRepository = TournamentPlayoffRepository(tournament),
                ratingsToViewState = { refresh, rating, _, total -> QualificationViewState.fromRating(refresh, rating, total, playoff, finished) },
                ratingsToMyQualificationViewState = MyQualificationViewState::fromRating,
            ) as T
        }
    })[TabViewModel::class.java]

/**
 * Shows a bracket's tabs ([state]) in [pager] and [tabs], the tournament's current one marked and
 * first shown; every page is kept, so the brackets' last games are known to the result.
 */
internal fun <T : BaseType> showBracketTabs(
    state: TabsViewState,
    types: List<T>,
    adapter: BasePlayoffPageAdapter<T>,
    pager: ViewPager,
    tabs: OlimpTabsViewWithIndicator,
) {
    val changed = adapter.items.map { it.type } != types
    adapter.updItems(types, state.playoff)
    adapter.notifyDataSetChanged()
    pager.offscreenPageLimit = types.size.coerceAtLeast(1)
    tabs.indicatorPosition = state.selectedPosition
    if (changed && state.selectedPosition >= 0) pager.setCurrentItem(state.selectedPosition, false)
    tabs.setSelectedPosition(pager.currentItem)
}

/**
 * Joins a bracket's [pager] and [tabs] to its [adapter]: each state of [tabsLiveData] becomes the
 * pages [toTypes] gives, and the page shown, on a swipe or a new state, goes to [onPageChanged].
 */
internal fun <T : BaseType> bindBracketPager(
    owner: LifecycleOwner,
    tabsLiveData: LiveData<TabsViewState>,
    adapter: BasePlayoffPageAdapter<T>,
    pager: ViewPager,
    tabs: OlimpTabsViewWithIndicator,
    toTypes: (TabsViewState) -> List<T>,
    onPageChanged: (T) -> Unit,
) {
    pager.adapter = adapter
    tabs.setupWithViewPager(pager)
    pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            adapter.items.getOrNull(position)?.let { onPageChanged(it.type) }
        }
    })
    tabsLiveData.observe(owner) { state ->
        showBracketTabs(state, toTypes(state), adapter, pager, tabs)
        adapter.items.getOrNull(pager.currentItem)?.let { onPageChanged(it.type) }
    }
}
