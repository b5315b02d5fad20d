package com.ixdezo.search

import android.view.View
import by.valrerex.legacy.presentation.R as PresentationR
import com.ixdezo.app.R
import com.ixdezo.search.ui.SearchFragment
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The search as the tournaments list opens it: it starts on tournaments; what is typed lists the
 * stand-in's matches, of the type the filter picks; an empty query lists none.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchScreenTest : ScreenTestKit() {

    override val unmergedSemantics = true

    @Before
    fun setUp() = signIn()

    /** The tournaments list's search action, tapped on the toolbar. */
    private fun openSearchFromTournaments() {
        launch()
        waitUntil { activity.findViewById<View>(PresentationR.id.action_search)?.isShown == true }
        activity.findViewById<View>(PresentationR.id.action_search)!!.performClick()
        idle()
    }

    @Test
    fun tournamentsSearchFindsMatchesAndAnEmptyQueryNone() {
        openSearchFromTournaments()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is SearchFragment)
        // an empty query: the placeholder, nothing asked of the server
        waitUntil { node { it.text() == "Search placeholder list" } != null }
        assertTrue(server.requests.none { it.startsWith("GET /v2/search/") })

        setText(0, "cup")
        waitUntil { node { it.text() == "Winter Cup" } != null }
        assertEquals("GET /v2/search/tournaments", server.requests.last { it.startsWith("GET /v2/search/") })
        assertTrue(node { it.text() == "Premier Cup" } != null)
        assertNull(node { it.text() == "National League" })
        assertTrue(node { it.text() == "Active tournaments" } != null && node { it.text() == "Completed tournaments" } != null)
        shot("search_tournaments")

        click { it.text() == "Teams" }
        setText(0, "lions")
        waitUntil { node { it.text() == "Lions Den" } != null }
        assertTrue(node { it.text() == "Red Lions" } != null && node { it.text() == "12 players" } != null)
        shot("search_teams")

        setText(0, "")
        waitUntil { node { it.text() == "Search placeholder list" } != null }
        assertNull(node { it.text() == "Red Lions" })
    }

    @Test
    fun aQueryWithNoMatchesSaysSo() {
        openSearchFromTournaments()
        setText(0, "zzz")
        // the empty list says so at once, before the query is asked
        waitUntil { "GET /v2/search/tournaments" in server.requests && node { it.text() == "No search reults" } != null }
        shot("search_no_results")
    }
}
