package by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.ui.items.profile.BalanceLeaderboardItem
import com.google.android.material.tabs.TabLayout
import com.ixdezo.navigation.LegacyNavigator
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The balance leaderboard (LegacyRoute.BalanceLeaderboard): the players and, on the second tab,
 * the teams by their coins from the stand-in, the player among them; the balance column's header
 * asks again in the other order.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BalanceLeaderboardScreenTest : ScreenTestKit() {

    @Before
    fun setUp() {
        signIn()
        launch()
        (activity as LegacyNavigator).navigate(LegacyRoute.BalanceLeaderboard)
        waitUntil { text(PLAYER_NAME) != null }
    }

    /** The names in the shown leaderboards' rows, top to bottom. */
    private fun names(id: Int): List<String> = roots().flatMap { walk(it) }.filterIsInstance<RecyclerView>()
        .filter { it.isShown && it.adapter is BasePaginationAdapter }.flatMap { list -> (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() } }

    /** The players the players' list holds, in its order. */
    private fun listedPlayers(): List<String?> = roots().flatMap { walk(it) }.filterIsInstance<RecyclerView>()
        .mapNotNull { it.adapter as? BasePaginationAdapter }
        .flatMap { adapter -> adapter.currentList.orEmpty().filterIsInstance<BalanceLeaderboardItem>().map { it.userBean.profileName } }

    @Test
    fun playersAreRankedByCoinsAndTheOrderTurns() {
        shot("olimp-03-balance-leaderboard-players")
        // 4200, the player's 1500, 900, 15
        assertEquals(listOf("Anna Keeper", PLAYER_NAME, "Ben Striker", "Carl Winger"), names(by.valrerex.legacy.app.R.id.name))
        text("Balance ↓")!!.performClick()
        // the list keeps the row that was on top in view, so the new order is read from its items
        waitUntil { text("Balance ↑") != null && listedPlayers().firstOrNull() == "Ben Striker" }
        // least first (the leaderboard's filter, set from the first answer, keeps the active ones)
        assertEquals(listOf("Ben Striker", PLAYER_NAME, "Anna Keeper"), listedPlayers())
    }

    @Test
    fun teamsTabRanksTheTeamsByTheirPlayersCoins() {
        roots().flatMap { walk(it) }.filterIsInstance<TabLayout>().first().getTabAt(1)!!.select()
        // 8800, 2600, 40
        val teams = listOf("Night Owls", "River Club", "Loners")
        waitUntil { names(by.valrerex.legacy.app.R.id.name).containsAll(teams) }
        shot("olimp-04-balance-leaderboard-teams")
        assertEquals(teams, names(by.valrerex.legacy.app.R.id.name).filter { it in teams })
    }
}
