/*
 * Drives the make-predictions flow for a signed-in player who is in two mode-8 tournaments, 5 and
 * 6, each tied to a fan-club event. openMakePredictions launches, waits for the main screen to
 * resume, then taps the tournament row's fan status to reach MakePredictionsFragment. The tests
 * then choose, bet and confirm, and check the PredictedFragment, the POST requests the server
 * logged and the player's coins. views, shownText and choice read only shown views from every
 * window root, so hidden cards and pages are left out. The last two tests reach their screens
 * through direct navigation or the score table.
 */
package by.meldazo.olimpbattle

import android.view.View
import android.widget.TextView
import by.meldazo.olimpbattle.presentation.ui.predictions.MakePredictionsFragment
import by.meldazo.olimpbattle.presentation.ui.predictions.PredictedFragment
import by.meldazo.olimpbattle.ui.views.predict.SelectableView
import by.valrerex.legacy.app.R
import com.ixdezo.app.MainActivity
import com.ixdezo.standin.StandInTournament
import com.ixdezo.standin.tournaments
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Predictions as a signed-in player makes and reads them: a joined fan-club tournament's "to
 * predict" status opens the match's questions; the choices and bets made reach the stand-in and
 * show as made; a bet the player's coins can't pay is refused; another player's predictions open
 * from a match's fan-club statistics.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
class PredictionsScreenTest : ScreenTestKit() {

    @Before
    fun setUp() {
        signIn()
        // fanClubEventId sets the event that predictions post to, so tournament 5's go to event 1
        // in the POST path.
        server.tournaments += StandInTournament(5, "Fan Club League", mode = 8, players = mutableSetOf(player.id), fanClubEventId = 1)
        server.tournaments += StandInTournament(6, "Score Cup", mode = 8, players = mutableSetOf(player.id), fanClubEventId = 2)
    }

    private fun views() = roots().flatMap { walk(it) }.filter { it.isShown }

    private fun shownText(value: String) = views().filterIsInstance<TextView>().firstOrNull { it.text.toString() == value }

    private fun choice(label: String) = views().filterIsInstance<SelectableView>().first { it.requireViewById<TextView>(R.id.vbs_title).text == label }

    private fun screen() = activity.supportFragmentManager.findFragmentById(com.ixdezo.app.R.id.fragment_container)

    private fun openMakePredictions(tournament: String = "Fan Club League") {
        launch()
        // The rows are read only once the main screen fragment is resumed.
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        waitUntil { shownText(tournament) != null }
        // Climbs from the tournament's name to the first ancestor holding a shown
        // container_fan_status and taps it. firstNotNullOf throws if no ancestor holds one.
        generateSequence(shownText(tournament) as View) { it.parent as? View }
            .firstNotNullOf { it.findViewById<View>(R.id.container_fan_status)?.takeIf(View::isShown) }
            .performClick()
        waitUntil { screen() is MakePredictionsFragment && shownText("Who wins the match?") != null }
    }

    @Test
    fun predictionMadeReachesStandInAndShowsAsMade() {
        openMakePredictions()
        assertTrue(shownText("Will both teams score?") != null)
        shot("predictions-make")

        choice("Draw").performClick()
        // Two taps on the add button: each adds 10, so the bet is 20.
        views().filterIsInstance<TextView>().first { it.id == R.id.vp_add_bet }.apply { performClick(); performClick() }
        shownText(context.getString(com.ixdezo.legacy.strings.R.string.predictions_card_button_confirm))!!.performClick()

        waitUntil { screen() is PredictedFragment && shownText("Who wins the match?") != null }
        assertTrue("POST /v1/tournaments/5/events/1/predictions" in server.requests)
        // From 1500 coins, the 20-coin bet leaves 1480.
        assertEquals(1500L - 20, player.coins)
        assertTrue(choice("Draw").isSelected)
        assertFalse(choice("Real Stand-in").isSelected)
        // both teams scoring went with its default choice, the lower coefficient
        assertTrue(choice("Yes").isSelected)
        // the player's own bets show on each prediction and the match
        assertEquals(3, views().count { it.id == R.id.coins_bet_container })
        shot("predictions-made")
    }

