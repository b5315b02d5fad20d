package by.valrerex

import com.ixdezo.test.ScreenTestKit
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A missions cup as a signed-in player reaches it against the stand-in: the activity tab's cup
 * opens its missions (UserMissionsDialog), the done ones counted and each with its progress.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MissionsScreenTest : ScreenTestKit() {

    @Before
    fun setUp() = signIn()

    @Test
    fun cupOpensItsMissions() {
        player.missionCups["Daily cup"] = 2 to 3
        launch()
        click { it.text() == "Activity" && it.clickable() }
        waitUntil { node { it.text()?.endsWith("Daily cup") == true } != null }
        click { it.text()?.endsWith("Daily cup") == true }
        waitUntil { text("2 of 3 missions completed") != null && text("Mission 3") != null }
        // the done missions are full, the one left shows how far the player is
        waitUntil { text("4/4") != null && text("1/6") != null && text("Make 6 predictions") != null }
        shot("missions-cup")
    }
}
