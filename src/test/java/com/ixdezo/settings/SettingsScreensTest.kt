package com.ixdezo.settings

import com.ixdezo.chats.ui.ChatsFragment
import com.ixdezo.navigation.LegacyNavigator
import com.ixdezo.navigation.LegacyRoute
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ixdezo.app.MainActivity
import com.ixdezo.app.R
import com.ixdezo.datastore.provider.TokenProvider
import com.ixdezo.network.server.Server
import com.ixdezo.network.server.ServerManagerImpl
import com.ixdezo.settings.ui.screen.settings.SettingsScreenFragment
import com.ixdezo.standin.StandInServer
import com.ixdezo.standin.dropEmailLogin
import com.ixdezo.standin.emailLogin
import com.ixdezo.standin.failSettings
import com.ixdezo.standin.pendingEmail
import com.ixdezo.standin.settingStatus
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The settings as a signed-in user reaches them: the menu's "App settings" opens the settings
 * root, and from it the game, general and notification settings, whose changes reach the
 * stand-in server. Writes a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreensTest {

    private val server = StandInServer().start()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val context get() = RuntimeEnvironment.getApplication()

    private lateinit var player: StandInServer.Account

    @Before
    fun setUp() {
        player = server.addAccount(EMAIL, "secret-1", "Stand-in Player")
        ServerManagerImpl(context).server = Server(name = "Stand-in", host = server.url(), isProd = false)
        val (access, refresh) = server.issueTokensFor(EMAIL)
        TokenProvider(context).saveTokens(access, refresh)
        // the tabs' shimmers animate without end, so frames are stepped by hand
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    @After
    fun tearDown() {
        // closes the screen's dialogs with it, so no window of this test stays for the next
        controller.pause().stop().destroy()
        idle()
        server.stop()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun openSettings() {
        click { it.text() == "Menu" && it.clickable() }
        click { it.text() == "App settings" && it.clickable() }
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
        waitUntil { "GET /v2/media-links" in server.requests }
        // the row finds its link once the app has the server's answer; until then a click fails
        var intent: android.content.Intent? = null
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
        waitUntil { player.settingStatus(1) == 2 }
        assertEquals(1, player.settingStatus(2))
        shot("21-settings-game-changed")
    }

    @Test
    fun settingsTheServerFailsToGiveShowAnError() {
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
        assertEquals(0, player.settingStatus(12))
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        waitUntil { player.settingStatus(12) == 1 }
        assertTrue(server.requests.count { it == "PUT /v1/profile/settings" } == 1)
    }

    @Test
    fun notificationSwitchTurnedBackIsNotSent() {
        openSettings()
        click { it.text() == "Profile settings notifications" }
        waitUntil { node { it.text() == "Results" } != null }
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
        toggles()[0].config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { node { it.text() == "Results" } == null }
        assertEquals(1, toggles().size)
    }

    @Test
    fun myAccountShowsTheSignedInAccountsEmail() {
        openSettings()
        click { it.text() == "Profile settings my account" }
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
        fields().zip(listOf("secret-1", "secret-22", "secret-22")).forEach { (field, text) ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            idle()
        }
        shot("25-settings-change-password")
        click { it.text() == "Save" }
        waitUntil { player.password == "secret-22" }
    }

    @Test
    fun accountWithoutEmailLoginCreatesOne() {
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
        waitUntil { player.emailLogin() == "new@example.com" }
        assertEquals("secret-33", player.password)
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
        waitUntil { player.pendingEmail() == "other@example.com" }
    }

    private fun fields() = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    private fun toggles() = nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    // --- driving the Compose screens through their semantics, as StartScreensTest does ---

    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).toList()
    }

    private fun walk(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } else emptyList()

    private fun nodes(): List<SemanticsNode> = roots().flatMap { walk(it) }.filterIsInstance<ViewRootForTest>()
        .filter { (it as View).isAttachedToWindow && (it as View).isShown }
        .flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun node(predicate: (SemanticsNode) -> Boolean): SemanticsNode? = nodes().firstOrNull(predicate)

    private fun SemanticsNode.text(): String? =
        config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null

    private fun click(predicate: (SemanticsNode) -> Boolean) {
        waitUntil { node(predicate) != null || node { it.clickable() && it.children.any(predicate) } != null }
        val n = node(predicate)?.takeIf { it.clickable() } ?: node { it.clickable() && it.children.any(predicate) }
        assertNotNull("no such node among " + nodes().mapNotNull { it.text() }, n)
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun idle() {
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            roots().forEach { it.draw(canvas) }
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out; on screen: " + nodes().mapNotNull { it.text() }, System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
    }

    private fun shot(name: String) {
        idle()
        val decor = activity.window.decorView
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        val out = File(System.getProperty("screens.dir", "target/screens"), "$name.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        const val EMAIL = "player@example.com"
    }
}
