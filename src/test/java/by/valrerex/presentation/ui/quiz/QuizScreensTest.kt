package by.valrerex.presentation.ui.quiz

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import by.valrerex.legacy.presentation.R
import com.ixdezo.main.MainFragment
import com.ixdezo.standin.QuizState
import com.ixdezo.standin.quizStates
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The quiz as a signed-in player reaches it from the menu (LegacyRoute.Quiz), against the
 * stand-in: the standing, the questions answered one by one, the result, the leaderboard; and the
 * notice when no quiz runs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuizScreensTest : ScreenTestKit() {

    @Before
    fun setUp() {
        signIn()
        launch()
    }

    @Test
    fun quizFromMenuIsPlayedToItsResult() {
        openQuizFromMenu()
        waitUntil { statsTitleShown() }
        assertTrue(statsView(R.id.btn_play_quiz)!!.isVisible)
        assertEquals("Quiz of the week", (statsView(R.id.tv_quiz_title) as TextView).text.toString())
        shot("quiz-01-stats")
        statsView(R.id.btn_play_quiz)!!.performClick()

        answer("11", "POST /v2/quiz/7/questions/1/answer")
        shot("quiz-02-question")
        next()
        answer("2", "POST /v2/quiz/7/questions/2/answer")
        next()
        answer("Points", "POST /v2/quiz/7/questions/3/answer")
        next()

        waitUntil { "POST /v2/quiz/7/complete" in server.requests && text("Well done!") != null }
        assertNotNull(text("You answered 2 of 3 questions right."))
        // the right answers were counted on the player's account
        assertEquals(20, quizStates[player]!!.weekPoints)
        shot("quiz-03-result")
        // the leaderboard places the player by the points just won
        text("Leaderboard")!!.performClick()
        waitUntil { text("Your place: 2 · 20 pts") != null }
        assertNotNull(text("Stand-in Player"))
        shot("quiz-04-leaderboard")
    }

    @Test
    fun noRunningQuizShowsNoticeWithoutPlay() {
        quizStates[player] = QuizState().apply { completed = true }
        openQuizFromMenu()
        waitUntil { statsTitleShown() }
        assertEquals("No quiz is running", (statsView(R.id.tv_quiz_title) as TextView).text.toString())
        assertTrue(statsView(R.id.layout_unavailable)!!.isVisible)
        assertFalse(statsView(R.id.btn_play_quiz)!!.isVisible)
    }

    /** The notice and Play both show until the stats arrive; the title is written only then. */
    private fun statsTitleShown() = (statsView(R.id.tv_quiz_title) as? TextView)?.text?.isNotEmpty() == true

    private fun openQuizFromMenu() {
        click { it.text() == "Menu" && it.clickable() }
        click { it.text() == "Quiz" && it.clickable() }
        waitUntil { container() != null }
    }

    /** Waits for [label]'s answer to be open, picks it and waits for its request. */
    private fun answer(label: String, request: String) {
        waitUntil { (text(label)?.parent as? View)?.let { answerOpen(it) } == true }
        (text(label)!!.parent as View).performClick()
        waitUntil { request in server.requests }
    }

    private fun answerOpen(item: View) = (item as ViewGroup).getChildAt(0).isEnabled

    /** Skips the shown result to the next question (or the end). */
    private fun next() {
        waitUntil { questionsView(R.id.tv_next_screen)?.isVisible == true }
        questionsView(R.id.tv_next_screen)!!.performClick()
        idle()
    }

    private fun container(): QuizContainerFragment? =
        (activity.supportFragmentManager.findFragmentById(com.ixdezo.app.R.id.fragment_container) as MainFragment)
            .childFragmentManager.fragments.filterIsInstance<QuizContainerFragment>().firstOrNull()

    private inline fun <reified F : Fragment> child(): F? =
        container()?.childFragmentManager?.fragments?.filterIsInstance<F>()?.firstOrNull()

    private fun statsView(id: Int): View? = child<QuizStatsFragment>()?.view?.findViewById(id)

    private fun questionsView(id: Int): View? = child<QuizQuestionsFragment>()?.view?.findViewById(id)
}
