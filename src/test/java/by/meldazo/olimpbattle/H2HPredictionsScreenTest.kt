package by.meldazo.olimpbattle

import android.widget.TextView
import by.meldazo.olimpbattle.presentation.ui.predictions.h2h.H2HPredictionsDialogFragment
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.valrerex.presentation.viewstate.paid_promotion.TennisOrgParticipantsViewState
import com.ixdezo.app.MainActivity
import com.ixdezo.standin.StandInTournament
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
 * A play-off stage's H2H predictions: the dialog pages through the first player's predictions in
 * the stage, the two players' head-to-head totals from the stand-in and the second player's
 * predictions. Nothing built shows the tennis bracket that opens it, so the test shows it with
 * the stage's tournament as the app loads it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class H2HPredictionsScreenTest : ScreenTestKit() {

    @Before
    fun setUp() {
        signIn()
        // the stage's two players play in it, with their predictions
        server.tournaments += StandInTournament(7, "Stand-in Tennis Open", players = mutableSetOf(player.id, 101, 102))
    }

    private fun shown(value: String) = roots().flatMap { walk(it) }.filterIsInstance<TextView>().any { it.isShown && it.text.toString() == value }

    @Test
    fun stageOpensBothPlayersPredictionsAndTheirHeadToHead() {
        launch()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        val tournament = OldTournamentsRepository.getTournamentSingleById(7).blockingGet()
        H2HPredictionsDialogFragment().apply {
            arguments = H2HPredictionsDialogFragment.getArguments(
                H2HPredictionsDialogFragment.H2HArguments(
                    H2HPredictionsDialogFragment.Page.PARTICIPANT1, tournament, stageId = 31, selectedStage = 1,
                    TennisOrgParticipantsViewState(101, 101, "Anna Server", 0, "", ""),
                    TennisOrgParticipantsViewState(102, 102, "Maria Volley", 0, "", ""),
                )
            )
        }.show(activity.supportFragmentManager, "h2h")

        // the first player's predictions in the stage
        waitUntil { shown("Green Park") && shown("North Stars") }
        assertTrue("GET /v1/tournaments/7/predictions/players/101/all" in server.requests)
        shot("h2h-predictions-player")

        roots().flatMap { walk(it) }.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "H2H" }.performClick()
        waitUntil { shown("Total meetings") && shown("5") }
        assertTrue(shown("Stand-in Tennis Open"))
        assertTrue(shown("3") && shown("2"))
        assertTrue("GET /v1/tournaments/stages/31/h2h-stats" in server.requests)
        shot("h2h-predictions-stats")
    }
}
