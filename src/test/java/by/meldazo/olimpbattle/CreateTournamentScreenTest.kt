/*
 * Robolectric tests for creating a tournament, driven from the tournaments list's toolbar. A
 * shared opening launches the app, opens the create screen and types the name, then each test goes
 * its own way. The first test picks an avatar and two matches, confirms the dialog, and checks
 * that the POST reached the server, that the player joined and that the list shows the tournament.
 * The second test sends without matches and expects a toast and no POST. The third test fills the
 * prediction places one by one and shows that saving waits until every place asks a question.
 */
package by.meldazo.olimpbattle

import android.app.AlertDialog as PlatformAlertDialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.fragments.tournaments.create.CreateTournamentFragment
import by.meldazo.olimpbattle.fragments.tournaments.create.CreateTournamentMatchesAddFragment
import by.meldazo.olimpbattle.fragments.tournaments.create.CreateTournamentMatchesFragment
import by.meldazo.olimpbattle.fragments.tournaments.create.CreateTournamentPickAvatarFragment
import by.meldazo.olimpbattle.fragments.tournaments.create.CreateTournamentPredictionQuestionFragment
import by.meldazo.olimpbattle.fragments.tournaments.create.CreateTournamentPredictionRulesFragment
import by.meldazo.olimpbattle.ui.views.NumberValueView
import by.valrerex.legacy.app.R
import com.ixdezo.standin.tournaments
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A tournament created from the tournaments list's add action, tapped on the toolbar: its name
 * and avatar, its matches picked among those offered; once confirmed it reaches the stand-in and
 * joins the list. One without matches is not sent. Its prediction questions: a question chosen
 * for each place of its sport, saved only once every place asks one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class CreateTournamentScreenTest : ScreenTestKit() {

    @Before
    fun setUp() = signIn()

    private fun screen() = activity.supportFragmentManager.findFragmentById(com.ixdezo.app.R.id.fragment_container)

    /**
     * Only shown views count, so screens left behind on the back stack cannot match an id.
     */
    private fun shown() = roots().flatMap { walk(it) }.filter { it.isShown }

    /**
     * first throws when no shown view has the id, failing the test at that step.
     */
    private fun view(id: Int) = shown().first { it.id == id }

    /**
     * Leaves the create screen open with its name typed and no matches picked, the state each test
     * starts from.
     */
    private fun openCreate() {
        launch()
        waitUntil { text("Champions Cup") != null }
        // the add action: the first of the two actions the list puts at the toolbar's start
        activity.toolbar!!.children.first { it is AppCompatImageView && it.isShown }.performClick()
        waitUntil { screen() is CreateTournamentFragment }
        (view(R.id.name) as EditText).setText("Derby Night")
        idle()
    }

    @Test
    fun tournamentCreatedWithItsMatchesJoinsTheList() {
        openCreate()
        view(R.id.avatar).performClick()
        // Avatar tiles are the RecyclerView's direct children; the first shown tile is the one
        // tapped.
        waitUntil { screen() is CreateTournamentPickAvatarFragment && shown().any { it.parent is RecyclerView } }
        shown().first { it.parent is RecyclerView }.performClick()
        waitUntil { screen() is CreateTournamentFragment }

        view(R.id.ftc_chose_matches).performClick()
        waitUntil { screen() is CreateTournamentMatchesFragment }
        view(R.id.add).performClick()
        waitUntil { screen() is CreateTournamentMatchesAddFragment && text("Hoops League") != null }
        // Each club's text is walked up to its RecyclerView row, and that row's select checkbox is
        // ticked.
        listOf("Harbor United", "Lake City").forEach { club ->
            generateSequence(text(club) as View) { it.parent as? View }.first { it.parent is RecyclerView }.findViewById<CheckBox>(R.id.select)!!.performClick()
        }
        // The first save confirms the picks on the add screen; the second, below, saves the match
        // list back to the create screen.
        view(R.id.save).performClick()
        waitUntil { screen() is CreateTournamentMatchesFragment && text("Harbor United") != null && text("Lake City") != null }
        shot("create_tournament_matches")
        view(R.id.save).performClick()
        // The text "2" is expected once the two picked matches are counted on the create screen.
        waitUntil { screen() is CreateTournamentFragment && text("2") != null }
        assertTrue(server.requests.any { it.startsWith("GET /v1/tournaments/create/stakes") })
        shot("create_tournament")

        // Sending asks for confirmation in an AppCompat AlertDialog; only its positive button
        // sends the tournament.
        view(R.id.ftc_action).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(PlatformAlertDialog.BUTTON_POSITIVE).performClick()
        // Both the POST and leaving the create screen are awaited before the server's tournaments
        // are read.
        waitUntil { "POST /v1/tournaments/create" in server.requests && screen() !is CreateTournamentFragment }
        val created = server.tournaments.first { it.name == "Derby Night" }
        // The signed-in player must be among the created tournament's players.
        assertTrue(player.id in created.players)
        waitUntil { text("Derby Night") != null }
        // back on the list, its toolbar reads the list's title, not the create screen's
        assertEquals(context.getString(com.ixdezo.legacy.strings.R.string.tournaments_title), activity.toolbar!!.title.toString())
        shot("tournaments_after_create")
    }

    @Test
    fun tournamentWithoutMatchesIsNotSent() {
        openCreate()
        view(R.id.ftc_action).performClick()
        idle()
        // With no matches picked, the expected result is the opred_create_pick_avatar toast, and
        // no create POST at all.
        assertEquals(context.getString(com.ixdezo.bofp.R.string.opred_create_pick_avatar), ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests.none { it.startsWith("POST /v1/tournaments/create") })
    }

    /**
     * Climbs from the text to the RecyclerView's direct child, the whole row; if the text isn't
     * found, the cast of null throws.
     */
    private fun row(text: String): View = generateSequence(text(text) as View) { it.parent as? View }.first { it.parent is RecyclerView }

    @Test
    fun predictionQuestionsChosenPlaceByPlace() {
        openCreate()
        view(R.id.ftc_chose_matches).performClick()
        waitUntil { screen() is CreateTournamentMatchesFragment }
        view(R.id.add).performClick()
        waitUntil { screen() is CreateTournamentMatchesAddFragment && text("Harbor United") != null }
        row("Harbor United").findViewById<CheckBox>(R.id.select)!!.performClick()
        view(R.id.save).performClick()
        waitUntil { screen() is CreateTournamentMatchesFragment && text("Harbor United") != null }
        view(R.id.save).performClick()
        // One picked match, so the count now reads "1".
        waitUntil { screen() is CreateTournamentFragment && text("1") != null }

        val none = context.getString(com.ixdezo.legacy.strings.R.string.common_none_title)
        view(R.id.ftc_prediction_rules).performClick()
        waitUntil { screen() is CreateTournamentPredictionRulesFragment && text("3. Total goals over 2.5?") != null }
        // five places and three football questions: the last two ask none, so nothing is saved
        assertTrue(text("5. $none") != null)
        view(R.id.save).performClick()
        idle()
        // Saving with places four and five empty is refused with the incomplete-questions toast,
        // and the screen stays open.
        assertEquals(context.getString(com.ixdezo.bofp.R.string.opred_create_questions_incomplete), ShadowToast.getTextOfLatestToast())

        text("1. Who wins the match?")!!.performClick()
        waitUntil { screen() is CreateTournamentPredictionQuestionFragment && text("Who wins the match?") != null }
        // the questions asked at the other places are not offered
        assertNull(text("Will both teams score?"))
        shot("create_tournament_question")
        // Setting place one to none frees its question to be chosen again later.
        row(none).performClick()
        waitUntil { screen() is CreateTournamentPredictionRulesFragment && text("1. $none") != null }

        (view(R.id.count) as NumberValueView).value = 3
        idle()
        assertNull(text("5. $none"))
        text("1. $none")!!.performClick()
        waitUntil { screen() is CreateTournamentPredictionQuestionFragment && text("Who wins the match?") != null }
        // Place one asks "Who wins the match?" again, so all three places ask a question and the
        // save below returns to the create screen.
        row("Who wins the match?").performClick()
        waitUntil { screen() is CreateTournamentPredictionRulesFragment && text("1. Who wins the match?") != null }
        shot("create_tournament_questions")
        view(R.id.save).performClick()
        waitUntil { screen() is CreateTournamentFragment }
    }
}