    @Test
    fun confirmTappedTwiceSendsThePredictionsOnce() {
        openMakePredictions()
        choice("Draw").performClick()
        views().filterIsInstance<TextView>().first { it.id == R.id.vp_add_bet }.apply { performClick(); performClick() }
        shownText(context.getString(com.ixdezo.legacy.strings.R.string.predictions_card_button_confirm))!!.apply { performClick(); performClick() }

        waitUntil { screen() is PredictedFragment && shownText("Who wins the match?") != null }
        // The second confirm tap must not post again, giving exactly one POST and one 20-coin
        // charge.
        assertEquals(1, server.requests.count { it == "POST /v1/tournaments/5/events/1/predictions" })
        assertEquals(1500L - 20, player.coins)
    }

    @Test
    fun aDigitTypedAfterTheZeroIsTheBetPaid() {
        openMakePredictions()
        choice("Draw").performClick()
        // The field reduces "05" to "5", and that 5 is what is charged.
        views().filterIsInstance<TextView>().first { it.id == R.id.vp_bet }.text = "05"
        assertEquals("5", views().filterIsInstance<TextView>().first { it.id == R.id.vp_bet }.text.toString())
        shownText(context.getString(com.ixdezo.legacy.strings.R.string.predictions_card_button_confirm))!!.performClick()

        waitUntil { screen() is PredictedFragment && shownText("Who wins the match?") != null }
        assertEquals(1500L - 5, player.coins)
    }

    @Test
    fun betAboveTheCoinsIsRefused() {
        // With 15 coins, the first tap makes the bet 10 and the second, which would make 20, is
        // refused.
        player.coins = 15
        openMakePredictions()
        val add = views().filterIsInstance<TextView>().first { it.id == R.id.vp_add_bet }
        add.performClick()
        add.performClick()
        // Lets any refusal be applied before the field is read.
        idle()
        assertEquals("10", views().filterIsInstance<TextView>().first { it.id == R.id.vp_bet }.text.toString())
    }

    @Test
    fun anotherPlayersPredictionsOpenFromMatchStatistics() {
        launch()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        // Navigates straight to the match statistics for calendar 1 in tournament 5, without going
        // through the list.
        com.ixdezo.navigation.legacyNavigate(activity, com.ixdezo.navigation.LegacyRoute.FanClubMatchStatisticsFragment(calendarId = 1, tournamentId = 5))
        click { it.text() == "Lionel Fan" }
        waitUntil { screen() is PredictedFragment && shownText("Who wins the match?") != null }
        // The request names player 202, the tapped player, not the signed-in account.
        assertTrue("GET /v1/tournaments/5/events/1/predictions/players/202" in server.requests)
        assertTrue(choice("Draw").isSelected)
        // another player's bets are not shown on the predictions, only the match's total
        assertEquals(1, views().count { it.id == R.id.coins_bet_container })
        shot("predictions-other-player")
    }

    @Test
    fun scoreQuestionPicksFromTheScoreTableAndExplainsItsGoals() {
        openMakePredictions("Score Cup")
        waitUntil { shownText("What will the score be?") != null }
        (shownText(context.getString(com.ixdezo.legacy.strings.R.string.predictions_actions_choose_score))!!.parent as View).performClick()
        waitUntil { node { it.text() == context.getString(com.ixdezo.core.resources.strings.R.string.score_table_title) } != null }
        shot("predictions-score-table")
        click { it.text() == "2:1" }
        // The table closes once a score is picked, so the 2:1 cell goes from the tree.
        waitUntil { node { it.text() == "2:1" } == null }
        val wheels = views().filterIsInstance<com.shawnlin.numberpicker.NumberPicker>()
        // The two number wheels take the picked score in order, 2 then 1.
        assertEquals(listOf(2, 1), wheels.map { it.value })

        // The help icon opens the score question's explanation, which is found by its title
        // string.
        views().first { it.id == R.id.iv_score_help }.performClick()
        val help = context.getString(com.ixdezo.core.resources.strings.R.string.predictions_help_102_title_1)
        waitUntil { node { it.text() == help } != null }
        shot("predictions-score-help")
    }
}
