/*
 * The stand-in's settings paths (tests only): each account's game, general and notification
 * settings, kept in memory; PUT v1/profile/settings changes them. Also the app's documents
 * (media links), the account's sign-ins (its e-mail login) and its e-mail and password changes.
 */
package com.ixdezo.standin

/** A setting: its options as (name, status), and the status chosen. */
internal class StandInSetting(
    val id: Long,
    val kind: String,
    val type: String,
    val name: String,
    val info: String?,
    val options: List<Pair<String, Int>>,
    var status: Int,
)

private fun defaultSettings() = listOf(
    StandInSetting(1, "game", "invitations", "Team invitations", "Who may invite you to a team",
        listOf("Everyone" to 0, "Friends" to 1, "Nobody" to 2), 0),
    StandInSetting(2, "game", "confirmation", "Prediction confirmation", null,
        listOf("Ask before sending" to 1, "Send at once" to 0), 1),
    StandInSetting(3, "general", "locale", "Language", null,
        listOf("As the device" to 0, "English" to 1, "Русский" to 2), 1),
    StandInSetting(4, "general", "theme", "Theme", null,
        listOf("Light" to 0, "Dark" to 1, "As the device" to 2), 2),
    StandInSetting(10, "notifications", "main", "Push notifications", null, emptyList(), 1),
    StandInSetting(11, "notifications", "Tournaments", "Tournament starts", null, emptyList(), 1),
    StandInSetting(12, "notifications", "Tournaments", "Results", null, emptyList(), 0),
    StandInSetting(13, "notifications", "Social", "Friend requests", null, emptyList(), 1),
    StandInSetting(14, "notifications", "Social", "Chat messages", null, emptyList(), 1),
)

/** Each account's settings. */
private val standInSettings = java.util.WeakHashMap<StandInServer.Account, List<StandInSetting>>()

/** Accounts whose settings the server fails to give, as when it is down. */
private val settingsDown = java.util.Collections.newSetFromMap(java.util.WeakHashMap<StandInServer.Account, Boolean>())

/** Makes the server fail the settings requests of this account. */
fun StandInServer.Account.failSettings() {
    settingsDown += this
}

/** The status of [account]'s setting [id]. */
fun StandInServer.Account.settingStatus(id: Long): Int =
    settingsOf(this).first { it.id == id }.status

/** Each account's e-mail login (address, confirmed) where it differs from its sign-up; null: none. */
private val emailLogins = java.util.WeakHashMap<StandInServer.Account, Pair<String, Boolean>?>()

/** The account signed in otherwise (a social sign-in): it has no e-mail login. */
fun StandInServer.Account.dropEmailLogin() {
    emailLogins[this] = null
}

/** The address of the account's e-mail login, or null. */
fun StandInServer.Account.emailLogin(): String? = emailLoginOf(this)?.first

/** Addresses waiting to replace an account's e-mail login. */
private val newEmails = java.util.WeakHashMap<StandInServer.Account, String>()

/** The address waiting to replace the account's e-mail login, or null. */
fun StandInServer.Account.pendingEmail(): String? = newEmails[this]

private fun emailLoginOf(account: StandInServer.Account) =
    if (account in emailLogins) emailLogins[account] else account.email to account.confirmed

internal fun settingsOf(account: StandInServer.Account) = standInSettings.getOrPut(account) { defaultSettings() }

/** The profile's theme as the account's theme setting (id 4) saves it: light, dark or as the device. */
internal fun profileTheme(account: StandInServer.Account) = when (settingsOf(account).first { it.id == 4L }.status) {
    0 -> "LIGHT"
    1 -> "DARK"
    else -> "AUTO"
}

private fun q(s: String?) = if (s == null) "null" else "\"$s\""

internal val settingsRoutes: PartRoutes = { method, path, body, account ->
    val settings = settingsOf(account)
    when {
        path.startsWith("/v2/profile/settings") && account in settingsDown -> error(500, "Settings are unavailable", "INTERNAL")
        method == "GET" && path == "/v2/media-links" -> json(
            """[{"type": "terms_of_use", "url": "https://example.com/terms"},
                {"type": "privacy_policy", "url": "https://example.com/privacy"},
                {"type": "support_email", "url": "support@example.com"}]"""
        )
        method == "GET" && path == "/v2/profile/settings/notifications" -> {
            val (main, rest) = settings.filter { it.kind == "notifications" }.partition { it.type == "main" }
            json(
                """{"main": {"id": ${main[0].id}, "name": "${main[0].name}", "status": ${main[0].status}},
                   "groups": ${rest.groupBy { it.type }.entries.joinToString(",", "[", "]") { (title, items) ->
                    """{"title": "$title", "settings": ${items.joinToString(",", "[", "]") {
                        """{"id": ${it.id}, "name": "${it.name}", "status": ${it.status}}"""
                    }}}"""
                }}}"""
            )
        }
        method == "GET" && path.startsWith("/v2/profile/settings/") -> {
            val kind = path.removePrefix("/v2/profile/settings/")
            json(settings.filter { it.kind == kind }.joinToString(",", "[", "]") { setting ->
                """{"id": ${setting.id}, "type": "${setting.type}", "name": "${setting.name}",
                    "status": ${setting.status}, "additional_info": ${q(setting.info)},
                    "settings_status": ${setting.options.joinToString(",", "[", "]") { (name, status) ->
                        """{"name": "$name", "status": $status}"""
                    }}}"""
            })
        }
        // The sign-ins bound to the account: its e-mail login, confirmed or waiting.
        method == "GET" && path == "/v2/users/me/social-auth-providers" -> json(
            emailLoginOf(account)?.let { (email, confirmed) ->
                val status = if (account in newEmails) "WAITING_FOR_A_CHANGE" else if (confirmed) "APPROVED" else "WAITING"
                """[{"provider": "email", "uid": "${escaped(email)}", "status": "$status"}]"""
            } ?: "[]"
        )
        // A new e-mail login, or a new address for the one there is (its password must match, else
        // 421): the address waits for confirmation.
        method == "POST" && path == "/v2/users-login/bind-email" -> {
            val form = parseForm(body)
            val email = form.getValue("email")
            if (emailLoginOf(account) == null) {
                emailLogins[account] = email to false
                account.password = form.getValue("password")
                json("\"We have sent a confirmation to ${escaped(email)}\"")
            } else if (form["password"] != account.password) error(421, "The password is wrong")
            else {
                newEmails[account] = email
                json("\"We have sent a confirmation to ${escaped(email)}\"")
            }
        }
        // The e-mail login's password change: the old password must match (else 421).
        method == "POST" && path == "/v2/users-login/change-password" -> {
            val form = parseForm(body)
            if (form["old_password"] != account.password) error(421, "The old password is wrong")
            else {
                account.password = form.getValue("new_password")
                json("""{"message": "Password changed"}""")
            }
        }
        method == "PUT" && path == "/v1/profile/settings" -> {
            Regex(""""id"\s*:\s*(\d+)\s*,\s*"status"\s*:\s*(-?\d+)""").findAll(body).forEach { m ->
                settings.firstOrNull { it.id == m.groupValues[1].toLong() }?.status = m.groupValues[2].toInt()
            }
            json("{${profileSettingsFields(account)}}")
        }
        else -> null
    }
}
