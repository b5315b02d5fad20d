package com.ixdezo.test

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.app.MainActivity
import com.ixdezo.datastore.provider.TokenProvider
import com.ixdezo.network.server.Server
import com.ixdezo.network.server.ServerManagerImpl
import com.ixdezo.standin.StandInServer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * What the screen tests share: the stand-in server with the player's account, the app pointed at
 * it, the launcher activity started signed in or out, and its windows driven as a user would (views,
 * and the Compose screens through their semantics, as accessibility does). The activity is closed
 * after each test once its lists have stopped animating.
 */
abstract class ScreenTestKit {

    protected val server = StandInServer().start()
    protected lateinit var controller: ActivityController<MainActivity>
    protected val activity: MainActivity get() = controller.get()
    protected val context get() = RuntimeEnvironment.getApplication()
    protected lateinit var player: StandInServer.Account

    /** Compose nodes as laid out (false: merged, a row is one node) or apart (true). */
    protected open val unmergedSemantics = false

    @Before
    fun pointAppAtStandIn() {
        player = server.addAccount(EMAIL, PASSWORD, PLAYER_NAME)
        ServerManagerImpl(context).server = Server(name = "Stand-in", host = server.url(), isProd = false)
    }

    @After
    fun closeActivityAndStandIn() {
        if (::controller.isInitialized) {
            // a list destroyed mid-animation recycles its rows into the destroyed activity, where
            // their image loads are refused: let the animations end first
            waitUntil { roots().flatMap { walk(it) }.filterIsInstance<RecyclerView>().none { it.isAnimating } }
            // closes the screen's dialogs with it, so no window of this test stays for the next
            controller.pause().stop().destroy()
            idle()
        }
        server.stop()
    }

    /** The tokens a sign-in of the player would have stored. */
    protected fun signIn() {
        val (access, refresh) = server.issueTokensFor(EMAIL)
        TokenProvider(context).saveTokens(access, refresh)
    }

    /** Starts the launcher activity; [stepFrames]: the screens' shimmers animate without end, so frames are stepped by hand. */
    protected fun launch(stepFrames: Boolean = true) {
        if (stepFrames) {
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    // --- the windows and their views ---

    protected fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).toList()
    }

    protected fun walk(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } else emptyList()

    /** The shown text views' texts, in every window. */
    protected fun textViews(): List<String> =
        roots().flatMap { walk(it) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** The shown text view whose text is [value]. */
    protected fun text(value: String): TextView? =
        roots().flatMap { walk(it) }.filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == value }

    // --- the Compose screens' semantics ---

    protected fun nodes(): List<SemanticsNode> = roots().flatMap { walk(it) }.filterIsInstance<ViewRootForTest>()
        .filter { (it as View).isAttachedToWindow && (it as View).isShown }
        .flatMap { all(if (unmergedSemantics) it.semanticsOwner.unmergedRootSemanticsNode else it.semanticsOwner.rootSemanticsNode) }

    protected fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    protected fun node(predicate: (SemanticsNode) -> Boolean): SemanticsNode? = nodes().firstOrNull(predicate)

    protected fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    protected fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null

    /** Clicks the first node that [predicate] takes, through the innermost clickable holding it. */
    protected fun click(predicate: (SemanticsNode) -> Boolean) {
        waitUntil { clickTarget(predicate) != null }
        clickTarget(predicate)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun clickTarget(predicate: (SemanticsNode) -> Boolean): SemanticsNode? =
        nodes().filter(predicate).firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.clickable() } }

    /** The text fields, in the screen's order. */
    protected fun fields() = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    protected fun setText(index: Int, text: String) {
        fields()[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    // --- time ---

    /**
     * Runs the main looper a second on; drawing every window makes Compose lay out, as a frame on a device would.
     * The paused frames let a page's list get its rows while a ViewPager2 scrolls to it, and RecyclerView drops a
     * layout request made during its scroll step, which can leave the page marked and never laid out: such a request is
     * passed on to the parent that dropped it. The one-pixel canvas leaves out the views not at the window's corner, so a
     * drawer below a toolbar is stepped as a frame would step it.
     */
    protected fun idle() {
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            roots().flatMap { walk(it) }
                .filter { it.isShown && it.isLayoutRequested && (it.parent as? View)?.isLayoutRequested == false }
                .forEach { (it.parent as View).requestLayout() }
            roots().forEach { it.draw(canvas) }
            roots().flatMap { walk(it) }.filterIsInstance<DrawerLayout>().forEach { it.computeScroll() }
        }
    }

    /** Waits 30 s and a minute of the app's time at least: a loaded machine steps that time slowly. */
    protected fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        var seconds = 0
        while (!condition()) {
            if (System.currentTimeMillis() >= end && seconds >= 60) {
                fail("timed out; on screen: " + nodes().mapNotNull { it.text() } + " " + textViews() + "; requests: " + server.requests)
            }
            Thread.sleep(20)
            idle()
            seconds++
        }
    }

    /** Writes a PNG of what is on screen under target/screens/: a dialog's window over the dimmed screen, centred as on a device. */
    protected fun shot(name: String) {
        idle()
        val decor = activity.window.decorView
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        roots().filter { it.width > 0 && it.height > 0 && it.isAttachedToWindow }.forEach { v ->
            canvas.save()
            if (v !== decor) {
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

    protected companion object {
        const val EMAIL = "player@example.com"
        const val PASSWORD = "secret-1"
        const val PLAYER_NAME = "Stand-in Player"
    }
}
