/*
 * The stand-in's answers for the by.valrerex data sources (tests only), kept in memory per account:
 * the teams' penalty roles (a goalkeeper and up to three penalty takers in order; naming them
 * replaces the role's holders), and the stocks
 * market (a few fan club stocks at fixed prices; each account's holdings with their dividends, shorts and orders: a
 * market order fills at once for coins, a limit order waits, its coins or shares held, until it
 * is cancelled), and the tournaments' live matches (the Weekend Derby has one live with a stream and
 * one to come; the tournaments list gives their ids), each missions cup's missions, the penalty game's attempts (a shot's stake is taken
 * from the coins, a goal adds twice its stake to the attempt's reward, a save ends it with nothing) and the rated matches. Fan club
 * loans are OlimpDataRoutes.kt's, with its transfers.
 */
package com.ixdezo.standin

import java.util.WeakHashMap
import okhttp3.mockwebserver.MockResponse

/** The fan club the account plays in now, as its transfers and loans (OlimpDataRoutes.kt) left it. */
fun StandInServer.Account.fanclubId(): Long = olimpDataStates.getOrPut(this) { OlimpDataState(this) }.fanclubId

/** A member of a stand-in team and the penalty role it holds. */
internal class StandInTeamMember(val userTeamId: Long, val name: String, var penaltyRole: String = "USER", var priority: Int? = null)

private const val MAX_PENALTY_TAKERS = 3

/** Each team's members, made on first asking: a goalkeeper, a penalty taker and two more. */
private val teamMembers = mutableMapOf<Long, List<StandInTeamMember>>()

internal fun standInTeam(teamId: Long): List<StandInTeamMember> = teamMembers.getOrPut(teamId) {
    (1..4).map { StandInTeamMember(teamId * 10 + it, "Teammate $it") }.also {
        it[0].penaltyRole = "GOALKEEPER"; it[0].priority = 1
        it[1].penaltyRole = "PENALTY_TAKER"; it[1].priority = 1
    }
}

private fun StandInServer.penaltyRolesRoutes(method: String, path: String, body: String): MockResponse? {
    val get = Regex("/v1/teams/(\\d+)/penalty-role/(\\w+)").matchEntire(path)
    val post = Regex("/v1/teams/penalty-role/(\\w+)").matchEntire(path)
    return when {
        method == "GET" && get != null -> json(
            standInTeam(get.groupValues[1].toLong()).withIndex().joinToString(",", "{\"users\": [", "], \"max_penaltiest_count\": $MAX_PENALTY_TAKERS}") { (i, m) ->
                """{"user_team_id": ${m.userTeamId}, "profile_name": "${m.name}", "photo": null, "position": ${i + 1},
                    "role": ${if (i == 0) "\"CAPTAIN\"" else "null"}, "penalty_role": "${m.penaltyRole}", "priority": ${m.priority},
                    "is_celebrity": false}"""
            }
        )
        method == "POST" && post != null -> {
            val role = post.groupValues[1]
            val named = Regex("\"user_team_id\"\\s*:\\s*(\\d+)\\s*,\\s*\"priority\"\\s*:\\s*(\\d+)").findAll(body)
                .map { it.groupValues[1].toLong() to it.groupValues[2].toInt() }.toList()
            val members = teamMembers.values.flatten()
            val team = named.firstOrNull()?.let { (id, _) -> teamMembers.values.firstOrNull { t -> t.any { it.userTeamId == id } } }
            when {
                role != "GOALKEEPER" && role != "PENALTY_TAKER" -> error(400, "No such penalty role")
                named.any { (id, _) -> members.none { it.userTeamId == id } } -> error(404, "No such team member")
                named.size > (if (role == "GOALKEEPER") 1 else MAX_PENALTY_TAKERS) -> error(400, "Too many for $role")
                else -> {
                    team.orEmpty().filter { it.penaltyRole == role }.forEach { it.penaltyRole = "USER"; it.priority = null }
                    named.forEach { (id, priority) -> members.first { it.userTeamId == id }.apply { penaltyRole = role; this.priority = priority } }
                    json("{}")
                }
            }
        }
        else -> null
    }
}

