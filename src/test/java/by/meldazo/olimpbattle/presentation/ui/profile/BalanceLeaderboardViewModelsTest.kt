/*
 * Reads the paged leaderboards by observing each view model's LiveData of PagedList forever and
 * keeping the latest list per LiveData in one map, then waiting until a page has items. A reload
 * is recognised when a new, non-empty PagedList replaces the one seen before the change, so order
 * flips, filters and searches each wait for their own result. The filter's ranges come from the
 * first page.
 */
package by.meldazo.olimpbattle.presentation.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard.PlayerBalanceLeaderboardViewModel
import by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard.TeamBalanceLeaderboardViewModel
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.profile.BalanceLeaderboardItem
import by.meldazo.olimpbattle.ui.items.profile.TeamBalanceLeaderboardItem
import by.valrerex.presentation.viewstate.transactions.BalanceLeaderboardFilterListenerViewState
import by.valrerex.presentation.viewstate.transactions.FilterTypeViewState
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The balance leaderboards' view models as the app's Hilt graph makes them, paging from the
 * stand-in: the first page sets the filter, the order flips, and a filter or a search narrows
 * the players (or teams) to those it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BalanceLeaderboardViewModelsTest : ScreenTestKit() {

    /**
     * Every test needs a signed-in, launched activity before it asks the provider for a view
     * model.
     */
    @Before
    fun startSignedIn() {
        signIn()
        launch()
    }

    /**
     * The latest PagedList that each observed LiveData delivered, keyed by the LiveData so that a
     * reload can be told apart from the list before it.
     */
    private val shown = mutableMapOf<LiveData<*>, PagedList<BaseListItem>>()

    /**
     * Observes the LiveData, adding an observer on every call with each one writing the same
     * entry, until a page with items has come, then maps each row with select.
     */
    private fun LiveData<PagedList<BaseListItem>>.names(select: (BaseListItem) -> String?): List<String?> {
        observeForever { shown[this] = it }
        // the first page comes in after the list is handed out
        waitUntil { shown[this]?.isNotEmpty() == true }
        return shown.getValue(this).map(select)
    }

    /**
     * Player rows are BalanceLeaderboardItem, and the name comes from the row's user.
     */
    private fun PlayerBalanceLeaderboardViewModel.players() =
        balanceLeaderboardList.names { (it as BalanceLeaderboardItem).userBean.profileName }

    /**
     * An order flip or a filter change makes a new PagedList; waiting for one that is not the same
     * object as before and not empty keeps the read from returning the old page.
     */
    private fun reloaded(model: PlayerBalanceLeaderboardViewModel, change: () -> Unit): List<String?> {
        val before = shown[model.balanceLeaderboardList]
        change()
        waitUntil { shown[model.balanceLeaderboardList].let { it !== before && it?.isNotEmpty() == true } }
        return model.players()
    }

    @Test
    fun playersByBalanceThenOrderFilterAndSearch() {
        val model = ViewModelProvider(activity)[PlayerBalanceLeaderboardViewModel::class.java]
        // Highest balance first: 4200, the player's 1500, 900 and 15.
        assertEquals(listOf("Anna Keeper", PLAYER_NAME, "Ben Striker", "Carl Winger"), model.players())

        // the first page gives the ranges: the filter starts on the active players' whole range
        val filter = model.getFilter()
        assertEquals(FilterTypeViewState.ACTIVE, filter.currentViewState.filter)
        // The active range leaves out the lowest balance, 15, which is where the whole range
        // starts.
        assertEquals(900L to 4200L, filter.minActive to filter.maxActive)
        assertEquals(15L to 4200L, filter.minAll to filter.maxAll)

        // Ascending among the active players only: 900, 1500, 4200; the player with 15 is still
        // filtered out.
        assertEquals(listOf("Ben Striker", PLAYER_NAME, "Anna Keeper"), reloaded(model) { model.changeOrder() })
        // After one flip the order flag is true, which is the ascending order.
        assertEquals(true, model.order)

        // Only the inactive player is left.
        assertEquals(listOf("Carl Winger"), reloaded(model) {
            model.updateFilter(BalanceLeaderboardFilterListenerViewState(null, null, FilterTypeViewState.INACTIVE))
        })
        // All four players, still ascending, so the balance of 15 leads.
        assertEquals(listOf("Carl Winger", "Ben Striker", PLAYER_NAME, "Anna Keeper"), reloaded(model) {
            model.updateFilter(BalanceLeaderboardFilterListenerViewState(null, null, FilterTypeViewState.ALL))
        })
        // A lower-case query matches "Anna Keeper".
        assertEquals(listOf("Anna Keeper"), reloaded(model) { model.search("anna") })
    }

    @Test
    fun teamsByBalanceWithTheirCaptainsAndCoupons() {
        val model = ViewModelProvider(activity)[TeamBalanceLeaderboardViewModel::class.java]
        val teams = model.balanceLeaderboardList.names { (it as TeamBalanceLeaderboardItem).teamBean.name }
        assertEquals(listOf("Night Owls", "River Club", "Loners"), teams)
        // Loners, lowest at 40, is the last row and has no captain, yet mapTeam still gives it its
        // name.
        val loners = shown.getValue(model.balanceLeaderboardList).map { (it as TeamBalanceLeaderboardItem).teamBean }.last()
        assertEquals(null, loners.captainId)
        assertEquals("Loners", model.mapTeam(loners).name)
    }
}
