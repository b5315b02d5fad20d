/*
 * The stand-in's answers for the by.valrerex screens (tests only), kept in memory per account:
 * the profile's gender (the ATP/WTA choice).
 */
package com.ixdezo.standin

/** Each account's gender id as the profile update last sent it (0: none). */
private val genders = java.util.WeakHashMap<StandInServer.Account, Int>()

/** The gender id the account's profile holds (0: none chosen). */
fun StandInServer.Account.genderId(): Int = genders[this] ?: 0

/** The value of the multipart body's part [name], or null. */
internal fun multipartValue(body: String, name: String): String? =
    Regex("name=\"$name\"(?:;[^\\r\\n]*)?\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*)").find(body)?.groupValues?.get(1)

internal val valrerexRoutes: PartRoutes = { method, path, body, account ->
    when {
        method == "PATCH" && path == "/v2/profile" -> {
            multipartValue(body, "gender")?.toIntOrNull()?.let { genders[account] = it }
            json(profile(account))
        }
        else -> null
    }
}