/** A stock of the stand-in's market; activation is a coming trading change (type, in days). */
private class StandInStock(val id: Int, val name: String, val price: Float, val activation: Pair<Int, Int>? = null)

private val standInStocks = listOf(
    StandInStock(1, "Red Lions", 12.5f),
    StandInStock(2, "Blue Eagles", 8f, activation = 0 to 1),
    StandInStock(3, "Green Foxes", 5f),
)

private class StandInOrder(
    val id: Int, val stock: StandInStock, val quantity: Int, val orderType: Int, val transactionType: Int,
    val price: Float, val created: Long, var completed: Int, var active: Boolean,
)

private class StandInShort(val id: Long, val stock: StandInStock, val quantity: Int)

/** An account's stocks: shares held with their average cost, shorts and orders. */
private class StandInPortfolio {
    val held = linkedMapOf(1 to (20 to 10f), 2 to (5 to 9f))
    val shorts = mutableListOf(StandInShort(301, standInStocks[2], 10))
    val orders = mutableListOf(StandInOrder(501, standInStocks[0], 4, 1, 1, 14f, System.currentTimeMillis(), 0, true))
    fun blocked(stockId: Int) = orders.filter { it.active && it.transactionType == 1 && it.stock.id == stockId }.sumOf { it.quantity }
}

private val portfolios = WeakHashMap<StandInServer.Account, StandInPortfolio>()

/** The stocks service's code for an offer it refuses to create, the one code under which the app shows its words. */
private const val CREATE_OFFER_REFUSED = 400001

/** The profile's stocks_balance: the shares the account holds and their worth at the stocks' prices. */
internal fun stocksBalanceJson(account: StandInServer.Account): String {
    val held = portfolios.getOrPut(account) { StandInPortfolio() }.held
    val worth = held.entries.sumOf { (id, h) -> (standInStocks.first { it.id == id }.price * h.first).toDouble() }
    return """{"total_balance": $worth, "total_stocks_amount": ${held.values.sumOf { it.first }}}"""
}

private fun rfc3339(millis: Long) = java.time.Instant.ofEpochMilli(millis).toString()

private fun stockJson(stock: StandInStock) = """{"id": ${stock.id}, "logo": "", "name": "${stock.name}",
    "price": {"price": ${stock.price}}, "is_active": true, "activation_settings": ${stock.activation?.let { (type, days) ->
        """{"activation_type": $type, "date": "${rfc3339(System.currentTimeMillis() + days * 86_400_000L)}"}"""
    }}}"""

private fun tradeJson(id: Int, millis: Long, quantity: Int, price: Float, type: Int) =
    """{"id": $id, "created_at": "${rfc3339(millis)}", "quantity": $quantity, "unit_price": $price, "trade_type": $type}"""

private fun orderJson(o: StandInOrder) = """{"id": ${o.id}, "serial_number": ${o.id}, "quantity": ${o.quantity},
    "order_type": ${o.orderType}, "item": ${o.stock.id}, "transaction_type": ${o.transactionType},
    "quantity_completed": ${o.completed}, "entry_quantity": ${o.quantity}, "is_active": ${o.active}, "average": ${o.price},
    "price": ${o.price}, "item_logo": "", "item_name": "${o.stock.name}", "created_at": "${rfc3339(o.created)}",
    "updated_at": "${rfc3339(o.created)}", "trades": [${
        if (o.completed > 0) tradeJson(o.id, o.created, o.completed, o.price, o.transactionType) else ""
    }]}"""

