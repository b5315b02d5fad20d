package by.valrerex.presentation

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
}
