/*
 * Follows one prediction from the tournament's matches to My predictions and back again. setUp
 * signs in and adds the player to tournament 2. The test predicts a draw, presses back twice to
 * the tournament menu, opens My predictions, then reopens the match. At each step it checks the
 * fragment in fragment_container by class, and uses the requests the server logged to show the
 * prediction was posted and the player's active list fetched. Views are reached from their text by
 * climbing parents: clickable stops at the nearest one with a click listener, and row stops at the
 * RecyclerView's child.
 */
package by.meldazo.olimpbattle

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.fragments.predictions.MyPredictionsTabFragment
import by.meldazo.olimpbattle.fragments.tournaments.TournamentFragment
import by.meldazo.olimpbattle.presentation.ui.predictions.PredictedFragment
import by.meldazo.olimpbattle.ui.views.predict.SelectableView
import by.valrerex.legacy.app.R
import com.ixdezo.standin.tournaments
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The tournament menu's "My predictions": a match the player predicted from the tournament's
 * matches reaches the stand-in and is listed there, and opens its predictions as made.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
class MyPredictionsScreenTest : ScreenTestKit() {

    @Before
    fun setUp() {
        signIn()
        // Makes the player a member of tournament 2, so the predict button leads straight to the
        // questions instead of first asking to join.
        server.tournaments.first { it.id == 2L }.players += player.id
    }

    private fun screen() = activity.supportFragmentManager.findFragmentById(com.ixdezo.app.R.id.fragment_container)

    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

    /**
     * The club's list row is the ancestor whose parent is the RecyclerView. text(club) must be
     * found, as casting null to View throws.
     */
    private fun row(club: String): View = generateSequence(text(club) as View) { it.parent as? View }.first { it.parent is RecyclerView }

    @Test
    fun predictedMatchIsListedAndOpensItsPredictions() {
        launch()
        waitUntil { text("Weekend Derby") != null }
        clickable(text("Weekend Derby")!!).performClick()
        waitUntil { text("Matches") != null }
        clickable(text("Matches")!!).performClick()
        waitUntil { text("Real Stand-in") != null }
        row("Real Stand-in").findViewById<View>(R.id.predict)!!.performClick()
        waitUntil { text("Who wins the match?") != null }
        // Chooses the shown option titled Draw; isShown skips options on cards or pages not
        // displayed.
        roots().flatMap { walk(it) }.filterIsInstance<SelectableView>().first { it.isShown && it.requireViewById<TextView>(R.id.vbs_title).text == "Draw" }.performClick()
        text(context.getString(com.ixdezo.legacy.strings.R.string.predictions_card_button_confirm))!!.performClick()
        waitUntil { screen() is PredictedFragment }
        assertTrue("POST /v1/tournaments/2/events/201/predictions" in server.requests)

        // The two back presses leave the predicted screen and the matches screen to reach the
        // tournament menu; idle after each lets that step settle before the next.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); idle() }
        waitUntil { screen() is TournamentFragment && text("My predictions") != null }
        clickable(text("My predictions")!!).performClick()
        waitUntil { screen() is MyPredictionsTabFragment && text("Real Stand-in") != null }
        // startsWith allows for a query string after the player id.
        assertTrue(server.requests.any { it.startsWith("GET /v1/tournaments/2/predictions/players/${player.id}/active") })
        shot("my_predictions")

        clickable(text("Real Stand-in")!!).performClick()
        waitUntil { screen() is PredictedFragment && text("Who wins the match?") != null }
        // The draw chosen earlier shows as selected, so the listing opens the prediction as it was
        // saved.
        assertTrue(roots().flatMap { walk(it) }.filterIsInstance<SelectableView>().first { it.isShown && it.requireViewById<TextView>(R.id.vbs_title).text == "Draw" }.isSelected)
    }
}