private fun StandInServer.stocksRoutes(method: String, path: String, body: String, account: StandInServer.Account): MockResponse? {
    if (!path.startsWith("/stocks/api/v4/")) return null
    val p = portfolios.getOrPut(account) { StandInPortfolio() }
    val form = parseForm(body)
    val offerId = Regex("/stocks/api/v4/offers/(\\d+)/").matchEntire(path)?.groupValues?.get(1)?.toInt()
    val order = p.orders.firstOrNull { it.id == offerId }
    val trades = Regex("/stocks/api/v4/items/(\\d+)/trades/").matchEntire(path)
    fun missing(s: StandInShort) = maxOf(0, s.quantity - (p.held[s.stock.id]?.first ?: 0))
    // a refused offer: its status 400, its body under the create-offer code
    fun refused(text: String) = error(400, text, errorCode = CREATE_OFFER_REFUSED)
    return when {
        method == "GET" && path == "/stocks/api/v4/users/inventory/" -> {
            val rows = p.held.map { (id, held) ->
                val stock = standInStocks.first { it.id == id }
                Triple(stock, held.first, (stock.price - held.second) * 100f / held.second)
            }
            val total = rows.sumOf { (s, q) -> (s.price * q).toDouble() }
            val cost = p.held.values.sumOf { (q, c) -> (q * c).toDouble() }
            val inventories = rows.joinToString(",", "[", "]") { (s, q, growth) ->
                """{"item": ${stockJson(s)}, "quantity": $q, "total_price": ${s.price * q}, "growth": $growth}"""
            }
            val shorts = p.shorts.joinToString(",", "[", "]") {
                """{"item": ${stockJson(it.stock)}, "quantity": ${it.quantity}, "total_price": ${it.stock.price * it.quantity}, "growth": 0}"""
            }
            json("""{"stocks": {"inventories": $inventories, "total_items": ${rows.size}, "total_price": $total,
                "total_stocks": ${rows.sumOf { it.second }}, "total_growth": ${if (cost > 0) (total - cost) * 100 / cost else 0.0}},
                "shorts": {"inventories": $shorts, "total_items": ${p.shorts.size}, "total_price": 0, "total_stocks": 0, "total_growth": 0},
                "blocked_shares": ${standInStocks.sumOf { p.blocked(it.id) }}}""")
        }
        // dividends: 2% of a holding's worth a month, paid in ten days; a short pays 2% of its worth a quarter
        method == "GET" && path == "/stocks/api/v4/users/dividends/" -> {
            fun item(stock: StandInStock, count: Int, share: Float) = """{"item_id": ${stock.id}, "item_is_active": true,
                "item_logo": null, "item_name": "${stock.name}", "percent": $share, "league_type": 1, "count": $count,
                "dividends_amount": ${stock.price * count * 0.02f}, "activation_settings": ${stock.activation?.let { (type, days) ->
                    """{"activation_type": $type, "date": "${rfc3339(System.currentTimeMillis() + days * 86_400_000L)}"}"""
                }}}"""
            val worth = p.held.entries.sumOf { (id, h) -> (standInStocks.first { it.id == id }.price * h.first).toDouble() }.toFloat()
            val stocks = p.held.map { (id, h) -> standInStocks.first { it.id == id }.let { item(it, h.first, it.price * h.first * 100f / worth) } }
            val shorts = p.shorts.map { item(it.stock, it.quantity, 100f / p.shorts.size) }
            fun group(period: Int, days: Int, items: List<String>) = if (items.isEmpty()) "" else
                """{"period": $period, "payout_date": "${rfc3339(System.currentTimeMillis() + days * 86_400_000L)}", "data": ${items.joinToString(",", "[", "]")}}"""
            json("""{"stocks": [${group(1, 10, stocks)}], "shorts": [${group(3, 40, shorts)}]}""")
        }
        method == "GET" && path == "/stocks/api/v4/users/shorts/" -> json(p.shorts.joinToString(",", "{\"shorts\": [", "], \"annual_commission\": 12}") {
            """{"offer_id": ${it.id}, "item_id": ${it.stock.id}, "item_name": "${it.stock.name}", "item_logo": null,
                "entry_quantity": ${it.quantity}, "quantity_completed": ${it.quantity}, "margin_wallet": ${it.stock.price * it.quantity},
                "pledge": ${it.stock.price * it.quantity / 2}, "profit": 0, "commission_per_day": 0.1, "commission_overall": 0.5,
                "timer": null, "missing_quantity": ${missing(it)}}"""
        })
        // closing a short returns the borrowed shares, which the account must hold by then
        method == "POST" && path == "/stocks/api/v4/users/shorts/close/" -> {
            val short = p.shorts.firstOrNull { it.id == form["offer_id"]?.toLongOrNull() }
            when {
                short == null -> error(404, "No such short")
                missing(short) > 0 -> error(400, "Not enough shares to return")
                else -> {
                    val (q, c) = p.held.getValue(short.stock.id)
                    if (q == short.quantity) p.held.remove(short.stock.id) else p.held[short.stock.id] = (q - short.quantity) to c
                    p.shorts.remove(short)
                    json("{}")
                }
            }
        }
        method == "GET" && path == "/stocks/api/v4/offers/market-price/" -> {
            val stock = standInStocks.firstOrNull { it.id == requestUrl?.queryParameter("item")?.toIntOrNull() }
            val quantity = requestUrl?.queryParameter("quantity")?.toIntOrNull() ?: 0
            if (stock == null) error(404, "No such stock") else json("""{"total_price": ${stock.price * quantity}}""")
        }
        // order_type 0 is a market order, filled at once; transaction_type 0 a buy, 1 a sell
        method == "POST" && path == "/stocks/api/v4/offers/" -> {
            val stock = standInStocks.firstOrNull { it.id == form["item"]?.toIntOrNull() }
            val quantity = form["quantity"]?.toIntOrNull() ?: 0
            val sell = form["transaction_type"] == "1"
            val market = form["order_type"] == "0"
            // the offer's cost is the stand-in's: a market order at the stock's price, a limit order at its own
            val price = (if (market) stock?.price else form["price"]?.toFloatOrNull() ?: stock?.price) ?: 0f
            val total = (price * quantity).toLong()
            val (held, cost) = p.held[stock?.id] ?: (0 to 0f)
            when {
                stock == null -> error(404, "No such stock")
                quantity <= 0 -> refused("Quantity must be positive")
                sell && held - p.blocked(stock.id) < quantity -> refused("Not enough shares")
                !sell && account.coins < total -> refused("Not enough coins")
                else -> {
                    p.orders += StandInOrder(501 + p.orders.size, stock, quantity, if (market) 0 else 1, if (sell) 1 else 0, price,
                        System.currentTimeMillis(), if (market) quantity else 0, !market)
                    if (market && sell) {
                        account.coins += total
                        if (held == quantity) p.held.remove(stock.id) else p.held[stock.id] = (held - quantity) to cost
                    } else if (!sell) {
                        account.coins -= total
                        if (market) p.held[stock.id] = (held + quantity) to (held * cost + total) / (held + quantity)
                    }
                    json("{}")
                }
            }
        }
        method == "GET" && offerId != null -> order?.let { json(orderJson(it)) } ?: error(404, "No such order")
        // an order is cancelled by making it inactive; a waiting buy gives its coins back
        method == "PATCH" && offerId != null -> when {
            order == null -> error(404, "No such order")
            !order.active -> error(400, "The order is already closed")
            form["is_active"] != "false" -> error(400, "An order can only be cancelled")
            else -> {
                order.active = false
                if (order.transactionType == 0) account.coins += (order.price * order.quantity).toLong()
                json("{}")
            }
        }
        method == "GET" && trades != null -> {
            val stock = standInStocks.firstOrNull { it.id == trades.groupValues[1].toInt() } ?: return error(404, "No such stock")
            val offset = requestUrl?.queryParameter("offset")?.toIntOrNull() ?: 0
            val limit = requestUrl?.queryParameter("limit")?.toIntOrNull() ?: 30
            // the market's trades of the stock, newest first: 100 earlier ones, one a minute
            val all = (1..100).map { i -> tradeJson(stock.id * 1000 + i, System.currentTimeMillis() - i * 60_000L, i % 5 + 1, stock.price, i % 2) }
            json(all.drop(offset).take(limit).joinToString(",", "{\"count\": ${all.size}, \"results\": [", "]}"))
        }
        else -> null
    }
}

