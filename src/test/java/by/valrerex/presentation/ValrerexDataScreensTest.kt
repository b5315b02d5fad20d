package by.valrerex.presentation

import android.view.View
import android.widget.TextView
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The by.valrerex stocks, tournament and ladder screens as a signed-in player reaches them from
 * the main screen, against the stand-in. Writes a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ValrerexDataScreensTest : ScreenTestKit() {

    @Before
    fun start() {
        signIn()
        launch()
    }

    @Test
    fun profilesPortfolioShowsTheStocksHeld() {
        click { it.text() == "Profile" && it.clickable() }
        click { it.text()?.startsWith("Portfolio") == true }
        // the stand-in's holdings: 20 Red Lions and 5 Blue Eagles, whose trading is to change
        waitUntil { text("Red Lions") != null && text("Blue Eagles") != null }
        assertTrue(textViews().toString(), text("Total: 2 stocks") != null)
        assertTrue(textViews().toString(), text("Trading will be suspended") != null)
        shot("70-stocks-portfolio")
    }

    @Test
    fun tournamentsLiveBadgeOpensItsLiveMatches() {
        // the Weekend Derby has a match on with a stream and one to come
        waitUntil { derbyLiveBadge()?.isShown == true }
        derbyLiveBadge()!!.performClick()
        idle()
        waitUntil { text("Red Lions") != null && text("Grey Wolves") != null }
        assertTrue("GET /v1/tournaments/2/events/active-list" in server.requests)
        // the live match's score, split by side; the coming one has none yet
        assertTrue(textViews().toString(), text("2") != null && text("1") != null)
        shot("71-tournament-live-events")
    }

    private fun derbyLiveBadge(): View? = roots().flatMap { walk(it) }
        .firstOrNull { it is TextView && it.id == by.valrerex.legacy.app.R.id.name && it.text.toString() == "Weekend Derby" && it.isShown }
        ?.let { name -> generateSequence(name) { it.parent as? View }.firstOrNull { it.parent is androidx.recyclerview.widget.RecyclerView } }
        ?.findViewById(by.valrerex.legacy.app.R.id.live)
}
