/*
 * The stand-in's answers for the by.valrerex screens (tests only), kept in memory per account:
 * the profile's gender (the ATP/WTA choice) and the store (its groups of boxes; a box bought is
 * paid from the account's coins, refused when they don't cover it, and rolls one of its items).
 */
package com.ixdezo.standin

/** Each account's gender id as the profile update last sent it (0: none). */
private val genders = java.util.WeakHashMap<StandInServer.Account, Int>()

/** The gender id the account's profile holds (0: none chosen). */
fun StandInServer.Account.genderId(): Int = genders[this] ?: 0

/** The value of the multipart body's part [name], or null. */
internal fun multipartValue(body: String, name: String): String? =
    Regex("name=\"$name\"(?:;[^\\r\\n]*)?\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*)").find(body)?.groupValues?.get(1)

/** A box of the store: its price in coins and the coin amounts it may roll. */
internal class StandInBox(val id: Long, val name: String, val description: String, val price: Long, val rolls: List<Long>)

internal val standInBoxes = listOf(
    StandInBox(11, "Bronze box", "Coins, a few or many", 500, listOf(100, 1000)),
    StandInBox(12, "Gold box", "A big coin roll", 5000, listOf(2000, 9000)),
)

/** Boxes each account has bought, by box id, in order. */
private val purchases = java.util.WeakHashMap<StandInServer.Account, MutableList<Long>>()

/** The ids of the boxes the account has bought, in order. */
fun StandInServer.Account.boughtBoxes(): List<Long> = purchases[this].orEmpty()

private const val COINS = "{\"type\": \"coins\", \"group\": \"COINS\"}"

private fun boxJson(box: StandInBox) = """
    {"id": ${box.id}, "name": "${box.name}", "description": "${box.description}", "restriction": null,
     "img": null, "img_key": null, "shop_animation": null, "status": "ACTIVE", "type": "LOOT_BOX",
     "prices": [{"amount": ${box.price}, "currency": $COINS}], "label": null, "is_locked": false,
     "live_box_conditions": null,
     "possible_items": ${box.rolls.joinToString(",", "[", "]") { """{"amount": $it, "currency": $COINS, "drop_chance": ${1.0 / box.rolls.size}}""" }}}
""".trimIndent()

private fun StandInServer.buyBox(account: StandInServer.Account, box: StandInBox, amount: Int): okhttp3.mockwebserver.MockResponse {
    val cost = box.price * amount
    if (account.coins < cost) return error(400, "Not enough coins", "NOT_ENOUGH_BALANCE")
    val bought = purchases.getOrPut(account) { mutableListOf() }
    // the roll goes round the box's items, one purchase after another
    val roll = box.rolls[bought.count { it == box.id } % box.rolls.size]
    bought += box.id
    account.coins += roll - cost
    val items = box.rolls.joinToString(",", "[", "]") { """{"amount": $it, "currency": $COINS, "drop_chance": ${1.0 / box.rolls.size}}""" }
    return json("""{"received_item": {"amount": $roll, "currency": $COINS, "drop_chance": ${1.0 / box.rolls.size}},
        "possible_items": $items, "open_animation": null}""")
}

internal val valrerexRoutes: PartRoutes = { method, path, body, account ->
    val buyPath = Regex("/v2/boxes/(\\d+)/buy").matchEntire(path)
    when {
        method == "GET" && path == "/v2/boxes/groups" -> json(
            """[{"id": 1, "name": "Boxes", "description": "Open a box for a random reward", "restriction": null,
                "type": "COMMON", "boxes": ${standInBoxes.joinToString(",", "[", "]") { boxJson(it) }}}]"""
        )
        method == "POST" && buyPath != null -> {
            val box = standInBoxes.firstOrNull { it.id == buyPath.groupValues[1].toLong() }
            val amount = Regex("\"amount\"\\s*:\\s*(\\d+)").find(body)?.groupValues?.get(1)?.toInt() ?: 1
            if (box == null) error(404, "No such box", "NOT_FOUND") else buyBox(account, box, amount)
        }
        method == "PATCH" && path == "/v2/profile" -> {
            multipartValue(body, "gender")?.toIntOrNull()?.let { genders[account] = it }
            json(profile(account))
        }
        else -> null
    }
}
