package com.ixdezo.chats

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.ixdezo.app.R
import com.ixdezo.chats.ui.ChatFragment
import com.ixdezo.chats.ui.ChatsFragment
import com.ixdezo.chats.ui.views.ChatInputView
import com.ixdezo.standin.StandInMessage
import com.ixdezo.standin.addChat
import com.ixdezo.standin.supportChat
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import java.time.Instant
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The chats as a signed-in user reaches them against the stand-in: the menu's Chats item opens the
 * list of the user's chats; a chat's menu archives it; a chat opens its messages, where the user
 * writes a new one and edits or deletes it; the menu's Contact support opens the support chat.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatsScreenTest : ScreenTestKit() {

    // a row's texts stay apart
    override val unmergedSemantics = true

    /**
     * Every test starts signed in, before any chat is seeded or the app launched.
     */
    @Before
    fun setUp() = signIn()

    @Test
    fun menuChatsListsChatsAndArchivesOne() {
        // The unread count of 2 is shown as the badge text checked below.
        player.addChat("Other Player", "See you at the match", unread = 2)
        player.addChat("Third Player", "Good game")
        launch()
        click { it.text() == "Menu" }
        // Matched by prefix, so any text after "Chats" on the item still matches.
        click { it.text()?.startsWith("Chats") == true }
        waitUntil { node { it.text() == "See you at the match" } != null }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ChatsFragment)
        assertNotNull(node { it.text() == "Other Player" })
        assertNotNull(node { it.text() == "2" })

        // Of the nodes with a long-click action whose subtree shows "Good game", the last one is
        // taken. Its action is invoked directly instead of through a touch gesture.
        nodes().last { n -> n.config.getOrNull(SemanticsActions.OnLongClick) != null && all(n).any { it.text() == "Good game" } }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        // Lets the menu appear before its Archive item is clicked.
        idle()
        click { it.text() == "Archive" }
        waitUntil { node { it.text() == "Good game" } == null }
        assertTrue("POST /v1/chats/2/archive" in server.requests)
        // The other chat stays in the list.
        assertNotNull(node { it.text() == "See you at the match" })
    }

    @Test
    fun chatShowsMessagesAndSendsOne() {
        val chat = player.addChat("Other Player", "See you at the match")
        launch()
        click { it.text() == "Menu" }
        click { it.text()?.startsWith("Chats") == true }
        click { it.text() == "Other Player" }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ChatFragment)
        waitUntil { textViews().contains("See you at the match") }
        // the bar names the user the chat is with
        waitUntil { node { it.text() == "Other Player" } != null }

        // Looked up with the chats module's own R class, where the input's id is declared.
        val input = activity.findViewById<ChatInputView>(com.ixdezo.chats.R.id.input)!!
        // Leading and trailing spaces are added so the sent text shows trimming: "  Two goals
        // tonight " becomes "Two goals tonight".
        input.editText.setText("  Two goals tonight ")
        // The input's second child is clicked to send.
        input.getChildAt(1).performClick()
        waitUntil { textViews().contains("Two goals tonight") }
        assertEquals(listOf("See you at the match", "Two goals tonight"), chat.messages.map { it.text })
        // The input is cleared after a send.
        assertEquals("", input.editText.text.toString())
        // Screenshot of the open chat with both messages.
        shot("user_chat")
    }

    @Test
    fun ownMessageIsEditedAndDeleted() {
        val chat = player.addChat("Other Player", "See you at the match")
        launch()
        click { it.text() == "Menu" }
        click { it.text()?.startsWith("Chats") == true }
        click { it.text() == "Other Player" }
        waitUntil { textViews().contains("See you at the match") }
        val input = activity.findViewById<ChatInputView>(com.ixdezo.chats.R.id.input)!!
        input.editText.setText("Two goals tonight")
        input.getChildAt(1).performClick()
        // The sent message must be shown before it can be long-pressed.
        waitUntil { textViews().contains("Two goals tonight") }

        // Edit puts the message's text back in the input.
        messageAction("Two goals tonight", "Edit")
        assertEquals("Two goals tonight", input.editText.text.toString())
        input.editText.setText("Three goals tonight")
        // Sending while editing changes the existing message instead of adding one, which is why
        // the last message is checked.
        input.getChildAt(1).performClick()
        waitUntil { textViews().contains("Three goals tonight") }
        assertEquals("Three goals tonight", chat.messages.last().text)

        messageAction("Three goals tonight", "Delete")
        waitUntil { textViews().contains("Message deleted") }
        assertTrue(chat.messages.last().deleted)
        // the other user's message offers no deleting
        assertTrue("DELETE /v1/chats/1/messages/${chat.messages.first().id}" !in server.requests)
    }

    @Test
    fun menuContactSupportOpensTheSupportChatAndSendsOne() {
        val support = player.supportChat()
        support.messages += StandInMessage(900, support.userId, "How can we help?", Instant.parse("2024-01-01T12:00:00Z"))
        launch()
        click { it.text() == "Menu" }
        click { it.text() == "Contact support" }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ChatFragment)
        waitUntil { textViews().contains("How can we help?") }
        // The support chat is fetched through its own endpoint.
        assertTrue("GET /v1/chats/support" in server.requests)

        val input = activity.findViewById<ChatInputView>(com.ixdezo.chats.R.id.input)!!
        // quotes in a message come back as they were sent
        val text = "My 300 coins from the \"Harbour Cup\" are missing"
        // The message contains both quotes and digits.
        input.editText.setText(text)
        input.getChildAt(1).performClick()
        waitUntil { textViews().contains(text) }
        assertEquals(listOf("How can we help?", text), support.messages.map { it.text })
        // The bar still reads "Contact support" after sending.
        assertNotNull(node { it.text() == "Contact support" })
        shot("support_chat")
        // Runs any tasks still queued after the screenshot.
        idle()
    }

    /** Long-presses the message showing [text] and picks [action] from its menu. */
    private fun messageAction(text: String, action: String) {
        // Searches every window root's view tree for the shown TextView whose text is exactly the
        // message, and takes the first match.
        val message = roots().flatMap { walk(it) }.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        (message.parent as View).performLongClick()
        idle()
        // Robolectric records the last popup menu shown, which is the one this long press opened.
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == action }
        // Calls the popup's listener directly with the item whose title matches.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        idle()
    }
}
