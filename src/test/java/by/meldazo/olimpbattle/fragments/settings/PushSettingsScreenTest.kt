package by.meldazo.olimpbattle.fragments.settings

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import by.meldazo.olimpbattle.view.model.settings.PushSettingsViewModel
import by.valrerex.legacy.app.R
import by.valrerex.presentation.base.NavigateToOldModule
import com.ixdezo.standin.failPushSettings
import com.ixdezo.standin.settingStatus
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The old part's push settings, opened as profile settings' Notifications row opens them
 * (navigateToOld("PushSettingsFragment")): the account's settings from the stand-in, a toggle saved
 * on leaving and shown again on reopening.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushSettingsScreenTest : ScreenTestKit() {

    @Before
    fun setUp() {
        signIn()
        launch()
    }

    private fun open() {
        (activity as NavigateToOldModule).navigate("PushSettingsFragment")
        activity.supportFragmentManager.executePendingTransactions()
        // the view model loads on creation and again when the screen's view is made: a toggle made
        // before the second answer is back would be overwritten by it, so both answers' lists are waited for
        val screen = activity.supportFragmentManager.findFragmentById(com.ixdezo.app.R.id.fragment_container)!!
        var answers = 0
        ViewModelProvider(screen)[PushSettingsViewModel::class.java].pushSettingsListLiveData
            .observe(screen.viewLifecycleOwner) { if (it.isNotEmpty()) answers++ }
        waitUntil { text("Results") != null && answers >= 2 }
    }

    @Test
    fun settingsTheServerFailsToGiveAreNotSentBackOnLeaving() {
        player.failPushSettings()
        (activity as NavigateToOldModule).navigate("PushSettingsFragment")
        // the failure's message, shown only once the answer is back
        waitUntil { walk(activity.window.decorView).any { it.id == by.valrerex.legacy.presentation.R.id.error_message && it.isShown } }
        idle()
        assertNull(text("Results"))
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // nothing was loaded, so there is nothing to save
        assertTrue("PUT /v1/profile/settings" !in server.requests)
    }

    /** The switch on the row titled [title]. */
    private fun switchOf(title: String): SwitchCompat =
        (text(title)!!.parent as View).findViewById<SwitchCompat>(R.id.setting_switch)!!

    @Test
    fun toggledSettingReachesStandInAndComesBackOnReopening() {
        open()
        shot("olimp-01-push-settings")
        assertFalse(switchOf("Results").isChecked)
        switchOf("Results").performClick()
        idle()
        // saved when the screen is left
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { player.settingStatus(12) == 1 }
        assertTrue("PUT /v1/profile/settings" in server.requests)
        open()
        assertTrue(switchOf("Results").isChecked)
        shot("olimp-02-push-settings-saved")
    }

    @Test
    fun mainSwitchOffHidesTheGroupsAndIsSaved() {
        open()
        switchOf("Push notifications").performClick()
        waitUntil { text("Results") == null }
        assertNull(text("Chat messages"))
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { player.settingStatus(10) == 0 }
        // the groups keep their own statuses
        assertEquals(1, player.settingStatus(11))
    }
}
