package com.ixdezo.standin

/**
 * The stand-in's answers for the by.valrerex buffs, transactions and balances part, kept in memory
 * per account: the currencies' rules, shattering buffs into buff dust (the account's buffs are the
 * ones LeftoversRoutes lists) and activating a personal buff; and the teams' change logs
 * (GET v1/teams/{id}/changelog), begun with each team's creation; the feedback the popup sends
 * (POST v1/profile/feedback).
 */
internal class BuffsState {
    /** Buff dust the account has got by shattering buffs. */
    var buffDust = 0L
    /** The account's personal buffs: currency type to how many it holds. */
    val personal = linkedMapOf("BONUS_COINS_EARNED_L1_BUFF" to 2L)
    /** The personal buffs activated, by currency type. */
    val activated = mutableListOf<String>()
    /** The match buffs used on each calendar's match, by calendar id: their currency types. */
    val usedOnMatch = mutableMapOf<Long, MutableList<String>>()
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

/** The profile's buff dust balance, once the account has shattered buffs into some (after a comma), else nothing. */
internal fun buffDustBalanceJson(account: StandInServer.Account) = buffsStates[account]?.buffDust?.takeIf { it > 0 }?.let {
    """, {"name": "Buff dust", "balance": $it, "reserved_balance": 0, "currency": {"type": "BUFF_DUST", "group": "MATERIALS"}}"""
}.orEmpty()

/** What one buff of any kind shatters into. */
internal const val BUFF_DUST_PER_BUFF = 5

private val rulesPath = Regex("/v2/finances/currencies/(\\w+)/rules")
private val activatePath = Regex("/v2/profile/buffs/(\\w+)/activate")
private val matchActivatePath = Regex("/v2/tournaments/calendars/(\\d+)/buffs/activate")
private val buffField = Regex("\"buff\"\\s*:\\s*\"(\\w+)\"")
private val userIdField = Regex("\"user_id\"\\s*:\\s*(\\d+)")
private val amountField = Regex("\"amount\"\\s*:\\s*(\\d+)")
private val currencyField = Regex("\"currency\"\\s*:\\s*\"(\\w+)\"")

private fun currencyName(type: String) = type.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

internal val buffsRoutes: PartRoutes = { method, path, body, account ->
    transactionsRoutes(this, method, path, body, account) ?: teamWalletRoutes(this, method, path, body, account)
        ?: teamLogRoutes(this, method, path, body, account)
        ?: couponRoutes(this, method, path, body, account)
        ?: feedbackRoutes(this, method, path, body, account)
        ?: buffsAndRulesRoutes(method, path, body, account)
}

private fun StandInServer.buffsAndRulesRoutes(method: String, path: String, body: String, account: StandInServer.Account): okhttp3.mockwebserver.MockResponse? {
    val state = buffsStates.getOrPut(account) { BuffsState() }
    val buffs = leftoversStates.getOrPut(account) { LeftoversState() }.buffs
    val rules = rulesPath.matchEntire(path)
    val activate = activatePath.matchEntire(path)
    val matchActivate = matchActivatePath.matchEntire(path)
    return when {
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
                    transactionsOf(account).addAll(0, listOf(
                        transaction(-amount, "buff_split", "Shattered", type, "BUFFS"),
                        transaction(amount * BUFF_DUST_PER_BUFF, "buff_split", "Shattered", "BUFF_DUST", "MATERIALS"),
                    ))
                    json("{}")
                }
            }
        }
        // a match buff used (on the player the app names, one it may target): one of the account's tokens of it is
        // spent, refused when none is left
        matchActivate != null && method == "POST" -> {
            val type = buffField.find(body)?.groupValues?.get(1)
            val held = type?.let { buffs[it] } ?: 0L
            val target = userIdField.find(body)?.groupValues?.get(1)?.toInt()
            when {
                calendarContestants(matchActivate.groupValues[1].toLong()) == null -> error(404, "No such match", "NOT_FOUND")
                type == null || held <= 0L -> error(400, "Not enough buffs", "NOT_ENOUGH_BALANCE")
                target != null && target !in buffTargets(type) ->
                    error(400, "This buff can't be used on that player", "WRONG_TARGET")
                else -> {
                    buffs[type] = held - 1
                    state.usedOnMatch.getOrPut(matchActivate.groupValues[1].toLong()) { mutableListOf() } += type
                    transactionsOf(account).add(0, transaction(-1, "buff_activation", "Match buff", type, "BUFFS"))
                    json("""{"is_success": true}""")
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

/** A transaction as the stand-in keeps it; type is the server's code (a number or a name). */
internal data class StandInTransaction(
    val id: Long,
    val amount: Long,
    val type: String,
    val title: String,
    val currency: String,
    val group: String,
    val tournamentId: Int? = null,
    val calendarId: Long? = null,
)

private var lastTransactionId = 0L

internal fun transaction(amount: Long, type: String, title: String, currency: String, group: String, tournamentId: Int? = null, calendarId: Long? = null) =
    StandInTransaction(++lastTransactionId, amount, type, title, currency, group, tournamentId, calendarId)

/** Each account's transactions, newest first: a tournament's buy-in and reward, a buff bought. */
internal val userTransactions = java.util.WeakHashMap<StandInServer.Account, MutableList<StandInTransaction>>()

/** Each team's transactions, newest first, by team id. */
internal val teamTransactions = mutableMapOf<Int, MutableList<StandInTransaction>>()

internal fun transactionsOf(account: StandInServer.Account) = userTransactions.getOrPut(account) {
    mutableListOf(
        transaction(250, "2", "Stand-in cup", "COIN", "COINS", tournamentId = 1),
        transaction(-100, "6", "Stand-in cup", "COIN", "COINS", tournamentId = 1),
        transaction(1, "shop_purchase", "Store box", "INJURY_BUFF_TOKEN", "BUFFS"),
        transaction(1, "shop_purchase", "Store box", "RED_CARD_CANCEL_BUFF_TOKEN", "BUFFS"),
        transaction(-1, "buff_activation", "Match buff", "RED_CARD_CANCEL_BUFF_TOKEN", "BUFFS"),
    )
}

private val userTransactionsPath = Regex("/v1/users/(\\d+)/transactions/?")
private val teamTransactionsPath = Regex("/v[12]/teams/(\\d+)/transactions/?")

/** A page of [list] of the request's type and currency group (either absent: all). */
private fun StandInServer.transactionsPage(list: List<StandInTransaction>): String {
    val url = requestUrl
    val type = url?.queryParameter("type")
    val group = url?.queryParameter("currency_group")
    val offset = url?.queryParameter("offset")?.toIntOrNull() ?: 0
    val limit = url?.queryParameter("limit")?.toIntOrNull() ?: 20
    return list.filter { (type == null || it.type == type) && (group == null || it.group == group) }
        .drop(offset).take(limit)
        .joinToString(",", "[", "]") { t ->
            """{"id": ${t.id}, "amount": ${t.amount}, "type": "${t.type}", "title": "${t.title}", "p1": null, "p2": null,
                "created_at": "2024-01-0${1 + (t.id % 9)}T12:00:00Z", "additional_user_id": null, "additional_team_id": null,
                "additional_user_details": null, "users_details": null, "event_id": null, "user_id": null,
                "team_id": null, "tournament_id": ${t.tournamentId}, "calendar_id": ${t.calendarId},
                "original_transaction_id": null, "is_refunded": false, "refundable": false,
                "currency": {"type": "${t.currency}", "group": "${t.group}"}, "additional_info": null}"""
        }
}

internal val transactionsRoutes: PartRoutes = { method, path, _, account ->
    val user = userTransactionsPath.matchEntire(path)
    val team = teamTransactionsPath.matchEntire(path)
    when {
        user != null && method == "GET" -> {
            accountById(user.groupValues[1].toInt())?.let { json(transactionsPage(transactionsOf(it))) } ?: error(404, "No such user", "USER_NOT_FOUND")
        }
        team != null && method == "GET" ->
            json(transactionsPage(teamTransactions.getOrPut(team.groupValues[1].toInt()) { mutableListOf() }))
        else -> null
    }
}

private val topUpPath = Regex("/v1/teams/(\\d+)/balance/top-up")

/** A top-up of a team's wallet (TeamProfileRoutes.kt) from the account's coins; one the coins can't pay is refused. */
internal val teamWalletRoutes: PartRoutes = { method, path, body, account ->
    val topUp = topUpPath.matchEntire(path)
    when {
        topUp != null && method == "POST" -> {
            val teamId = topUp.groupValues[1].toInt()
            val team = team(teamId)
            val amount = amountField.find(body)?.groupValues?.get(1)?.toLong() ?: 0L
            when {
                team == null -> error(404, "No such team", "TEAM_NOT_FOUND")
                amount <= 0 -> error(400, "Nothing to top up", "BAD_REQUEST")
                amount > account.coins -> error(400, "Not enough coins", "NOT_ENOUGH_BALANCE")
                else -> {
                    account.coins -= amount
                    team.wallet += amount
                    transactionsOf(account).add(0, transaction(-amount, "19", "Team wallet", "COIN", "COINS"))
                    teamTransactions.getOrPut(teamId) { mutableListOf() }.add(0, transaction(amount, "19", "Team wallet", "COIN", "COINS"))
                    json("{}")
                }
            }
        }
        else -> null
    }
}

/** Coins a team coupon costs, and what one sells for. */
internal const val COUPON_PRICE = 10
internal const val COUPON_SALE_PRICE = 8

/** The coupons' rates, buying them for the account's team with the account's coins (refused past them) and selling them. */
internal val couponRoutes: PartRoutes = { method, path, body, account ->
    val amount = amountField.find(body)?.groupValues?.get(1)?.toLong() ?: 0L
    val team = teamOf(account)
    val held = team?.coupons ?: 0L
    when {
        method == "GET" && path == "/v2/finances/coupons/rates" -> json(
            """{"purchase": {"rate": $COUPON_PRICE, "commission": 0, "is_available": true, "next_start_date": null},
                "sale": {"rate": $COUPON_SALE_PRICE, "commission": 0, "is_available": true, "next_start_date": null},
                "donation": null}"""
        )
        method == "POST" && path == "/v2/finances/coupons/purchase" -> when {
            team == null -> error(400, "You have no team", "TEAM_NOT_FOUND")
            amount <= 0 -> error(400, "Nothing to buy", "BAD_REQUEST")
            amount * COUPON_PRICE > account.coins -> error(400, "Not enough coins", "NOT_ENOUGH_BALANCE")
            else -> {
                account.coins -= amount * COUPON_PRICE
                team.coupons = held + amount
                transactionsOf(account).add(0, transaction(-amount * COUPON_PRICE, "34", "Team coupons", "COIN", "COINS"))
                json("""{"success": true}""")
            }
        }
        method == "POST" && path == "/v2/finances/coupons/sale" -> when {
            team == null || amount <= 0 || amount > held -> error(400, "Not enough coupons", "NOT_ENOUGH_BALANCE")
            else -> {
                account.coins += amount * COUPON_SALE_PRICE
                team.coupons = held - amount
                transactionsOf(account).add(0, transaction(amount * COUPON_SALE_PRICE, "35", "Team coupons", "COIN", "COINS"))
                json("""{"success": true}""")
            }
        }
        else -> null
    }
}

/** One entry of a team's change log, as the changelog answers it. */
private class TeamLogEntry(val id: Int, val type: String, val info: String, val user: String, val createdAt: String)

/** Each team's change log, newest first, by server and team id. */
private val teamLogs = java.util.WeakHashMap<StandInServer, MutableMap<Int, MutableList<TeamLogEntry>>>()

/** Team [teamId]'s log, begun with its creation under its name. */
private fun StandInServer.teamLog(teamId: Int) = teamLogs.getOrPut(this) { mutableMapOf() }.getOrPut(teamId) {
    mutableListOf(TeamLogEntry(1, "team_creation", """{"new_name": "${escaped(teamName(teamId))}"}""", "null", "2024-01-02T10:00:00Z"))
}

/** Adds an entry of [type] about member [userName] to team [teamId]'s log, on [date] (ISO). */
fun StandInServer.addTeamLogEntry(teamId: Int, type: String, userName: String, date: String, info: String = "null") {
    val log = teamLog(teamId)
    log.add(0, TeamLogEntry(log.size + 1, type, info, """{"id": ${log.size + 100}, "profile_name": "$userName", "photo": null}""", date))
}

private val changelogPath = Regex("/v1/teams/(\\d+)/changelog")

/** A team's change log, newest first, paged by offset and limit, narrowed to the types[] asked for. */
internal val teamLogRoutes: PartRoutes = { method, path, _, _ ->
    val changelog = changelogPath.matchEntire(path)
    if (changelog != null && method == "GET") {
        val url = requestUrl
        val types = url?.queryParameterValues("types[]").orEmpty().filterNotNull()
        json(teamLog(changelog.groupValues[1].toInt())
            .filter { types.isEmpty() || it.type in types }
            .drop(url?.queryParameter("offset")?.toIntOrNull() ?: 0)
            .take(url?.queryParameter("limit")?.toIntOrNull() ?: Int.MAX_VALUE)
            .joinToString(",", "[", "]") {
                """{"id": ${it.id}, "type": "${it.type}", "created_at": "${it.createdAt}", "info": ${it.info}, "user": ${it.user}}"""
            })
    } else null
}

/** A feedback the account has sent: its text and how many files came with it. */
internal data class StandInFeedback(val text: String, val assets: Int)

internal val feedbacks = java.util.WeakHashMap<StandInServer.Account, MutableList<StandInFeedback>>()

/** The multipart form's "text" part: its headers, a blank line, then the text up to the next boundary. */
private val textPart = Regex("name=\"text\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", RegexOption.DOT_MATCHES_ALL)
private val assetPart = Regex("name=\"assets\"")

/** The feedback popup's send: a text and the attached files as "assets" parts; an empty text is refused. */
internal val feedbackRoutes: PartRoutes = { method, path, body, account ->
    if (method == "POST" && path == "/v1/profile/feedback") {
        val text = textPart.find(body)?.groupValues?.get(1)
        if (text.isNullOrBlank()) error(400, "Empty feedback")
        else {
            feedbacks.getOrPut(account) { mutableListOf() } += StandInFeedback(text, assetPart.findAll(body).count())
            json("{}")
        }
    } else null
}
