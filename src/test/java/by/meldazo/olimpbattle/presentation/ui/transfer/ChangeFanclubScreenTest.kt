package by.meldazo.olimpbattle.presentation.ui.transfer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixdezo.model.Sport
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.standin.olimpDataStates
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The fan club change (`LegacyRoute.ChangeFanclubFragment`, which a fan-club tournament's screen
 * sends; no stand-in tournament has a fan club, so the test sends the route): the league's fan
 * clubs, a confirmed move the player's coins pay, and one they can't pay, which the server refuses in its words;
 * the move then leads the career's transfers.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangeFanclubScreenTest : ScreenTestKit() {

    @Test
    fun confirmedTransferMovesThePlayerAndAnUnpaidOneIsRefused() {
        signIn()
        launch()
        legacyNavigate(activity, LegacyRoute.ChangeFanclubFragment(100, "Green Park", "Second"))
        waitUntil { text("North Stars") != null && text("Blue Hawks") != null }
        shot("change-fanclub")

        // 5,000 coins is more than the player's 1,500: the server refuses, the player stays
        row("Blue Hawks").performClick()
        click { it.clickable() && it.text() == "Change fanclub" }
        waitUntil { "POST /v1/tournaments/fanclubs/transfer/from/100/to/103" in server.requests }
        waitUntil { node { it.clickable() && it.text() == "OK" } != null && node { it.text() == "Not enough coins" } != null }
        assertEquals(100L, olimpDataStates.getValue(player).fanclubId)
        assertEquals(1_500L, player.coins)
        click { it.clickable() && it.text() == "OK" }

        row("North Stars").performClick()
        click { it.clickable() && it.text() == "Change fanclub" }
        waitUntil { "POST /v1/tournaments/fanclubs/transfer/from/100/to/102" in server.requests }
        waitUntil { text("North Stars") == null }
        assertEquals(102L, olimpDataStates.getValue(player).fanclubId)
        assertEquals(700L, player.coins)

        legacyNavigate(activity, LegacyRoute.FanclubCareer(player.id, Sport.Soccer))
        waitUntil { tabs().any { it.tabCount > 1 && it.getTabAt(1)!!.text == "Transfers" } }
        tabs().first { it.tabCount > 1 && it.getTabAt(1)!!.text == "Transfers" }.getTabAt(1)!!.select()
        // the matches' page names the first fan club too: wait for the transfers' own label
        waitUntil { text("First fan club") != null }
        shot("career-transfers-after-move")
        assertEquals(listOf("Transfer", "Free agent", "Transfer", "First fan club"), texts(by.valrerex.legacy.app.R.id.text))
        assertEquals("North Stars", texts(by.valrerex.legacy.app.R.id.name).firstOrNull())
    }

    private fun views() = roots().flatMap { walk(it) }.filter { it.isShown }

    private fun tabs() = views().filterIsInstance<TabLayout>()

    private fun texts(id: Int) = views().filterIsInstance<TextView>().filter { it.id == id }.map { it.text.toString() }

    /** The list row holding the text [name]. */
    private fun row(name: String): View =
        generateSequence<View>(text(name)!!) { it.parent as? View }.first { it.parent is RecyclerView }
}
