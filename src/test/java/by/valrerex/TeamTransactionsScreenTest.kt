package by.valrerex

import android.view.View
import android.widget.EditText
import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubPredictionsStatFragment
import androidx.lifecycle.ViewModelProvider
import by.valrerex.presentation.ui.transactions.TeamWalletRefillingDialog
import by.valrerex.presentation.ui.transactions.TeamWalletRefillingViewModel
import by.valrerex.presentation.ui.transactions.TransactionsFragment
import com.ixdezo.app.MainActivity
import com.ixdezo.app.R
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.standin.StandInTournament
import com.ixdezo.standin.addTeam
import com.ixdezo.standin.teamTransactions
import com.ixdezo.standin.tournaments
import com.ixdezo.standin.transaction
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The team data source against the stand-in: a top-up of the team's wallet goes through it, and the
 * team page's balance opens the team's transactions (LegacyRoute.TeamTransactions), read from the
 * v2 teams service, where the top-up shows; a match's win opens the match
 * (LegacyRoute.TournamentAndEvent) with its calendar entry and tournament, and the match's statistics show.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class TeamTransactionsScreenTest : ScreenTestKit() {

    private var teamId = 0

    @Before
    fun setUp() {
        teamId = server.addTeam("Night Owls", player)
        server.tournaments.add(0, StandInTournament(5, "Fan League", mode = 8))
        teamTransactions.getOrPut(teamId) { mutableListOf() } += transaction(300, "4", "North Stars – Blue Hawks", "COIN", "COINS", calendarId = 2)
        signIn()
    }

    /** The dialog's view model holds the team, which it loads once the dialog shows; these top-ups are tapped after that load. */
    private fun teamLoaded() = (activity.supportFragmentManager.findFragmentByTag(TeamWalletRefillingDialog::class.simpleName) as? TeamWalletRefillingDialog)
        ?.let { ViewModelProvider(it)[TeamWalletRefillingViewModel::class.java].team } != null

    @Test
    fun teamPageBalanceListsTheTeamsTransactions() {
        launch()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        legacyNavigate(activity, LegacyRoute.TeamWalletRefillingDialog)
        waitUntil { roots().flatMap { walk(it) }.any { it is EditText && it.isShown } && teamLoaded() }
        idle()
        roots().flatMap { walk(it) }.filterIsInstance<EditText>().first { it.isShown }.setText("200")
        text("Top up")!!.performClick()
        waitUntil { server.requests.any { it == "POST /v1/teams/$teamId/balance/top-up" } }
        waitUntil { text("Top up") == null }

        click { it.text() == "Profile" && it.clickable() }
        waitUntil { node { it.text() == "Night Owls" } != null }
        click { it.text() == "Night Owls" }
        // the team's wallet: the 2500 coins it started with and the 200 topped up
        click { it.text()?.filter(Char::isDigit) == "2700" }
        waitUntil { activity.supportFragmentManager.fragments.any { it is TransactionsFragment } && text("Team wallet") != null }
        assertTrue(server.requests.any { it.startsWith("GET /v2/teams/$teamId/transactions") })
        shot("team_transactions")

        generateSequence(text("North Stars – Blue Hawks") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is FanClubPredictionsStatFragment }
        waitUntil { text("North Stars") != null && text("0 : 0") != null }
        assertTrue("GET /v1/tournaments/fanclubs/calendar/2" in server.requests)
        // calendar 2, not the stand-in's own match: its statistics' players show below the card
        waitUntil { node { it.text()?.contains("Sharky") == true } != null }
        shot("team_transaction_match")
        idle()
    }
}
