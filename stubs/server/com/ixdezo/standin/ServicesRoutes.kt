/*
 * The stand-in's paths of the notifications and maintenance part (tests only): the server's
 * status, which says whether it is under maintenance (v1/status, asked without a sign-in), and the
 * push tokens each account's devices send.
 */
package com.ixdezo.standin

import okhttp3.mockwebserver.MockResponse

/** Stand-ins that are down for maintenance. */
private val underMaintenance = java.util.Collections.newSetFromMap(java.util.WeakHashMap<StandInServer, Boolean>())

/** Each account's push tokens, in the order they came, with the device that sent each. */
private val pushTokens = java.util.WeakHashMap<StandInServer.Account, MutableList<Pair<String, String>>>()

/** The server goes down for maintenance ([on]) or is back. */
fun StandInServer.maintenance(on: Boolean) {
    if (on) underMaintenance += this else underMaintenance -= this
}

/** The push tokens [this] account's devices sent, as (device id, token). */
fun StandInServer.Account.pushTokens(): List<Pair<String, String>> =
    synchronized(pushTokens) { pushTokens[this]?.toList().orEmpty() }

/** GET v1/status: whether the server is working. */
internal fun StandInServer.serverStatus(): MockResponse =
    json("""{"maintenance": ${this in underMaintenance}}""")

internal val servicesRoutes: PartRoutes = { method, path, body, account ->
    when {
        method == "POST" && path == "/profile/api/v1/push-token/" -> {
            val form = parseForm(body)
            val token = form["token"]
            if (token.isNullOrBlank() || form["identifier"] == null) {
                error(400, "A token and the device's identifier are required")
            } else {
                synchronized(pushTokens) {
                    pushTokens.getOrPut(account) { mutableListOf() } += form.getValue("identifier") to token
                }
                json("""{"message": "ok"}""")
            }
        }
        else -> null
    }
}
