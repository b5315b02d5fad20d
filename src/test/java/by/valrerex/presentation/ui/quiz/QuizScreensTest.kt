package by.valrerex.presentation.ui.quiz

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import by.valrerex.legacy.presentation.R
import com.ixdezo.app.MainActivity
import com.ixdezo.datastore.provider.TokenProvider
import com.ixdezo.main.MainFragment
import com.ixdezo.network.server.Server
import com.ixdezo.network.server.ServerManagerImpl
import com.ixdezo.standin.QuizState
import com.ixdezo.standin.StandInServer
import com.ixdezo.standin.quizStates
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The quiz as a signed-in player reaches it from the menu (LegacyRoute.Quiz), against the
 * stand-in: the standing, the questions answered one by one, the result, the leaderboard; and the
 * notice when no quiz runs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuizScreensTest {

    private val server = StandInServer().start()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private lateinit var player: StandInServer.Account

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        player = server.addAccount(EMAIL, PASSWORD, "Stand-in Player")
        ServerManagerImpl(context).server = Server(name = "Stand-in", host = server.url(), isProd = false)
        val (access, refresh) = server.issueTokensFor(EMAIL)
        TokenProvider(context).saveTokens(access, refresh)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    @After
    fun tearDown() = server.stop()

    // Passes once the old presentation part's colour ids resolve: its R.java numbers colours 0x7f06,
    // which stable_ids.py leaves to aapt2 (colours are 0x7f05 there), so the question timer's
    // R.color lookups (and the leaderboard row's R.string) find no resource.
    @Test
    fun quizFromMenuIsPlayedToItsResult() {
        openQuizFromMenu()
        waitUntil { statsView(R.id.btn_play_quiz)?.isVisible == true }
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
        waitUntil { statsView(R.id.layout_unavailable)?.isVisible == true }
        assertFalse(statsView(R.id.btn_play_quiz)!!.isVisible)
        assertEquals("No quiz is running", (statsView(R.id.tv_quiz_title) as TextView).text.toString())
    }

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

    private fun text(value: String): TextView? =
        roots().flatMap { walk(it) }.filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == value }

    // --- the window roots, the menu's Compose nodes, the looper ---

    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).toList()
    }

    private fun walk(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } else emptyList()

    private fun nodes(): List<SemanticsNode> = roots().flatMap { walk(it) }.filterIsInstance<ViewRootForTest>()
        .flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null

    private fun click(predicate: (SemanticsNode) -> Boolean) {
        waitUntil { nodes().any { predicate(it) || (it.clickable() && it.children.any(predicate)) } }
        val n = nodes().first { predicate(it) || (it.clickable() && it.children.any(predicate)) }
        n.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun idle() {
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            roots().forEach { it.draw(canvas) }
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out; requests: " + server.requests, System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
    }

    private fun shot(name: String) {
        idle()
        val decor = activity.window.decorView
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        roots().filter { it.width > 0 && it.height > 0 }.forEach { v ->
            canvas.save()
            if (v !== decor) canvas.translate((decor.width - v.width) / 2f, (decor.height - v.height) / 2f)
            v.draw(canvas)
            canvas.restore()
        }
        val out = File(System.getProperty("screens.dir", "target/screens"), "$name.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        const val EMAIL = "player@example.com"
        const val PASSWORD = "secret-1"
    }
}