/** A match of a tournament's live list: [score] null before it starts, [stream] its live stream. */
private class StandInLiveEvent(
    val id: Int, val club1: String, val club2: String, val score: String?, val live: Boolean, val stream: String?,
)

private val liveEvents = mapOf(
    2L to listOf(
        StandInLiveEvent(901, "Red Lions", "Blue Eagles", "2:1", live = true, stream = "https://stream.invalid/901"),
        StandInLiveEvent(902, "Green Foxes", "Grey Wolves", null, live = false, stream = null),
    ),
)

/** The tournament's live_event_ids and live_stream_event_ids, for the tournaments list. */
internal fun liveEventIdsJson(tournamentId: Long): String {
    val events = liveEvents[tournamentId].orEmpty()
    return "\"live_event_ids\": ${events.map { it.id }}, \"live_stream_event_ids\": ${events.filter { it.stream != null }.map { it.id }}"
}

private fun StandInServer.liveEventsRoutes(method: String, path: String): MockResponse? {
    val live = Regex("/v1/tournaments/(\\d+)/events/active-list").matchEntire(path) ?: return null
    if (method != "GET") return null
    val start = System.currentTimeMillis()
    return json(liveEvents[live.groupValues[1].toLong()].orEmpty().joinToString(",", "[", "]") {
        """{"id": ${it.id}, "club1_name": "${it.club1}", "club2_name": "${it.club2}", "img1": null, "img2": null,
            "score": ${it.score?.let { s -> "\"$s\"" }}, "date": "${rfc3339(start)}", "sport_id": 1, "is_processed": false,
            "score_details": null, "status": ${if (it.live) 1 else 0}, "time": ${if (it.live) "\"67'\"" else "null"},
            "league_name": "Premier", "live": ${it.live}, "live_stream_url": ${it.stream?.let { u -> "\"$u\"" }}}"""
    })
}

