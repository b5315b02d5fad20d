package by.valrerex.presentation

import android.view.View
import by.valrerex.presentation.ui.popups.AtpWtaSelectionDialog
import com.ixdezo.navigation.LegacyNavigator
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.standin.genderId
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The by.valrerex screens as a signed-in player reaches them from the main screen, through the
 * routes the app sends, against the stand-in. Writes a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ValrerexScreensTest : ScreenTestKit() {

    @Before
    fun start() {
        signIn()
        launch()
    }

    private fun navigate(route: LegacyRoute) {
        (activity as LegacyNavigator).navigate(route)
        idle()
    }

    private fun view(id: Int): View? = roots().firstNotNullOfOrNull { it.findViewById<View>(id) }

    @Test
    fun atpWtaChoiceIsSentAsTheProfilesGender() {
        navigate(LegacyRoute.AtpWtaSelection)
        waitUntil { text("WTA") != null || view(by.valrerex.legacy.presentation.R.id.btn_confirm) != null }
        val confirm = view(by.valrerex.legacy.presentation.R.id.btn_confirm)!!
        // nothing chosen yet: nothing to confirm
        assertFalse(confirm.isEnabled)
        shot("60-atp-wta")
        view(by.valrerex.legacy.presentation.R.id.item_wta)!!.performClick()
        idle()
        confirm.performClick()
        waitUntil { player.genderId() == 2 }
        waitUntil { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.none { it is AtpWtaSelectionDialog } }
        assertEquals(2, player.genderId())
    }
}
