package com.ixdezo.standin

/**
 * The stand-in's answers for the by.valrerex buffs, transactions and balances part, kept in memory
 * per account: the currencies' rules, shattering buffs into buff dust (the account's buffs are the
 * ones LeftoversRoutes lists) and activating a personal buff.
 */
internal class BuffsState {
    /** Buff dust the account has got by shattering buffs. */
    var buffDust = 0L
    /** The account's personal buffs: currency type to how many it holds. */
    val personal = linkedMapOf("BONUS_COINS_EARNED_L1_BUFF" to 2L)
    /** The personal buffs activated, by currency type. */
    val activated = mutableListOf<String>()
}

/** The profile's personal buffs: one coins booster, available while none of its kind is active. */
internal fun personalBuffsStatus(account: StandInServer.Account): String {
    val state = buffsStates.getOrPut(account) { BuffsState() }
    val available = state.personal.entries.joinToString(",") { (type, amount) ->
        """{"name": "${currencyName(type)}", "currency": {"type": "$type", "group": "BUFFS"}, "balance": $amount,
           "description": "More coins for a day", "restriction": "", "buff_section": "PERSONAL", "sport_id": null}"""
    }
    val activated = state.activated.joinToString(",") { type ->
        """{"currency": {"type": "$type", "group": "BUFFS"}, "processing_type": "COINS_EARNED_PERCENT",
           "expiration_date": "2030-01-01T00:00:00Z"}"""
    }
    return """{"available_buffs": [{"processing_type": "COINS_EARNED_PERCENT", "is_available_to_activate": ${state.activated.isEmpty()},
               "buffs": [$available]}], "activated_buffs": [$activated]}"""
}

internal val buffsStates = java.util.WeakHashMap<StandInServer.Account, BuffsState>()

/** What one buff of any kind shatters into. */
internal const val BUFF_DUST_PER_BUFF = 5

private val rulesPath = Regex("/v2/finances/currencies/(\\w+)/rules")
private val activatePath = Regex("/v2/profile/buffs/(\\w+)/activate")
private val amountField = Regex("\"amount\"\\s*:\\s*(\\d+)")
private val currencyField = Regex("\"currency\"\\s*:\\s*\"(\\w+)\"")

private fun currencyName(type: String) = type.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

internal val buffsRoutes: PartRoutes = { method, path, body, account ->
    val state = buffsStates.getOrPut(account) { BuffsState() }
    val buffs = leftoversStates.getOrPut(account) { LeftoversState() }.buffs
    val rules = rulesPath.matchEntire(path)
    val activate = activatePath.matchEntire(path)
    when {
        rules != null && method == "GET" -> {
            val type = rules.groupValues[1]
            val split = if (type in buffs) """{"amount": $BUFF_DUST_PER_BUFF, "currency": {"type": "BUFF_DUST", "group": "MATERIALS"}}""" else "null"
            json("""{"name": "${currencyName(type)}", "description": "What ${currencyName(type)} does",
                     "restriction": null, "splitting_rates": $split}""")
        }
        method == "POST" && path == "/v2/finances/shuttered-buffs" -> {
            val amount = amountField.find(body)?.groupValues?.get(1)?.toLong() ?: 0L
            val type = currencyField.find(body)?.groupValues?.get(1)
            val held = type?.let { buffs[it] } ?: 0L
            when {
                type == null || amount <= 0 -> error(400, "Nothing to shatter", "BAD_REQUEST")
                held < amount -> error(400, "Not enough buffs", "NOT_ENOUGH_BALANCE")
                else -> {
                    buffs[type] = held - amount
                    state.buffDust += amount * BUFF_DUST_PER_BUFF
                    json("{}")
                }
            }
        }
        activate != null && method == "POST" -> {
            val type = activate.groupValues[1]
            val held = state.personal[type] ?: 0L
            when {
                held <= 0L -> error(400, "No such buff", "NOT_ENOUGH_BALANCE")
                state.activated.isNotEmpty() -> error(400, "A booster is already active", "ALREADY_ACTIVATED")
                else -> {
                    state.personal[type] = held - 1
                    state.activated += type
                    json("{}")
                }
            }
        }
        else -> null
    }
}