/** A missions cup's missions (its id: its place among the account's cups): the first ones done, as the cup counts them. */
private fun StandInServer.missionsRoutes(method: String, path: String, account: StandInServer.Account): MockResponse? {
    val cup = Regex("/v2/missions/cups/(\\d+)").matchEntire(path) ?: return null
    if (method != "GET") return null
    val (done, total) = account.missionCups.values.elementAtOrNull(cup.groupValues[1].toInt() - 1)
        ?: return error(404, "No such missions cup")
    return json((1..total).joinToString(",", "[", "]") { n ->
        val completed = n <= done
        """{"id": $n, "title": "Mission $n", "description": "Make ${n * 2} predictions",
            "status": "${if (completed) "COMPLETED" else "ACTIVE"}", "progress": ${if (completed) n * 2 else 1}, "target": ${n * 2}}"""
    })
}

/** A penalty game's attempt of an account: the coins its goals won, and whether it is still on. */
private class StandInPenaltyAttempt(val id: Long, val penaltyId: Long, var reward: Long = 0, var active: Boolean = true, var shots: Int = 0)

private val penaltyAttempts = WeakHashMap<StandInServer.Account, MutableList<StandInPenaltyAttempt>>()

/** Where the goalkeeper dives, shot by shot: the corners in turn, from the top left. */
private val keeperCorners = listOf("left_top", "center_top", "right_top", "left_bottom", "center_bottom", "right_bottom")

/** A shot's stake, the coins it puts on the shot. */
private fun stake(body: String) = Regex("\"coins\"\\s*:\\s*(\\d+)").find(body)?.groupValues?.get(1)?.toLong() ?: 0

private fun attemptJson(a: StandInPenaltyAttempt) =
    """{"id": ${a.id}, "penalty_id": ${a.penaltyId}, "reward": ${a.reward}, "is_active": ${a.active}}"""

/**
 * The penalty game (the loot's modes 1 and 2): an account's attempt at a mode, kept until it ends; a
 * shot's stake is taken from the coins (refused past them), a shot past the goalkeeper adds twice its
 * stake to the attempt's reward, a saved one ends the attempt with nothing; completing an attempt
 * still on pays its reward into the coins.
 */
