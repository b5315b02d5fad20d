package by.meldazo.olimpbattle.fragments.tournaments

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
import androidx.paging.PagingSource
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.repository.tournament.TournamentListRepositoryImpl
import by.valrerex.legacy.app.R
import com.ixdezo.app.MainActivity
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.datastore.provider.TokenProvider
import com.ixdezo.network.server.Server
import com.ixdezo.network.server.ServerManagerImpl
import com.ixdezo.standin.StandInServer
import com.ixdezo.standin.tournaments
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The Tournaments tab, the main screen's first, as a signed-in user opens it against the stand-in
 * server: the list screen's tabs show the server's tournaments, and the active tab joins one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TournamentsTabTest {

    private val server = StandInServer().start()
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var player: StandInServer.Account

    @Before
    fun setUp() {
        player = server.addAccount("player@example.com", "secret-1", "Stand-in Player")
        ServerManagerImpl(context).server = Server(name = "Stand-in", host = server.url(), isProd = false)
        val (access, refresh) = server.issueTokensFor("player@example.com")
        TokenProvider(context).saveTokens(access, refresh)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun tournamentsTabShowsStandInTournaments() {
        launch()
        waitUntil { card("Champions Cup") != null }
        assertTrue(card("Weekend Derby") != null)
        assertTrue("GET /v1/tournaments/active" in server.requests)
    }

    @Test
    fun eachTabAsksForItsOwnList() {
        launch()
        // the completed tab lists the finished tournament, which the active tab's request leaves out
        waitUntil { card("Spring League") != null }
        assertTrue(server.requests.containsAll(
            listOf("GET /v1/tournaments/active", "GET /v1/tournaments/joined", "GET /v1/tournaments/completed"),
        ))
    }

    @Test
    fun joinOnActiveTabJoinsAndReloadsTheLists() {
        launch()
        waitUntil { card("Weekend Derby") != null }
        val joinedRequests = server.requests.count { it == "GET /v1/tournaments/joined" }
        card("Weekend Derby")!!.findViewById<View>(R.id.join_action)!!.performClick()
        waitUntil { player.id in server.tournaments.first { it.name == "Weekend Derby" }.players }
        assertTrue("POST /v1/tournaments/2/join" in server.requests)
        // a join updates every list, so the joined tab asks again
        waitUntil { server.requests.count { it == "GET /v1/tournaments/joined" } > joinedRequests }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun buyInTournamentJoinsOnlyOnConfirmation() {
        launch()
        waitUntil { card("Hockey Night") != null }
        card("Hockey Night")!!.findViewById<View>(R.id.join_action)!!.performClick()
        // a paid tournament asks first: nothing is sent until the dialog's Join
        waitUntil { composeNode("Join") != null }
        assertTrue("POST /v1/tournaments/3/join" !in server.requests)
        composeNode("Join")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { "POST /v1/tournaments/3/join" in server.requests }
    }

    @Test
    fun fullPageLeadsToNextOffsetShortPageEndsList() = runBlocking {
        launch()
        val repository = TournamentListRepositoryImpl(errorHandler, Dispatchers.Unconfined)
        // the stand-in has three active tournaments: a page of three is full, a page of thirty isn't
        val full = repository.getActiveTournaments(null).load(refresh(3)) as PagingSource.LoadResult.Page
        assertEquals(3, full.data.size)
        assertEquals(3, full.nextKey)
        assertNull(full.prevKey)
        val short = repository.getActiveTournaments(null).load(refresh(30)) as PagingSource.LoadResult.Page
        assertNull(short.nextKey)
    }

    @Test
    fun failedPageLoadIsAnError() = runBlocking {
        launch()
        server.expireAccessTokens()
        TokenProvider(context).saveTokens("unknown", "unknown")
        val result = TournamentListRepositoryImpl(errorHandler, Dispatchers.Unconfined)
            .getJoinedTournaments(null).load(refresh(30))
        assertTrue(result is PagingSource.LoadResult.Error)
    }

    private val errorHandler = object : ErrorHandler {
        override fun invoke(throwable: Throwable): BofpException = BofpException(throwable.message, throwable)
    }

    private fun refresh(size: Int) = PagingSource.LoadParams.Refresh<Int>(null, size, false)

    private fun launch() {
        // the tabs' shimmers animate without end, so frames are stepped by hand
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    /** The card (list row) whose name is [name], among the laid-out views. */
    private fun card(name: String): View? {
        val root = controller.get().window.decorView
        return walk(root).firstOrNull { it is TextView && it.id == R.id.name && it.text.toString() == name && it.isShown }
            ?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.id == View.NO_ID && v.parent is androidx.recyclerview.widget.RecyclerView } ?: it.rootView }
    }

    /** A clickable Compose node (the dialogs are Compose) whose text or child's text is [text]. */
    private fun composeNode(text: String): SemanticsNode? {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val roots = (field.get(instance) as List<View>).toList()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
        return roots.flatMap { walk(it) }.filterIsInstance<ViewRootForTest>()
            .flatMap { all(it.semanticsOwner.rootSemanticsNode) }
            .firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null && (n.text() == text || n.children.any { it.text() == text })
            }
    }

    private fun walk(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } else emptyList()

    private fun idle() {
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // drawing every window (dialogs too) makes Compose lay out, as a frame on a device would
            @Suppress("UNCHECKED_CAST")
            (field.get(instance) as List<View>).toList().forEach { it.draw(canvas) }
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out; requests: " + server.requests, System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
    }
}
