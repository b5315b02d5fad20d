/*
 * The stand-in's answers for the by.meldazo.olimpbattle screens (tests only), kept in memory per
 * account: the push settings (GET v1/profile/settings, over the same notification settings that
 * SettingsRoutes keeps and its PUT v1/profile/settings changes).
 */
package com.ixdezo.standin

/** The old part's settings: the main switch as its own group, then the groups by type. */
private fun pushSettingsJson(account: StandInServer.Account): String {
    val (main, rest) = settingsOf(account).filter { it.kind == "notifications" }.partition { it.type == "main" }
    fun group(name: String, items: List<StandInSetting>) =
        """{"name": "$name", "settings": ${items.joinToString(",", "[", "]") {
            """{"id": ${it.id}, "name": "${it.name}", "status": ${it.status}}"""
        }}}"""
    return """{${profileSettingsFields(account)}, "notifications": {"name": "Notifications", "group": ${group("Notifications", main)},
        "groups": ${rest.groupBy { it.type }.entries.joinToString(",", "[", "]") { (type, items) -> group(type, items) }}}}"""
}

/** Accounts whose old-part settings the server fails to give, as when it is down. */
private val pushSettingsDown = java.util.Collections.newSetFromMap(java.util.WeakHashMap<StandInServer.Account, Boolean>())

/** Makes the server fail this account's GET v1/profile/settings. */
fun StandInServer.Account.failPushSettings() {
    pushSettingsDown += this
}

/** The stand-in's answers for the by.meldazo.olimpbattle screens, kept in memory per account. */
internal val olimpRoutes: PartRoutes = { method, path, _, account ->
    when {
        method == "GET" && path == "/v1/profile/settings" ->
            if (account in pushSettingsDown) error(500, "Settings are unavailable") else json(pushSettingsJson(account))
        else -> null
    }
}