private fun StandInServer.penaltyGameRoutes(method: String, path: String, body: String, account: StandInServer.Account): MockResponse? {
    if (method != "POST") return null
    val attempts = penaltyAttempts.getOrPut(account) { mutableListOf() }
    val create = Regex("/v2/penalties/(\\d+)/attempts").matchEntire(path)
    val shot = Regex("/v2/penalties/attempts/(\\d+)/predictions").matchEntire(path)
    val complete = Regex("/v2/penalties/attempts/(\\d+)/complete").matchEntire(path)
    val attempt = (shot ?: complete)?.let { m -> attempts.firstOrNull { it.id == m.groupValues[1].toLong() } }
    return when {
        create != null -> {
            val penaltyId = create.groupValues[1].toLong()
            if (penaltyId !in 1L..2L) return error(404, "No such penalty")
            json(attemptJson(attempts.firstOrNull { it.penaltyId == penaltyId && it.active }
                ?: StandInPenaltyAttempt(account.id * 100L + attempts.size + 1, penaltyId).also { attempts += it }))
        }
        shot != null || complete != null -> when {
            attempt == null -> error(404, "No such attempt")
            !attempt.active -> error(400, "The attempt is over")
            shot != null && stake(body) > account.coins -> error(400, "Not enough coins")
            shot != null -> {
                val corner = Regex("\"corner\"\\s*:\\s*\"(\\w+)\"").find(body)?.groupValues?.get(1)
                val coins = stake(body)
                account.coins -= coins
                val keeper = keeperCorners[attempt.shots++ % keeperCorners.size]
                val goal = corner != keeper
                if (goal) attempt.reward += 2 * coins else { attempt.reward = 0; attempt.active = false }
                json("""{"goalkeeper_corner": "$keeper", "is_goal": $goal, "reward": ${attempt.reward}}""")
            }
            else -> {
                attempt.active = false
                account.coins += attempt.reward
                json("""{"reward": ${attempt.reward}}""")
            }
        }
        else -> null
    }
}

/** The rated matches: the Weekend Derby's, football (sport 1) but the last, with the points taken in each. */
private val ratedMatches = listOf(Triple("Red Lions", "Blue Eagles", 1), Triple("Green Foxes", "Red Lions", 1), Triple("Aces", "Smashers", 2))

private fun ratedMatchesJson(matches: List<IndexedValue<Triple<String, String, Int>>>) = matches.joinToString(",", "[", "]") { (i, m) ->
    """{"event_id": ${i + 1}, "club1_name": "${m.first}", "club2_name": "${m.second}", "date": null, "points": ${(i + 1) * 5}}"""
}

/** A player's or team's rated matches by sport, and a fan club player's of a round (round 1 only has been played), page by page. */
private fun StandInServer.ratingRoutes(method: String, path: String): MockResponse? {
    if (method != "GET") return null
    val url = requestUrl
    val offset = url?.queryParameter("offset")?.toInt() ?: 0
    val limit = url?.queryParameter("limit")?.toInt() ?: 20
    val rating = Regex("/v1/rating/(user|team)/(\\d+)").matchEntire(path)
    val fanclub = Regex("/v1/tournaments/fanclubs/(\\d+)/rounds/(\\d+)/users/(\\d+)/rating").matchEntire(path)
    // the rated matches are the stand-in team's and its accounts'; another team or user is none of the stand-in's
    val team = rating?.groupValues?.get(1) == "team"
    val id = (rating?.groupValues?.get(2) ?: fanclub?.groupValues?.get(3))?.toLong()
    if (id != null && (if (team) id != STAND_IN_TEAM_ID else accountById(id.toInt()) == null)) return error(404, "No such ${if (team) "team" else "user"}")
    val matches = when {
        rating != null -> {
            val sport = url?.queryParameter("sport_id")?.toInt()
            ratedMatches.withIndex().filter { sport == null || it.value.third == sport }
        }
        fanclub != null -> if (fanclub.groupValues[2] == "1") ratedMatches.withIndex().filter { it.value.third == 1 } else emptyList()
        else -> return null
    }
    return json(ratedMatchesJson(matches.drop(offset).take(limit)))
}

internal val valrerexDataRoutes: PartRoutes = routes@{ method, path, body, account ->
    liveEventsRoutes(method, path)?.let { return@routes it }
    missionsRoutes(method, path, account)?.let { return@routes it }
    penaltyGameRoutes(method, path, body, account)?.let { return@routes it }
    ratingRoutes(method, path)?.let { return@routes it }
    penaltyRolesRoutes(method, path, body)?.let { return@routes it }
    stocksRoutes(method, path, body, account)
}
