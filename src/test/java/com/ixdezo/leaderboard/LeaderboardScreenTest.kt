package com.ixdezo.leaderboard

import com.ixdezo.leaderboard.ui.LeaderboardDetailsFragment
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The leaderboard as the profile's leaderboard card opens it: the players by this week's points
 * from the stand-in; the filter sheet's choice (teams) is asked for once applied, and kept: the
 * leaderboard opened again asks with it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LeaderboardScreenTest : ScreenTestKit() {

    @Before
    fun setUp() = signIn()

    private fun openFromProfile() {
        click { it.text() == "Profile" && it.clickable() }
        click { it.text()?.startsWith("All sports overall") == true }
        waitUntil { activity.supportFragmentManager.fragments.any { it is LeaderboardDetailsFragment && it.isResumed } }
    }

    private fun names() = nodes().mapNotNull { it.text() }

    @Test
    fun profileOpensLeaderboardAndAppliedFilterIsKept() {
        launch()
        openFromProfile()
        waitUntil { node { it.text()?.contains("Net Queen") == true } != null }
        shot("leaderboard-players")
        // all sports this week: Sharky 480, the player 400, Lionel Fan 330, Net Queen 310
        val rows = names().filter { n -> listOf("Sharky", "Lionel Fan", "Net Queen", PLAYER_NAME).any { n.contains(it) } }
        assertEquals(listOf("Sharky", PLAYER_NAME, "Lionel Fan", "Net Queen"), rows.map { r -> listOf("Sharky", "Lionel Fan", "Net Queen", PLAYER_NAME).first { r.contains(it) } })

        click { it.text() == "Filter" }
        waitUntil { node { it.text() == "Apply" } != null }
        click { it.text() == "Teams" }
        shot("leaderboard-filter")
        click { it.text() == "Apply" }
        waitUntil { node { it.text()?.contains("Red Lions") == true } != null && node { it.text()?.contains("Net Queen") == true } == null }

        // opened again: the kept filter is sent with the first request (the stand-in ranks by it)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        openFromProfile()
        waitUntil { node { it.text()?.contains("Blue Sharks") == true } != null }
        assertNull(node { it.text()?.contains("Sharky") == true })
    }
}
