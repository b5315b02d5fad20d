package com.ixdezo.chats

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
import com.ixdezo.app.MainActivity
import com.ixdezo.app.R
import com.ixdezo.chats.ui.ChatFragment
import com.ixdezo.chats.ui.ChatsFragment
import com.ixdezo.chats.ui.views.ChatInputView
import com.ixdezo.datastore.provider.TokenProvider
import com.ixdezo.network.server.Server
import com.ixdezo.network.server.ServerManagerImpl
import com.ixdezo.standin.StandInServer
import com.ixdezo.standin.addChat
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The chats as a signed-in user reaches them against the stand-in: the menu's Chats item opens the
 * list of the user's chats; a chat's menu archives it; a chat opens its messages, where the user
 * writes a new one and edits or deletes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatsScreenTest {

    private val server = StandInServer().start()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var player: StandInServer.Account

    @Before
    fun setUp() {
        player = server.addAccount("player@example.com", "secret-1", "Stand-in Player")
        ServerManagerImpl(context).server = Server(name = "Stand-in", host = server.url(), isProd = false)
        val (access, refresh) = server.issueTokensFor(player.email)
        TokenProvider(context).saveTokens(access, refresh)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun menuChatsListsChatsAndArchivesOne() {
        player.addChat("Other Player", "See you at the match", unread = 2)
        player.addChat("Third Player", "Good game")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        click { it.text() == "Menu" }
        click { it.text()?.startsWith("Chats") == true }
        waitUntil { node { it.text() == "See you at the match" } != null }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ChatsFragment)
        assertNotNull(node { it.text() == "Other Player" })
        assertNotNull(node { it.text() == "2" })

        nodes().last { n -> n.config.getOrNull(SemanticsActions.OnLongClick) != null && all(n).any { it.text() == "Good game" } }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
        click { it.text() == "Archive" }
        waitUntil { node { it.text() == "Good game" } == null }
        assertTrue("POST /v1/chats/2/archive" in server.requests)
        assertNotNull(node { it.text() == "See you at the match" })
    }

    @Test
    fun chatShowsMessagesAndSendsOne() {
        val chat = player.addChat("Other Player", "See you at the match")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        click { it.text() == "Menu" }
        click { it.text()?.startsWith("Chats") == true }
        click { it.text() == "Other Player" }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ChatFragment)
        waitUntil { textViews().contains("See you at the match") }
        // the bar names the user the chat is with
        waitUntil { node { it.text() == "Other Player" } != null }

        val input = activity.findViewById<ChatInputView>(com.ixdezo.chats.R.id.input)!!
        input.editText.setText("  Two goals tonight ")
        input.getChildAt(1).performClick()
        waitUntil { textViews().contains("Two goals tonight") }
        assertEquals(listOf("See you at the match", "Two goals tonight"), chat.messages.map { it.text })
        assertEquals("", input.editText.text.toString())
    }

    @Test
    fun ownMessageIsEditedAndDeleted() {
        val chat = player.addChat("Other Player", "See you at the match")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        click { it.text() == "Menu" }
        click { it.text()?.startsWith("Chats") == true }
        click { it.text() == "Other Player" }
        waitUntil { textViews().contains("See you at the match") }
        val input = activity.findViewById<ChatInputView>(com.ixdezo.chats.R.id.input)!!
        input.editText.setText("Two goals tonight")
        input.getChildAt(1).performClick()
        waitUntil { textViews().contains("Two goals tonight") }

        messageAction("Two goals tonight", "Edit")
        assertEquals("Two goals tonight", input.editText.text.toString())
        input.editText.setText("Three goals tonight")
        input.getChildAt(1).performClick()
        waitUntil { textViews().contains("Three goals tonight") }
        assertEquals("Three goals tonight", chat.messages.last().text)

        messageAction("Three goals tonight", "Delete")
        waitUntil { textViews().contains("Message deleted") }
        assertTrue(chat.messages.last().deleted)
        // the other user's message offers no deleting
        assertTrue("DELETE /v1/chats/1/messages/${chat.messages.first().id}" !in server.requests)
    }

    /** Long-presses the message showing [text] and picks [action] from its menu. */
    private fun messageAction(text: String, action: String) {
        val message = roots().flatMap { walk(it) }.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        (message.parent as View).performLongClick()
        idle()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == action }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        idle()
    }

    private fun textViews(): List<String> =
        roots().flatMap { walk(it) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    // --- the screens' semantics (unmerged, so a row's texts stay apart), as StartScreensTest drives them ---

    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).toList()
    }

    private fun walk(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } else emptyList()

    private fun nodes(): List<SemanticsNode> =
        roots().flatMap { walk(it) }.filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun node(predicate: (SemanticsNode) -> Boolean): SemanticsNode? = nodes().firstOrNull(predicate)

    private fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun click(predicate: (SemanticsNode) -> Boolean) {
        waitUntil { node(predicate) != null }
        // the innermost clickable holding the node
        val n = nodes().lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && all(it).any(predicate) }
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
}
