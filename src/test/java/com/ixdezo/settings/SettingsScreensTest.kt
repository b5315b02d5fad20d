/*
 * Signs in, launches the app, and drives the settings screens through the Compose semantics tree,
 * checking what the server records. The server's request log and the player's stored values are
 * the outputs checked. openSettings is the shared path from the menu into the settings root, and
 * each test goes on from there. Screens are captured with shot at the named steps.
 */
package com.ixdezo.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ixdezo.app.R
import com.ixdezo.chats.ui.ChatsFragment
import com.ixdezo.navigation.LegacyNavigator
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.settings.ui.screen.settings.SettingsScreenFragment
import com.ixdezo.standin.dropEmailLogin
import com.ixdezo.standin.emailLogin
import com.ixdezo.standin.failSettings
import com.ixdezo.standin.pendingEmail
import com.ixdezo.standin.settingStatus
import com.ixdezo.test.ScreenTestKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The settings as a signed-in user reaches them: the menu's "App settings" opens the settings
 * root, and from it the game, general and notification settings, whose changes reach the
 * stand-in server. Writes a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreensTest : ScreenTestKit() {

    @Before
    fun setUp() {
        signIn()
        // signIn comes first, so the launched app starts already signed in.
        launch()
    }

    @After
    fun tearDown() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    private fun openSettings() {
        click { it.text() == "Menu" && it.clickable() }
        click { it.text() == "App settings" && it.clickable() }
        // Waits for the fragment itself and not for a text, so the later node searches run on the
        // settings screen.
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is SettingsScreenFragment }
    }

    @Test
    fun menuOpensSettingsRoot() {
        openSettings()
        waitUntil { node { it.text() == "Profile settings my account" } != null }
        assertNotNull(node { it.text() == "Profile settings notifications" })
        shot("20-settings")
    }

    @Test
    fun routeFromCoveringScreenStillOpensItsScreen() {
        openSettings()
        // the settings screen covers the main screen, which handles the routes
        (activity as LegacyNavigator).navigate(LegacyRoute.Chats)
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ChatsFragment }
    }

    @Test
    fun privacyPolicyRowOpensTheServersLink() {
        openSettings()
        // Waits for the media-links request before looking for the row's link.
        waitUntil { "GET /v2/media-links" in server.requests }
        // the row finds its link once the app has the server's answer; until then a click fails
        var intent: android.content.Intent? = null
        // A click that throws is swallowed so the loop can retry. nextStartedActivity takes the
        // intent off Robolectric's queue, so it is read once per attempt.
        waitUntil {
            runCatching { click { it.text() == "Privacy policy" } }
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        assertEquals("https://example.com/privacy", intent?.data.toString())
    }

    @Test
    fun gameSettingChoiceIsSaved() {
        openSettings()
        click { it.text() == "Profile settings game" }
        waitUntil { node { it.text() == "Team invitations" } != null }
        shot("21-settings-game")
        click { it.text() == "Nobody" }
        // Waits for setting 1 to read 2 on the server; setting 2 is then checked to read 1.
        waitUntil { player.settingStatus(1) == 2 }
        assertEquals(1, player.settingStatus(2))
        shot("21-settings-game-changed")
    }

    @Test
    fun gameSettingsShowTheirTitle() {
        openSettings()
        click { it.text() == "Profile settings game" }
        // the settings root has left: its row named the same is gone
        waitUntil { node { it.text() == "Team invitations" } != null && node { it.text() == "Profile settings my account" } == null }
        assertNotNull(node { it.text() == "Profile settings game" })
    }

    @Test
    fun settingsTheServerFailsToGiveShowAnError() {
        // Made to fail before the settings open, so the first load already gets the error.
        player.failSettings()
        openSettings()
        click { it.text() == "Profile settings game" }
        waitUntil { node { it.text() == "Server error" } != null }
        assertNull(node { it.text() == "Team invitations" })
    }

    @Test
    fun generalThemeChoiceIsSavedAndApplied() {
        openSettings()
        click { it.text() == "Profile settings general" }
        waitUntil { node { it.text() == "Theme" } != null }
        shot("22-settings-general")
        // the host shows no night mode, so choosing the light theme keeps the activity as it is
        click { it.text() == "Light" }
        // First waits for the server to store 0 for setting 4; the night-mode check follows only
        // after that.
        waitUntil { player.settingStatus(4) == 0 }
        // applied once the server's answer is back
        waitUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO }
    }

    @Test
    fun notificationSwitchesAreSavedWhenLeaving() {
        openSettings()
        click { it.text() == "Profile settings notifications" }
        waitUntil { node { it.text() == "Results" } != null }
        shot("23-settings-notifications")
        // the switches in the list's order: main, Tournament starts, Results, ...
        toggles()[2].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // Still 0 right after the toggle: nothing is sent while the screen is open.
        assertEquals(0, player.settingStatus(12))
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        waitUntil { player.settingStatus(12) == 1 }
        // Leaving the screen sends exactly one PUT for the change.
        assertTrue(server.requests.count { it == "PUT /v1/profile/settings" } == 1)
    }

    @Test
    fun notificationSwitchTurnedBackIsNotSent() {
        openSettings()
        click { it.text() == "Profile settings notifications" }
        waitUntil { node { it.text() == "Results" } != null }
        // Two toggles bring the switch back to its first value, so leaving has nothing to send: no
        // PUT is made and setting 12 stays 0.
        repeat(2) {
            toggles()[2].config[SemanticsActions.OnClick].action!!.invoke()
            idle()
        }
        activity.onBackPressedDispatcher.onBackPressed()
        // back on the settings root: the notification screen was paused on the way
        waitUntil { node { it.text() == "Profile settings my account" } != null }
        idle()
        assertTrue("PUT /v1/profile/settings" !in server.requests)
        assertEquals(0, player.settingStatus(12))
    }

    @Test
    fun mainNotificationSwitchHidesTheOthers() {
        openSettings()
        click { it.text() == "Profile settings notifications" }
        waitUntil { node { it.text() == "Results" } != null }
        // Turning off the main switch at index 0 removes the other rows, leaving one toggle.
        toggles()[0].config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { node { it.text() == "Results" } == null }
        assertEquals(1, toggles().size)
    }

    @Test
    fun myAccountShowsTheSignedInAccountsEmail() {
        openSettings()
        click { it.text() == "Profile settings my account" }
        // EMAIL is the signed-in account's address; finding it shows that the account screen has
        // loaded.
        waitUntil { node { it.text() == EMAIL } != null }
        assertTrue("GET /v2/users/me/social-auth-providers" in server.requests)
        shot("24-settings-account")
    }

    @Test
    fun passwordChangeFromMyAccountReachesTheServer() {
        openSettings()
        click { it.text() == "Profile settings my account" }
        click { it.text() == EMAIL }
        click { it.text() == "Change password" }
        waitUntil { fields().size == 3 }
        // Fills the three fields in order: the current password, then the new one twice. Each
        // SetText is followed by an idle so the next field sees the updated state.
        fields().zip(listOf("secret-1", "secret-22", "secret-22")).forEach { (field, text) ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            idle()
        }
        shot("25-settings-change-password")
        click { it.text() == "Save" }
        waitUntil { player.password == "secret-22" }
    }

    @Test
    fun wrongOldPasswordIsRefusedInTheServersWords() {
        openSettings()
        click { it.text() == "Profile settings my account" }
        click { it.text() == EMAIL }
        click { it.text() == "Change password" }
        waitUntil { fields().size == 3 }
        // The first value is not the account's password; the server's refusal message is expected,
        // and the stored password must stay PASSWORD.
        fields().zip(listOf("not-mine", "secret-22", "secret-22")).forEach { (field, text) ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            idle()
        }
        click { it.text() == "Save" }
        // Accepts the message either as a node in the tree or through text(), whichever shows it.
        waitUntil { node { it.text() == "The old password is wrong" } != null || text("The old password is wrong") != null }
        shot("25-settings-wrong-old-password")
        assertEquals(PASSWORD, player.password)
    }

    @Test
    fun accountWithoutEmailLoginCreatesOne() {
        // Removes the email login first, so the account screen offers the connect action instead
        // of an address.
        player.dropEmailLogin()
        openSettings()
        click { it.text() == "Profile settings my account" }
        click { it.text() == "Profile settings action connect" }
        waitUntil { fields().size == 3 }
        fields().zip(listOf("new@example.com", "secret-33", "secret-33")).forEach { (field, text) ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            idle()
        }
        shot("26-settings-create-email-login")
        click { it.text() == "Save" }
        // the stand-in keeps the password after the login
        waitUntil { player.password == "secret-33" }
        // The new address becomes the account's email login.
        assertEquals("new@example.com", player.emailLogin())
    }

    @Test
    fun emailChangeFromMyAccountWaitsForConfirmation() {
        openSettings()
        click { it.text() == "Profile settings my account" }
        click { it.text() == EMAIL }
        click { it.text() == "Change email" }
        // the new address and the password (the current one is read only)
        waitUntil { fields().size == 2 }
        fields()[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("other@example.com"))
        idle()
        fields()[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret-1"))
        idle()
        shot("27-settings-change-email")
        // the screen's title reads the same as its button
        click { it.text() == "Change email" && it.clickable() }
        // The change is held as pending on the server, not applied, until it is confirmed.
        waitUntil { player.pendingEmail() == "other@example.com" }
    }

    /**
     * Collects every node that has a toggleable state, in tree order; the indices used above
     * depend on that order.
     */
    private fun toggles() = nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
}
