package com.ixdezo.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ixdezo.datastore.provider.TokenProvider
import com.ixdezo.authorization.ui.AuthorizationFragment
import com.ixdezo.main.MainFragment
import com.ixdezo.network.server.Server
import com.ixdezo.network.server.ServerManagerImpl
import com.ixdezo.standin.StandInServer
import java.io.File
import java.time.Duration
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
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
import android.os.Looper

/**
 * The start as a user meets it, against the stand-in server: signed out, the authorization screen;
 * sign-in by e-mail (typed into the fields, button pressed) to the main screen with its bottom bar;
 * a wrong password; password recovery; the server list. Writes a PNG of each screen reached under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreensTest {

    private val server = StandInServer().start()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val context get() = RuntimeEnvironment.getApplication()

    private lateinit var player: StandInServer.Account

    @Before
    fun setUp() {
        player = server.addAccount(EMAIL, PASSWORD, "Stand-in Player")
        ServerManagerImpl(context).server = Server(name = "Stand-in", host = server.url(), isProd = false)
    }

    private fun launch() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun startSignedOutShowsAuthorization() {
        launch()
        assertNotNull(nodes().mapNotNull { it.text() }.toString(), node { it.text() == "Sign in" && it.clickable() })
        shot("01-authorization")
    }

    @Test
    fun signInByEmailReachesMainScreen() {
        launch()
        click { it.text() == "Sign in" && it.clickable() }
        shot("02-sign-in-by-email")
        signIn(EMAIL, PASSWORD)
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is MainFragment }
        assertTrue("POST /v2/auth/email/sign-in" in server.requests)
        assertNotNull(TokenProvider(context).accessToken)
        waitUntil { node { it.text() == "Tournaments" } != null }
        assertNotNull(node { it.text() == "Profile" })
        // the main screen loads the signed-in user's profile with the token the sign-in stored
        waitUntil { "GET /v2/profile" in server.requests }
        shot("03-main")
    }

    @Test
    fun signedInStartRenewsExpiredTokenAndShowsMainScreen() {
        // a user who signed in earlier; the server has expired the stored access token since
        val (access, refresh) = server.issueTokensFor(EMAIL)
        TokenProvider(context).saveTokens(access, refresh)
        server.expireAccessTokens()
        launch()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is MainFragment)
        waitUntil { server.requests.count { it == "GET /v2/profile" } == 2 }
        assertEquals(
            listOf("GET /v2/profile", "POST /profile/api/v1/refresh-token/refresh/", "GET /v2/profile"),
            // the notifications callback and the drawer's menu make requests of their own meanwhile
            server.requests.filter { it == "GET /v2/profile" || "refresh-token" in it },
        )
        assertTrue(TokenProvider(context).accessToken != access)
    }

    /** A user who signed in earlier; the tabs' shimmers animate without end, so frames are stepped by hand. */
    private fun launchSignedIn() {
        val (access, refresh) = server.issueTokensFor(EMAIL)
        TokenProvider(context).saveTokens(access, refresh)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        launch()
    }

    @Test
    fun profileTabShowsSignedInProfile() {
        launchSignedIn()
        click { it.text() == "Profile" && it.clickable() }
        waitUntil { node { it.text() == "Stand-in Player" } != null }
        shot("08-profile")
    }

    @Test
    fun menuTabShowsSignedInUserInDrawer() {
        // unread chat messages, as the server's profile badge counts them
        player.unreadMessages = 7
        launchSignedIn()
        click { it.text() == "Menu" && it.clickable() }
        val drawer = activity.findViewById<DrawerLayout>(com.ixdezo.main.R.id.drawer_layout)
        assertTrue(drawer!!.isDrawerOpen(GravityCompat.END))
        waitUntil { node { it.text() == "Stand-in Player" } != null }
        // the chats item counts the badge's unread messages, which the socket stream starts from
        waitUntil { node { it.text()?.startsWith("Chats") == true && it.text()!!.contains("7") } != null }
        shot("09-menu")
    }

    @Test
    fun menuLogoutEndsSessionAndReturnsToAuthorization() {
        launchSignedIn()
        click { it.text() == "Menu" && it.clickable() }
        click { it.text() == "Log out" && it.clickable() }
        waitUntil { "POST /profile/api/v1/logout/" in server.requests }
        waitUntil { shadowOf(activity).nextStartedActivity != null }
        assertNull(TokenProvider(context).accessToken)
        // the activity started afresh finds no tokens and opens the authorization screen
        launch()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is AuthorizationFragment)
    }

    @Test
    fun activitiesTabShowsActivities() {
        launchSignedIn()
        click { it.text() == "Activity" && it.clickable() }
        waitUntil { node { it.text()?.endsWith("Daily cup") == true } != null }
        shot("10-activity")
    }

    @Test
    fun wrongPasswordIsShown() {
        launch()
        click { it.text() == "Sign in" && it.clickable() }
        signIn(EMAIL, "wrong")
        waitUntil { node { it.text() == "Wrong e-mail or password" } != null }
        assertNull(TokenProvider(context).accessToken)
        shot("04-wrong-password")
    }

    @Test
    fun unconfirmedEmailShowsServerMessage() {
        launch()
        server.addAccount("new@example.com", PASSWORD, "New Player", confirmed = false)
        click { it.text() == "Sign in" && it.clickable() }
        signIn("new@example.com", PASSWORD)
        waitUntil { node { it.text() == "Confirm your e-mail first" } != null }
        assertNull(TokenProvider(context).accessToken)
    }

    @Test
    fun emptyPasswordIsRefusedWithoutRequest() {
        launch()
        click { it.text() == "Sign in" && it.clickable() }
        signIn(EMAIL, "")
        waitUntil { node { it.text() == FILL_ALL_FIELDS } != null }
        assertTrue(server.requests.isEmpty())
    }

    @Test
    fun recoveryEmailRequestsResetLink() {
        launch()
        click { it.text() == "Sign in" && it.clickable() }
        click { it.text() == "Forgot password?" || (it.clickable() && it.text()?.contains("orgot") == true) }
        shot("05-recovery-email")
        setText(0, EMAIL)
        click { it.text() == "Reset password" && it.clickable() }
        waitUntil { EMAIL in server.resetRequests }
        shot("06-recovery-email-sent")
    }

    @Test
    fun serverListSelectsServer() {
        launch()
        val logo = node { it.config.getOrNull(SemanticsActions.OnLongClick) != null }!!
        logo.config[SemanticsActions.OnLongClick].action!!.invoke()
        waitUntil { node { it.text() == "Dev" } != null }
        shot("07-server-list")
        val dev = node { it.text() == "Dev" }!!
        // the rows' switches, in the list's order: Prod, Dev
        nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals("Dev", ServerManagerImpl(context).server.name)
    }

    private fun signIn(email: String, password: String) {
        setText(0, email)
        setText(1, password)
        click { it.text() == "Sign in" && it.clickable() }
    }

    // --- driving the Compose screens through their semantics, as accessibility would ---

    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).toList()
    }

    private fun composeViews(): List<ViewRootForTest> = roots().flatMap { walk(it) }.filterIsInstance<ViewRootForTest>()

    private fun walk(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } else emptyList()

    private fun nodes(): List<SemanticsNode> = composeViews().flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun node(predicate: (SemanticsNode) -> Boolean): SemanticsNode? = nodes().firstOrNull(predicate)

    private fun SemanticsNode.text(): String? =
        config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null

    private fun click(predicate: (SemanticsNode) -> Boolean) {
        val n = node(predicate) ?: node { it.clickable() && it.children.any(predicate) }
        assertNotNull("no such node among " + nodes().mapNotNull { it.text() }, n)
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun setText(index: Int, text: String) {
        val field = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun idle() {
        // drawing makes Compose measure and lay out, as a frame on a device would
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
        val views = roots().filter { it.width > 0 && it.height > 0 }
        val decor = activity.window.decorView
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        views.forEach { v ->
            canvas.save()
            if (v !== decor) {
                // a dialog's window: dimmed screen behind it, the window centred as on a device
                canvas.drawColor(0x99000000.toInt())
                canvas.translate((decor.width - v.width) / 2f, (decor.height - v.height) / 2f)
            }
            v.draw(canvas)
            canvas.restore()
        }
        val out = File(System.getProperty("screens.dir", "target/screens"), "$name.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        const val EMAIL = "player@example.com"
        const val PASSWORD = "secret-1"
        val FILL_ALL_FIELDS: String
            get() = RuntimeEnvironment.getApplication().getString(com.ixdezo.legacy.strings.R.string.error_fill_all_fields)
    }
}
