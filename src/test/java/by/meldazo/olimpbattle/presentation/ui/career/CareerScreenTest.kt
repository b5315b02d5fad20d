package by.meldazo.olimpbattle.presentation.ui.career

import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.tabs.TabLayout
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A player's fan club career as the profile's football card opens it (LegacyRoute.FanclubCareer)
 * against the stand-in: the matches of the first competition, the other competition's on its tab,
 * and the moves between fan clubs on the transfers tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CareerScreenTest : ScreenTestKit() {

    private fun views() = roots().flatMap { walk(it) }.filter { it.isShown }

    private fun texts(id: Int) = views().filterIsInstance<TextView>().filter { it.id == id }.map { it.text.toString() }

    private fun tabs() = views().filterIsInstance<TabLayout>()

    @Test
    fun profileCareerCardOpensMatchesByCompetitionAndTransfers() {
        signIn()
        launch()
        click { it.text() == "Profile" && it.clickable() }
        // the career cards are below the profile's first screen
        waitUntil {
            node { it.text() == "Sports 1" } != null || run {
                nodes().firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                    ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f) }
                false
            }
        }
        click { it.text() == "Sports 1" }
        waitUntil { text("Red Lions") != null }
        shot("olimp-career-matches")
        // two competitions: the first one's matches, each with the fan clubs' score
        assertEquals(listOf("Red Lions", "Blue Hawks"), texts(by.valrerex.legacy.app.R.id.name_2))
        assertEquals(listOf("2:1", "0:0"), texts(by.valrerex.legacy.app.R.id.score))
        tabs().first { (0 until it.tabCount).any { i -> it.getTabAt(i)!!.text == "Winter Shield" } }
            .let { it.getTabAt(1)!!.select() }
        waitUntil { text("North Stars") != null && text("Red Lions") == null }

        tabs().first { (0 until it.tabCount).any { i -> it.getTabAt(i)!!.text == "Transfers" } }.getTabAt(1)!!.select()
        // the matches' rows, still shown while the pager turns, name the player's fan club Green Park too
        waitUntil { text("First fan club") != null }
        shot("olimp-career-transfers")
        // newest first: left Red Lions, moved to Red Lions, joined Green Park
        assertEquals(listOf("Free agent", "Transfer", "First fan club"), texts(by.valrerex.legacy.app.R.id.text))
    }
}
