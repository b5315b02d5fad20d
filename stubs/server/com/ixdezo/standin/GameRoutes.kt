/*
 * Stand-in paths of the game part (chats, ...), for the tests only: answered from the in-memory
 * state below, which the requests change.
 */
package com.ixdezo.standin

import java.util.WeakHashMap

/** A personal chat of an account with one other user; archived chats leave the list. */
internal class StandInChat(
    val id: Long,
    val userId: Int,
    val userName: String,
    val lastMessage: String,
    val unread: Int,
    var archived: Boolean = false,
)

/** Each account's chats. */
internal val gameChats = WeakHashMap<StandInServer.Account, MutableList<StandInChat>>()

internal fun StandInServer.Account.addChat(userName: String, lastMessage: String, unread: Int = 0): StandInChat {
    val chats = gameChats.getOrPut(this) { mutableListOf() }
    return StandInChat(chats.size + 1L, 1000 + chats.size, userName, lastMessage, unread).also { chats += it }
}

internal val gameRoutes: PartRoutes = { method, path, _, account ->
    val chats = gameChats.getOrPut(account) { mutableListOf() }
    val chatAction = Regex("/v1/chats/(\\d+)/(archive|resolve)").matchEntire(path)
    when {
        method == "GET" && path == "/v1/chats" ->
            json(chats.filter { !it.archived }.joinToString(",", "[", "]") { chatJson(account, it) })
        method == "POST" && chatAction != null -> {
            val chat = chats.firstOrNull { it.id == chatAction.groupValues[1].toLong() }
            when {
                chat == null -> error(404, "No such chat")
                chatAction.groupValues[2] == "archive" -> json("""{"is_success": true}""").also { chat.archived = true }
                // personal chats are no support chats
                else -> error(400, "Not a support chat")
            }
        }
        else -> null
    }
}

private fun chatJson(account: StandInServer.Account, chat: StandInChat) = """
    {"id": ${chat.id}, "type": "PERSONAL", "creator_id": ${account.id},
     "users": [${userJson(account.id, account.profileName)}, ${userJson(chat.userId, chat.userName)}],
     "last_message": {"id": ${chat.id * 100}, "chat_id": ${chat.id}, "user_id": ${chat.userId},
                      "message": "${chat.lastMessage}", "type": "TEXT", "status": "DELIVERED",
                      "status_number": null, "rating": null, "created_at": "2024-01-01T12:00:00Z",
                      "assets": [], "additional_info": null},
     "unread_count": ${chat.unread}, "support_status": null, "enable_done": false, "enable_archive": true}
""".trimIndent()

private fun userJson(id: Int, name: String) =
    """{"id": $id, "profile_name": "$name", "team_name": null, "photo": null, "is_followed": null,
        "unread_count": null, "status": null}"""
