/*
 * Stand-in paths of the game part (chats), for the tests only: answered from the in-memory state
 * below, which the requests change.
 */
package com.ixdezo.standin

import java.time.Instant
import java.util.WeakHashMap

/** A message of a stand-in chat, by its sender. */
internal class StandInMessage(val id: Long, val userId: Int, var text: String, val createdAt: Instant, var deleted: Boolean = false)

/** A personal chat of an account with one other user, or its support chat; archived chats leave the list. */
internal class StandInChat(
    val id: Long,
    val userId: Int,
    val userName: String,
    val unread: Int,
    val messages: MutableList<StandInMessage> = mutableListOf(),
    var archived: Boolean = false,
    var readUpTo: Long? = null,
    val support: Boolean = false,
)

/** Each account's chats. */
internal val gameChats = WeakHashMap<StandInServer.Account, MutableList<StandInChat>>()

private var nextMessageId = 1L

/** A chat of the account with another user, whose last message is [lastMessage]. */
internal fun StandInServer.Account.addChat(userName: String, lastMessage: String, unread: Int = 0): StandInChat {
    val chats = gameChats.getOrPut(this) { mutableListOf() }
    return StandInChat(chats.size + 1L, 1000 + chats.size, userName, unread).also {
        it.messages += StandInMessage(nextMessageId++, it.userId, lastMessage, Instant.parse("2024-01-01T12:00:00Z"))
        chats += it
    }
}

/** The account's chat with the support (its other side the support team), made on first asking. */
internal fun StandInServer.Account.supportChat(): StandInChat {
    val chats = gameChats.getOrPut(this) { mutableListOf() }
    return chats.firstOrNull { it.support } ?: StandInChat(chats.size + 1L, 900, "Support team", 0, support = true).also { chats += it }
}

/** The other users' messages the account hasn't read in its personal or support chats: after each chat's readUpTo, or the chat's unread ones until it is read. */
internal fun StandInServer.Account.unreadChatMessages(support: Boolean = false) = gameChats[this].orEmpty().filter { it.support == support }.sumOf { chat ->
    chat.readUpTo?.let { read -> chat.messages.count { it.userId != id && !it.deleted && it.id > read } } ?: chat.unread
}

internal val gameRoutes: PartRoutes = { method, path, body, account ->
    val chats = gameChats.getOrPut(account) { mutableListOf() }
    val chatPath = Regex("/v1/chats/(\\d+)(?:/(archive|resolve|messages))?").matchEntire(path)
    val chat = chatPath?.let { m -> chats.firstOrNull { it.id == m.groupValues[1].toLong() } }
    val read = Regex("/v1/chats/(\\d+)/messages/(\\d+)/read").matchEntire(path)
    val withUser = Regex("/v1/chats/users/(\\d+)").matchEntire(path)
    val ofMessage = Regex("/v1/chats/(\\d+)/messages/(\\d+)").matchEntire(path)?.let { m ->
        chats.firstOrNull { it.id == m.groupValues[1].toLong() }?.let { c -> c to c.messages.firstOrNull { it.id == m.groupValues[2].toLong() } }
    }
    when {
        method == "GET" && path == "/v1/chats" ->
            json(chats.filter { !it.archived && it.support == (requestUrl?.queryParameter("is_support_chat") == "true") }.joinToString(",", "[", "]") { chatJson(account, it) })
        method == "GET" && path == "/v1/chats/support" -> json(chatJson(account, account.supportChat()))
        method == "GET" && withUser != null -> {
            val userId = withUser.groupValues[1].toInt()
            // the chat with a user is made on first asking
            val found = chats.firstOrNull { it.userId == userId && !it.support }
                ?: StandInChat(chats.size + 1L, userId, "Player $userId", 0).also { chats += it }
            json(chatJson(account, found))
        }
        chatPath != null && chat == null -> error(404, "No such chat")
        method == "GET" && chatPath?.groupValues?.get(2) == "" -> json(chatJson(account, chat!!))
        method == "POST" && chatPath?.groupValues?.get(2) == "archive" -> json("""{"is_success": true}""").also { chat!!.archived = true }
        // personal chats are no support chats
        method == "POST" && chatPath?.groupValues?.get(2) == "resolve" -> error(400, "Not a support chat")
        method == "GET" && chatPath?.groupValues?.get(2) == "messages" ->
            json(chat!!.messages.reversed().joinToString(",", "[", "]") { messageJson(chat, it) })
        method == "POST" && chatPath?.groupValues?.get(2) == "messages" -> {
            val text = Regex("name=\"message\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", RegexOption.DOT_MATCHES_ALL)
                .find(body)?.groupValues?.get(1)
            if (text.isNullOrEmpty()) {
                error(400, "Empty message")
            } else {
                val message = StandInMessage(nextMessageId++, account.id, text, Instant.parse("2024-01-02T12:00:00Z"))
                chat!!.messages += message
                json(messageJson(chat, message))
            }
        }
        // only the sender edits or deletes a message
        (method == "PUT" || method == "DELETE") && ofMessage != null -> {
            val (c, message) = ofMessage
            when {
                message == null -> error(404, "No such message")
                message.userId != account.id -> error(403, "Not your message")
                method == "PUT" -> json(messageJson(c, message.also { it.text = parseForm(body)["message"].orEmpty() }))
                else -> json(messageJson(c, message.also { it.deleted = true }))
            }
        }
        method == "POST" && read != null -> {
            chats.firstOrNull { it.id == read.groupValues[1].toLong() }?.readUpTo = read.groupValues[2].toLong()
            json("""{"is_success": true}""")
        }
        else -> null
    }
}

private fun chatJson(account: StandInServer.Account, chat: StandInChat) = """
    {"id": ${chat.id}, "type": "${if (chat.support) "SUPPORT" else "PERSONAL"}", "creator_id": ${account.id},
     "users": [${userJson(account.id, account.profileName)}, ${userJson(chat.userId, chat.userName)}],
     "last_message": ${chat.messages.lastOrNull()?.let { messageJson(chat, it) }},
     "unread_count": ${chat.unread}, "support_status": ${if (chat.support) "\"NEW\"" else null}, "enable_done": false, "enable_archive": true}
""".trimIndent()

private fun messageJson(chat: StandInChat, message: StandInMessage) = """
    {"id": ${message.id}, "chat_id": ${chat.id}, "user_id": ${message.userId}, "message": "${escaped(message.text)}",
     "type": "TEXT", "status": "${if (message.deleted) "DELETED" else "DELIVERED"}", "status_number": null, "rating": null,
     "created_at": "${message.createdAt}", "assets": [], "additional_info": null}
""".trimIndent()

private fun userJson(id: Int, name: String) =
    """{"id": $id, "profile_name": "${escaped(name)}", "team_name": null, "photo": null, "is_followed": null,
        "unread_count": null, "status": null}"""
