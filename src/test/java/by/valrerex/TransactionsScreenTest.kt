package by.valrerex

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import by.valrerex.presentation.ui.transactions.TeamWalletRefillingDialog
import by.valrerex.presentation.ui.transactions.TeamWalletRefillingViewModel
import by.valrerex.presentation.ui.transactions.TransactionsFragment
import com.ixdezo.app.MainActivity
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.standin.addTeam
import com.ixdezo.standin.TEAM_WALLET
import com.ixdezo.standin.teamWallet
import com.ixdezo.team.model.TeamWalletRefillingDialogArgs
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The transactions, balances and the use-buff dialog against the stand-in: the buffs collection's
 * Transactions opens the player's buff transactions (LegacyRoute.BuffTransactions), whose filter
 * asks the server for one type. The team wallet top-up (LegacyRoute.TeamWalletRefillingDialog) puts
 * the player's coins into the team's wallet on the server, and one the coins can't pay is refused;
 * the team coupons (LegacyRoute.ManageCouponBalanceDialog) are bought with coins the same way, for the
 * player's team, whose page shows them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class TransactionsScreenTest : ScreenTestKit() {

    override val unmergedSemantics = true

    @Before
    fun setUp() = signIn()

    private fun View.clickRow() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    private fun button(label: String) = roots().flatMap { walk(it) }.filterIsInstance<android.widget.Button>()
        .firstOrNull { it.isShown && it.text.toString() == label }

    private fun rows(): Int = roots().flatMap { walk(it) }.filterIsInstance<RecyclerView>()
        .firstOrNull { it.isShown && activity.supportFragmentManager.fragments.any { f -> f is TransactionsFragment } }
        ?.adapter?.itemCount ?: -1

    @Test
    fun buffTransactionsAreListedAndFilteredByType() {
        launch()
        click { it.text() == "Profile" }
        click { it.text() == "Buffs" }
        // the collection's load (its buffs, then the balance, under its progress) ends before the transactions' request, the last one read below
        waitUntil { text("Transactions") != null && roots().flatMap { walk(it) }.none { it.id == by.valrerex.legacy.presentation.R.id.progress && it.isShown } }
        text("Transactions")!!.clickRow()
        // the buff transactions only: the store's two buffs and an activation, no coins
        waitUntil { textViews().count { it == "Store box" } == 2 && text("Match buff") != null }
        assertTrue(text("Stand-in cup") == null)
        assertTrue(server.requests.any { it == "GET /v1/users/${player.id}/transactions/" })
        assertEquals("BUFFS", server.requestUrl?.queryParameter("currency_group"))
        shot("buff_transactions")

        text("Filter")!!.performClick()
        waitUntil { button("Transactions type buff activation") != null }
        shot("buff_transactions_filter")
        button("Transactions type buff activation")!!.performClick()
        idle()
        text("Apply")!!.performClick()
        waitUntil { server.requestUrl?.queryParameter("type") == "buff_activation" && text("Store box") == null }
        waitUntil { rows() == 1 && text("Match buff") != null }
        idle()
    }

    private fun enter(route: LegacyRoute, amount: String, action: String, ready: () -> Boolean = { true }) {
        legacyNavigate(activity, route)
        waitUntil { roots().flatMap { walk(it) }.any { it is android.widget.EditText && it.isShown } && ready() }
        idle()
        roots().flatMap { walk(it) }.filterIsInstance<android.widget.EditText>().first { it.isShown }.setText(amount)
        text(action)!!.performClick()
    }

    private fun topUp(amount: String) = enter(LegacyRoute.TeamWalletRefillingDialog, amount, "Top up", ::teamLoaded)

    /** The dialog's view model holds the team, which it loads once the dialog shows; these top-ups are tapped after that load. */
    private fun teamLoaded() = (activity.supportFragmentManager.findFragmentByTag(TeamWalletRefillingDialog::class.simpleName) as? TeamWalletRefillingDialog)
        ?.let { ViewModelProvider(it)[TeamWalletRefillingViewModel::class.java].team } != null

    @Test
    fun teamWalletTopUpReachesTheServerAndOneTooBigIsRefused() {
        val teamId = server.addTeam("Night Owls", player)
        launch()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        topUp("200")
        waitUntil { server.requests.any { it == "POST /v1/teams/$teamId/balance/top-up" } }
        waitUntil { text("Top up") == null }
        assertEquals(1300L, player.coins)
        assertEquals(TEAM_WALLET + 200, server.teamWallet(teamId))

        topUp("5000")
        waitUntil { text("Not enough coins") != null }
        shot("team_wallet_refused")
        assertEquals(1300L, player.coins)
        assertEquals(TEAM_WALLET + 200, server.teamWallet(teamId))
        idle()
    }

    @Test
    fun teamWalletTopUpTappedBeforeTheTeamLoadsReachesTheServer() {
        val teamId = server.addTeam("Night Owls", player)
        launch()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        // handed its arguments (as the team promotion hands them), the dialog starts loading the team as it shows
        val dialog = TeamWalletRefillingDialog.newInstance(TeamWalletRefillingDialogArgs(teamId = teamId, balance = player.coins))
        dialog.showNow(activity.supportFragmentManager, null)
        dialog.requireView().requireViewById<android.widget.EditText>(by.valrerex.legacy.presentation.R.id.top_up_sum).setText("200")
        dialog.requireView().requireViewById<View>(by.valrerex.legacy.presentation.R.id.btn_topup).performClick()
        waitUntil { server.requests.any { it == "POST /v1/teams/$teamId/balance/top-up" } }
        waitUntil { text("Top up") == null }
        assertEquals(TEAM_WALLET + 200, server.teamWallet(teamId))
        idle()
    }

    @Test
    fun teamWalletWhoseTeamFailsToLoadShowsTheErrorAndTopsNothingUp() {
        launch()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        // a team the stand-in doesn't hold: its load is refused
        val dialog = TeamWalletRefillingDialog.newInstance(TeamWalletRefillingDialogArgs(teamId = 99, balance = player.coins))
        dialog.showNow(activity.supportFragmentManager, null)
        val error = dialog.requireView().requireViewById<View>(by.valrerex.legacy.presentation.R.id.error_message)
        waitUntil { "GET /v2/teams/99" in server.requests && error.isShown }
        dialog.requireView().requireViewById<android.widget.EditText>(by.valrerex.legacy.presentation.R.id.top_up_sum).setText("200")
        dialog.requireView().requireViewById<View>(by.valrerex.legacy.presentation.R.id.btn_topup).performClick()
        idle()
        assertTrue(dialog.isAdded && error.isShown)
        assertTrue(server.requests.none { it.endsWith("/balance/top-up") })
        assertEquals(1500L, player.coins)
        idle()
    }

    @Test
    fun teamCouponsAreBoughtWithCoinsAndTooManyAreRefused() {
        server.addTeam("Night Owls", player)
        launch()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        enter(LegacyRoute.ManageCouponBalanceDialog(), "20", "Buy")
        waitUntil { server.requests.any { it == "POST /v2/finances/coupons/purchase" } }
        waitUntil { text("Buy") == null }
        assertEquals(1300L, player.coins)

        // 200 coupons cost 2000 coins
        enter(LegacyRoute.ManageCouponBalanceDialog(), "200", "Buy")
        waitUntil { text("Not enough coins") != null && textViews().any { it.startsWith("1 ₭ =") } }
        shot("team_coupons_refused")
        assertEquals(1300L, player.coins)

        // the team's page shows the coupons bought beside its coins
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed()
        waitUntil { text("Buy") == null }
        click { it.text() == "Profile" }
        waitUntil { node { it.text() == "Night Owls" } != null }
        click { it.text() == "Night Owls" }
        waitUntil { node { it.text() == "20" } != null && node { it.text()?.filter(Char::isDigit) == "2500" } != null }
        shot("team_coupons_on_team_page")
        idle()
    }
}
