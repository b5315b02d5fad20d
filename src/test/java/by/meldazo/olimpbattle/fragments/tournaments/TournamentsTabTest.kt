package by.meldazo.olimpbattle.fragments.tournaments

import android.view.View
import android.widget.TextView
import androidx.paging.PagingSource
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.repository.tournament.TournamentListRepositoryImpl
import by.meldazo.olimpbattle.ui.views.FilterView
import by.valrerex.legacy.app.R
import by.valrerex.legacy.presentation.R as PresentationR
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.datastore.provider.TokenProvider
import com.ixdezo.standin.showStreamBanner
import com.ixdezo.standin.tournaments
import com.ixdezo.test.ScreenTestKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Tournaments tab, the main screen's first, as a signed-in user opens it against the stand-in
 * server: the list screen's tabs show the server's tournaments, and the active tab joins one; its
 * toolbar's filter action opens the list's filter.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TournamentsTabTest : ScreenTestKit() {

    @Before
    fun setUp() = signIn()

    @Test
    fun tournamentsTabShowsStandInTournaments() {
        launch()
        waitUntil { card("Champions Cup") != null }
        assertTrue(card("Weekend Derby") != null)
        assertTrue("GET /v1/tournaments/active" in server.requests)
        // the toolbar's filter action opens the list's filter
        waitUntil { activity.findViewById<View>(PresentationR.id.action_filter)?.isShown == true }
        activity.findViewById<View>(PresentationR.id.action_filter)!!.performClick()
        waitUntil { walk(activity.window.decorView).any { it is FilterView && it.isShown } }
    }

    @Test
    fun eachTabAsksForItsOwnList() {
        launch()
        // the completed tab lists the finished tournament, which the active tab's request leaves out
        waitUntil { card("Spring League") != null }
        // the tabs load at once, each on its own thread: the completed list can show before another tab's request arrives
        waitUntil { server.requests.containsAll(
            listOf("GET /v1/tournaments/active", "GET /v1/tournaments/joined", "GET /v1/tournaments/completed"),
        ) }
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
        waitUntil { node { it.text() == "Join" } != null }
        assertTrue("POST /v1/tournaments/3/join" !in server.requests)
        click { it.text() == "Join" }
        waitUntil { "POST /v1/tournaments/3/join" in server.requests }
        // the buy-in is taken from the player's coins, which the profile shows
        waitUntil { player.coins == 1400L }
        click { it.text() == "Profile" && it.clickable() }
        waitUntil { node { it.text() == "Balance section coins1,400" } != null }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun buyInTheCoinsCantPayIsRefusedInTheServersWords() {
        player.coins = 50
        launch()
        waitUntil { card("Hockey Night") != null }
        card("Hockey Night")!!.findViewById<View>(R.id.join_action)!!.performClick()
        click { it.text() == "Join" }
        waitUntil { node { it.text() == "Not enough coins" } != null }
        shot("tournament-join-refused")
        assertTrue(player.id !in server.tournaments.first { it.name == "Hockey Night" }.players)
        assertEquals(50L, player.coins)
    }

    @Test
    fun streamBannerOpensThePlayerOnItsUrl() {
        player.showStreamBanner("https://stand-in.invalid/stream/7")
        launch()
        waitUntil { activity.findViewById<RecyclerView>(R.id.banners_container)?.getChildAt(0) != null }
        activity.findViewById<RecyclerView>(R.id.banners_container)!!.getChildAt(0).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("by.valrerex.presentation.ui.translation.translation.player.FullScreenVideoPlayerActivity", started.component?.className)
        assertEquals("https://stand-in.invalid/stream/7", started.getStringExtra("video_url"))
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
        // the next page goes on from the first page's end: none of its tournaments again
        val first = repository.getActiveTournaments(null).load(refresh(2)) as PagingSource.LoadResult.Page
        val next = repository.getActiveTournaments(null)
            .load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Champions Cup", "Weekend Derby"), first.data.map { it.name })
        assertEquals(listOf("Hockey Night"), next.data.map { it.name })
        assertNull(next.nextKey)
    }

    @Test
    fun failedPageLoadIsAnError() = runBlocking {
        launch()
        // unknown tokens first: a launch request meeting the expiry meanwhile would renew the stored ones
        TokenProvider(context).saveTokens("unknown", "unknown")
        server.expireAccessTokens()
        val result = TournamentListRepositoryImpl(errorHandler, Dispatchers.Unconfined)
            .getJoinedTournaments(null).load(refresh(30))
        assertTrue(result is PagingSource.LoadResult.Error)
    }

    private val errorHandler = object : ErrorHandler {
        override fun invoke(throwable: Throwable): BofpException = BofpException(throwable.message, throwable)
    }

    private fun refresh(size: Int) = PagingSource.LoadParams.Refresh<Int>(null, size, false)

    /** The card (list row) whose name is [name], among the laid-out views. */
    private fun card(name: String): View? {
        val root = activity.window.decorView
        return walk(root).firstOrNull { it is TextView && it.id == R.id.name && it.text.toString() == name && it.isShown }
            ?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.id == View.NO_ID && v.parent is androidx.recyclerview.widget.RecyclerView } ?: it.rootView }
    }
}
