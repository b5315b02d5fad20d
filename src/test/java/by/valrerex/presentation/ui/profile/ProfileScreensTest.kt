package by.valrerex.presentation.ui.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.R
import com.ixdezo.standin.countryCode
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The by.valrerex profile screens as a signed-in player reaches them, against the stand-in: the
 * country choice that the profile tab opens. Writes a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileScreensTest : ScreenTestKit() {

    private fun views(): List<View> = roots().flatMap { walk(it) }

    /** The row of the country list named [name]. */
    private fun countryRow(name: String): View =
        generateSequence(text(name) as View) { it.parent as? View }.first { it.parent is RecyclerView }

    private fun openProfileTab() {
        click { it.text() == "Profile" && it.clickable() }
    }

    @Test
    fun countryChosenOnTheProfileComesBackFromTheServer() {
        signIn()
        launch()
        openProfileTab()
        click { it.text() == "Choose country" }
        waitUntil { text("Belarus") != null && text("Germany") != null }
        // a player without a country sees the first conference's countries, no prices
        assertNull(text("Brazil"))
        assertTrue(views().none { it.id == R.id.sort_price && it.isShown })
        shot("64-choose-country")
        countryRow("Belarus").performClick()
        waitUntil { player.countryCode() == "BY" }
        // joining a first country is free
        assertEquals(1500L, player.coins)
        waitUntil { views().none { it.id == R.id.sort_country } }
        // the profile, opened again, shows the country the server now gives
        click { it.text() == "Menu" && it.clickable() }
        openProfileTab()
        waitUntil { node { it.text() == "Belarus" } != null }
    }
}
