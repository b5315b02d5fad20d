package com.ixdezo.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ixdezo.datastore.provider.TokenProvider
import com.ixdezo.network.server.Server
import com.ixdezo.network.server.ServerManagerImpl
import com.ixdezo.standin.StandInServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertNotNull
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
 * The main screen's tabs whose ViewModels the graph now binds, opened from the bottom bar by a
 * signed-in user against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainTabsTest {

    private val server = StandInServer().start()
    private lateinit var controller: ActivityController<MainActivity>
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // unread chat messages, as the server's profile badge counts them
        server.addAccount(EMAIL, PASSWORD, "Stand-in Player").unreadMessages = 7
        ServerManagerImpl(context).server = Server(name = "Stand-in", host = server.url(), isProd = false)
        val (access, refresh) = server.issueTokensFor(EMAIL)
        TokenProvider(context).saveTokens(access, refresh)
        // the tabs' shimmers animate without end: frames are stepped by hand
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun profileTabShowsSignedInProfile() {
        click { it.text() == "Profile" && it.clickable() }
        waitUntil { node { it.text() == "Stand-in Player" } != null }
    }

    @Test
    fun menuTabShowsSignedInUserInDrawer() {
        click { it.text() == "Menu" && it.clickable() }
        val drawer = controller.get().findViewById<DrawerLayout>(com.ixdezo.main.R.id.drawer_layout)
        assertTrue(drawer!!.isDrawerOpen(GravityCompat.END))
        waitUntil { node { it.text() == "Stand-in Player" } != null }
        // the chats item counts the badge's unread messages, which the socket stream starts from
        waitUntil { node { it.text()?.startsWith("Chats") == true && it.text()!!.contains("7") } != null }
    }

    @Test
    fun activitiesTabShowsActivities() {
        click { it.text() == "Activity" && it.clickable() }
        waitUntil { node { it.text()?.endsWith("Daily cup") == true } != null }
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
            assertTrue("timed out; on screen: " + nodes().mapNotNull { it.text() } + server.requests, System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
    }

    private companion object {
        const val EMAIL = "player@example.com"
        const val PASSWORD = "secret-1"
    }
}
