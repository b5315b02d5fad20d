/*
 * The stand-in's answers for the by.valrerex screens (tests only), kept in memory per account:
 * the profile's gender (the ATP/WTA choice) and name, the store (its groups of boxes; a box bought is
 * paid from the account's coins, refused when they don't cover it, and rolls one of its items),
 * the countries and each account's country (moving to another one is paid from its coins), and
 * the old part's profile settings (v1/profile/settings: the account's providers and settings), and
 * the ladder's coupons (v2/ladder: each account starts with two in play on ladder 1; taking a
 * coupon's coins ends it and pays them to the account, refused before the coupon's withdrawal level),
 * and the penalty loot's two game modes with their stakes (v2/penalties), and a players' (tennis)
 * auction that a test opens for an account (v1/auctions: its banner among the account's banners; a
 * bid below the next price, a second active bid or one the account's coins can't pay is refused, an
 * accepted one is paid from the coins), and a teams' auction opened the same way for the account's
 * team (a bid a league: below its next price, a second one, or one the team's wallet can't pay is
 * refused; an accepted one is paid from the wallet), and a fan club's wildcard auction (its played
 * rounds, the last with the auction, bid on as the players' one), and the alliances' competition's
 * fractions with their leagues' teams by place (v2/fractions), to which a test adds the account's team,
 * and a real match's form (each team's last matches) and its competition's scorers, paged (v1/events/{id}/form|scorers),
 * and a stream banner that a test puts up for an account (after its auctions' banners).
 */
package com.ixdezo.standin

/** Each account's gender id as the profile update last sent it (0: none). */
private val genders = java.util.WeakHashMap<StandInServer.Account, Int>()

/** The gender id the account's profile holds (0: none chosen). */
fun StandInServer.Account.genderId(): Int = genders[this] ?: 0

/** The profile's tennis info: the gender the ATP/WTA choice set, unset (null) until then. */
internal fun StandInServer.Account.tennisInfoJson() =
    """{"gender": ${genderId().takeIf { it != 0 }}, "doubles_invitations_count": null, "background_color": null, "img": null, "ratings": []}"""

/** The value of the multipart body's part [name], or null. */
internal fun multipartValue(body: String, name: String): String? =
    Regex("name=\"$name\"(?:;[^\\r\\n]*)?\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*)").find(body)?.groupValues?.get(1)

/** A box of the store: its price in coins and the coin amounts it may roll. */
internal class StandInBox(val id: Long, val name: String, val description: String, val price: Long, val rolls: List<Long>)

internal val standInBoxes = listOf(
    StandInBox(11, "Bronze box", "Coins, a few or many", 500, listOf(100, 1000)),
    StandInBox(12, "Gold box", "A big coin roll", 5000, listOf(2000, 9000)),
    StandInBox(13, "Lucky box", "Six coin rolls, one of them big", 800, listOf(50, 100, 200, 400, 800, 5000)),
)

/** Boxes each account has bought, by box id, in order. */
private val purchases = java.util.WeakHashMap<StandInServer.Account, MutableList<Long>>()

/** The ids of the boxes the account has bought, in order. */
fun StandInServer.Account.boughtBoxes(): List<Long> = purchases[this].orEmpty()

private const val COINS = "{\"type\": \"COIN\", \"group\": \"COINS\"}"

private fun boxJson(box: StandInBox) = """
    {"id": ${box.id}, "name": "${box.name}", "description": "${box.description}", "restriction": null,
     "img": null, "img_key": null, "shop_animation": null, "status": "ACTIVE", "type": "LOOT_BOX",
     "prices": [{"amount": ${box.price}, "currency": $COINS}], "label": null, "is_locked": false,
     "live_box_conditions": null,
     "possible_items": ${box.rolls.joinToString(",", "[", "]") { """{"amount": $it, "currency": $COINS, "drop_chance": ${100.0 / box.rolls.size}}""" }}}
""".trimIndent()

private fun StandInServer.buyBox(account: StandInServer.Account, box: StandInBox, amount: Int): okhttp3.mockwebserver.MockResponse {
    val cost = box.price * amount
    if (account.coins < cost) return error(400, "Not enough coins", "NOT_ENOUGH_BALANCE")
    val bought = purchases.getOrPut(account) { mutableListOf() }
    // the roll goes round the box's items, one purchase after another
    val roll = box.rolls[bought.count { it == box.id } % box.rolls.size]
    bought += box.id
    account.coins += roll - cost
    val items = box.rolls.joinToString(",", "[", "]") { """{"amount": $it, "currency": $COINS, "drop_chance": ${100.0 / box.rolls.size}}""" }
    return json("""{"received_item": {"amount": $roll, "currency": $COINS, "drop_chance": ${100.0 / box.rolls.size}},
        "possible_items": $items, "open_animation": null}""")
}

/** A country of the stand-in: its conference, its players and what moving there costs. */
internal class StandInCountry(val code: String, val name: String, val conference: String, val players: Int, val price: Int)

internal val standInCountries = listOf(
    StandInCountry("BY", "Belarus", "Europe", 120, 300),
    StandInCountry("DE", "Germany", "Europe", 80, 500),
    StandInCountry("ES", "Spain", "Europe", 45, 400),
    StandInCountry("BR", "Brazil", "America", 60, 450),
    StandInCountry("US", "United States", "America", 30, 600),
)

/** Each account's country code (none: the account has no country). */
private val countries = java.util.WeakHashMap<StandInServer.Account, String>()

/** The code of the country the account belongs to, or null. */
fun StandInServer.Account.countryCode(): String? = countries[this]

/** Puts the account into the country [code] (as if it had chosen it before). */
fun StandInServer.Account.joinCountry(code: String) {
    countries[this] = code
}

/** The profile's "country" value: the account's country, its national tournament id 900 + index. */
internal fun profileCountryJson(account: StandInServer.Account): String {
    val i = standInCountries.indexOfFirst { it.code == account.countryCode() }
    if (i < 0) return "null"
    val c = standInCountries[i]
    return """{"name": "${c.name}", "img": null, "code": "${c.code}", "tournament_id": ${900 + i}}"""
}

/** Joining a first country is free; moving from one to another costs the new one's price. */
private fun StandInServer.emigrate(account: StandInServer.Account, code: String): okhttp3.mockwebserver.MockResponse {
    val country = standInCountries.firstOrNull { it.code == code } ?: return error(404, "No such country", "NOT_FOUND")
    if (account.countryCode() == code) return error(400, "You are already there", "BAD_REQUEST")
    val cost = if (account.countryCode() == null) 0 else country.price
    if (account.coins < cost) return error(400, "Not enough coins", "NOT_ENOUGH_BALANCE")
    account.coins -= cost
    countries[account] = code
    return json("true")
}

/**
 * The v1 profile settings' own fields: the account's e-mail login as its provider and the
 * settings of the game and general kinds (the kinds the old part's settings list shows).
 */
internal fun profileSettingsFields(account: StandInServer.Account): String {
    val providers = account.emailLogin()?.let { """{"type": "email", "uid": "${escaped(it)}", "status": "APPROVED"}""" }.orEmpty()
    val settings = settingsOf(account).filter { it.kind != "notifications" }
    return """"providers": [$providers], "settings": ${settings.joinToString(",", "[", "]") { setting ->
        """{"id": ${setting.id}, "type": "${setting.type}", "name": "${setting.name}",
            "status": ${setting.status}, "additional_info": "${setting.info.orEmpty()}",
            "settings_status": ${setting.options.joinToString(",", "[", "]") { (name, status) ->
                """{"name": "$name", "status": $status}"""
            }}}"""
    }}"""
}

/** A ladder coupon of the stand-in: its state, and the levels (matches) it has played. */
internal class StandInCoupon(val id: Int, val number: Int, var status: String, val level: Int, val coins: Int, val withdrawLevel: Int,
                             val predictedMatch: String?)

/** Each account's ladder coupons. */
private val coupons = java.util.WeakHashMap<StandInServer.Account, List<StandInCoupon>>()

/** The account's ladder coupons (two in play at first). */
internal fun StandInServer.Account.ladderCoupons(): List<StandInCoupon> = coupons.getOrPut(this) {
    listOf(
        StandInCoupon(id * 100 + 1, 7, "active", 3, 480, 3, null),
        StandInCoupon(id * 100 + 2, 8, "active", 1, 100, 3, "Arsenal – Chelsea"),
    )
}

/** The account's ladder coupons in play that wait for a prediction. */
internal fun StandInServer.Account.waitingLadderCoupons() = ladderCoupons().count { it.status == "active" && it.predictedMatch == null }

private fun ladderEventJson(id: Int, clubs: String, date: String, score: String?) = clubs.split(" – ").let { (c1, c2) ->
    """{"id": $id, "sport_id": 1, "date": "$date", "club1_name": "$c1", "club2_name": "$c2", "img1": null, "img2": null,
        "league_name": "Premier League", "status": ${if (score == null) 0 else 3}, "score": ${score?.let { "\"$it\"" }},
        "score_details": null, "is_live": false, "live_stream_url": null, "is_show_live_time": false, "live_time": null}"""
}

private fun couponJson(c: StandInCoupon) = """{"id": ${c.id}, "number": ${c.number}, "status": "${c.status}",
    "current_level": ${c.level}, "current_coins": ${c.coins}, "current_multiplier": 1.6, "created_at": "2026-12-01T10:00:00Z",
    "ticket_total_loot": 100, "is_available_to_withdraw": ${c.level >= c.withdrawLevel}, "level_to_withdrawal": ${c.withdrawLevel},
    "is_predicted": ${c.predictedMatch != null}, "expiration_date": null,
    "predicted_event": ${c.predictedMatch?.let { ladderEventJson(c.id * 10, it, "2030-01-01T18:00:00Z", null) }}}"""

/** The levels the coupon has played: each won, the coins growing level by level. */
private fun levelsJson(c: StandInCoupon) = (1 until c.level).joinToString(",", "[", "]") { level ->
    """{"id": ${c.id * 10 + level}, "level": $level, "date": "2026-12-0${level + 1}T20:00:00Z", "outcome_status": "win",
        "outcome": "Home win", "input_coins": ${100 * level}, "ticket_multiplier": 1.5,
        "event": ${ladderEventJson(c.id * 10 + level, if (level == 1) "Real Madrid – Sevilla" else "Inter – Roma", "2026-12-0${level + 1}T18:00:00Z", "2:$level")}}"""
}

private fun StandInServer.ladderRoutes(method: String, path: String, account: StandInServer.Account): okhttp3.mockwebserver.MockResponse? {
    val attempt = Regex("/v2/ladder/attempts/(\\d+)(/levels|/complete)?").matchEntire(path)
    val list = Regex("/v2/ladder/\\d+/attempts/(active|completed)").matchEntire(path)
    val all = account.ladderCoupons()
    return when {
        method == "GET" && list != null -> if (list.groupValues[1] == "active") {
            json(all.filter { it.status == "active" }.joinToString(",", "[", "]") { couponJson(it) })
        } else {
            json("""{"attempts": ${all.filter { it.status != "active" }.joinToString(",", "[", "]") { couponJson(it) }}}""")
        }
        attempt != null -> {
            val coupon = all.firstOrNull { it.id == attempt.groupValues[1].toInt() } ?: return error(404, "No such coupon", "NOT_FOUND")
            when {
                method == "GET" && attempt.groupValues[2] == "" -> json(couponJson(coupon))
                method == "GET" && attempt.groupValues[2] == "/levels" -> json(levelsJson(coupon))
                method == "POST" && attempt.groupValues[2] == "/complete" -> when {
                    coupon.status != "active" -> error(400, "The coupon has ended", "COUPON_ENDED")
                    coupon.level < coupon.withdrawLevel -> error(400, "The coins can't be taken yet", "WITHDRAW_NOT_AVAILABLE")
                    else -> {
                        coupon.status = "completed"
                        account.coins += coupon.coins
                        json("""{"success": true}""")
                    }
                }
                else -> null
            }
        }
        else -> null
    }
}

/** The penalty loot's game modes, with their stakes (v2/penalties). */
private val penaltiesJson = """{"max_win_amount": 5000, "penalties": [
    {"id": 1, "name": "Classic", "buy_in_presets": [100, 500, 1000], "is_flex_buy_in": false, "max_flex_buy_in": null,
     "min_flex_buy_in": null, "commission": 0.1, "rewards_display_type": "coins"},
    {"id": 2, "name": "Golden goal", "buy_in_presets": [1000, 5000], "is_flex_buy_in": false, "max_flex_buy_in": null,
     "min_flex_buy_in": null, "commission": 0.1, "rewards_display_type": "coins"}]}"""

/** A bid of a players' auction: who placed it, at what price, and whether it is still in play. */
internal class StandInBid(val userId: Int, val name: String, val price: Long, var status: String, val createdAt: String)

/** A players' (tennis) auction: its tickets (places), price rules and bids. */
internal class StandInAuction(val id: Long, val tickets: Int, val startPrice: Long, val step: Long, val bids: MutableList<StandInBid>) {
    fun active() = bids.filter { it.status == "ACTIVE" }

    /** The next bid must beat the highest one in play by a step (or open at the start price). */
    fun nextPrice() = active().maxOfOrNull { it.price + step } ?: startPrice
}

private val auctions = java.util.WeakHashMap<StandInServer.Account, StandInAuction>()

/** The players' auction open to the account (its banner shows), with two bids of others in it. */
internal fun StandInServer.Account.openTennisAuction(): StandInAuction = auctions.getOrPut(this) {
    StandInAuction(31, 3, 100, 50, mutableListOf(
        StandInBid(9001, "Ann Court", 200, "ACTIVE", "2026-12-10T10:00:00Z"),
        StandInBid(9002, "Boris Net", 120, "CANCELLED", "2026-12-09T10:00:00Z"),
    ))
}

/** The account's players' auction, if a test has opened one. */
internal fun StandInServer.Account.tennisAuction(): StandInAuction? = auctions[this]

private val wildcardAuctions = java.util.WeakHashMap<StandInServer.Account, StandInAuction>()

/** The wildcard auction of the account's fan club's last played round (v1/auctions/tournaments/.../played-rounds). */
internal fun StandInServer.Account.openWildcardAuction(): StandInAuction = wildcardAuctions.getOrPut(this) {
    StandInAuction(51, 2, 150, 50, mutableListOf(StandInBid(9003, "Cara Goal", 200, "ACTIVE", "2026-12-11T10:00:00Z")))
}

/** The account's auction of [id] (players' or wildcards'), if a test has opened it. */
private fun StandInServer.Account.auctionById(id: Long) = listOfNotNull(tennisAuction(), wildcardAuctions[this]).firstOrNull { it.id == id }

/** The rounds a fan club played: the first without an auction, the second with the wildcards'. */
private fun playedRoundsJson(account: StandInServer.Account) = wildcardAuctions[account]?.let {
    """[{"id": 1, "name": "Round 1", "auction_id": null}, {"id": 2, "name": "Round 2", "auction_id": ${it.id}}]"""
} ?: "[]"

/** Each account's stream banner's url, once a test puts one up. */
private val streamBanners = java.util.WeakHashMap<StandInServer.Account, String>()

/** Puts up a stream banner of [url] among the account's banners, after its auctions'. */
internal fun StandInServer.Account.showStreamBanner(url: String) {
    streamBanners[this] = url
}

/** The account's banners (v2/banners): its auctions', if it has any, then its stream's. */
internal fun bannersJson(account: StandInServer.Account) = (listOfNotNull(
    account.tennisAuction()?.let { it.id to "TENNIS" },
    account.teamAuction()?.let { it.id to "TEAMS" },
).mapIndexed { i, (id, type) ->
    """{"type": "AUCTION", "data": {"id": ${i + 1}, "img": null, "url": null, "auction_id": $id, "auction_type": "$type",
        "start_date": null, "end_date": null, "is_active": true, "tournament_id": null, "link": null, "shop_item_id": null}}"""
} + listOfNotNull(streamBanners[account]?.let {
    """{"type": "STREAM", "data": {"id": 9, "img": null, "url": "$it", "auction_id": null, "auction_type": null,
        "start_date": null, "end_date": null, "is_active": true, "tournament_id": null, "link": null, "shop_item_id": null}}"""
})).joinToString(",", "[", "]")

/** The coins each team's wallet (TeamProfileRoutes.kt) starts with. */
internal const val TEAM_WALLET = 2500L

/** A bid of a teams' auction: the team, its league, price and state. */
internal class StandInTeamBid(val teamId: Int, val teamName: String, val league: Int, val price: Long, var status: String, val createdAt: String)

/**
 * A teams' auction: each league's start price, its places (tickets) and the bids; the bidding team
 * (the account's) pays from its wallet (TeamProfileRoutes.kt).
 */
internal class StandInTeamAuction(
    val id: Long, val teamId: Int, val teamName: String, val startPrices: Map<Int, Long>, val tickets: Int, val step: Long,
    val bids: MutableList<StandInTeamBid>,
) {
    fun active(league: Int) = bids.filter { it.league == league && it.status == "ACTIVE" }

    fun nextPrice(league: Int) = active(league).maxOfOrNull { it.price + step } ?: startPrices.getValue(league)
}

private val teamAuctions = java.util.WeakHashMap<StandInServer.Account, StandInTeamAuction>()

/**
 * The teams' auction open to the account's team [teamId] (its banner shows): league 1 with another
 * team's bid in it, league 2 whose next price is above the team's wallet.
 */
internal fun StandInServer.Account.openTeamAuction(teamId: Int, teamName: String): StandInTeamAuction = teamAuctions.getOrPut(this) {
    StandInTeamAuction(41, teamId, teamName, mapOf(1 to 200L, 2 to 3000L), 2, 50, mutableListOf(
        StandInTeamBid(9101, "Red Lions", 1, 250, "ACTIVE", "2026-12-10T10:00:00Z"),
        StandInTeamBid(9102, "Blue Sharks", 2, 3000, "ACTIVE", "2026-12-10T11:00:00Z"),
    ))
}

/** The account's teams' auction, if a test has opened one. */
internal fun StandInServer.Account.teamAuction(): StandInTeamAuction? = teamAuctions[this]

private fun coinsJson(amount: Long) = """{"amount": $amount, "currency": $COINS}"""

private fun auctionJson(a: StandInAuction): String {
    val bids = a.active().sortedByDescending { it.price } + a.bids.filter { it.status != "ACTIVE" }
    return """{"next_price": ${coinsJson(a.nextPrice())}, "current_rating": {"position": 12, "top_count": 16, "playoff": 8, "org": null},
        "free_wildcards_count": 0, "tickets_count": ${a.tickets}, "available_tickets_count": ${(a.tickets - a.active().size).coerceAtLeast(0)},
        "can_participate": true, "stocks_info": null,
        "auction_settings": {"auction_name": "Wildcards", "min_price_step": ${coinsJson(a.step)}, "max_price_step": null,
          "min_start_price": ${coinsJson(a.startPrice)}, "max_start_price": null, "ticket_number": ${a.tickets},
          "end_date": "2030-01-01T00:00:00Z", "activation_date": "2026-12-01T00:00:00Z", "stream_url": null, "auction_status": "ACTIVE"},
        "bids": ${bids.joinToString(",", "[", "]") { b ->
            """{"user": {"id": ${b.userId}, "profile_name": "${escaped(b.name)}", "photo": null}, "team": null, "org": null,
                "price": ${coinsJson(b.price)}, "status": "${b.status}", "created_at": "${b.createdAt}", "league_number": null, "group": null}"""
        }}}"""
}

private fun teamAuctionJson(a: StandInTeamAuction): String {
    val leagues = a.startPrices.keys.sorted().joinToString(",", "[", "]") { league ->
        val inLeague = a.bids.filter { it.league == league }
        val bids = a.active(league).sortedByDescending { it.price } + inLeague.filter { it.status != "ACTIVE" }
        val mine = inLeague.any { it.teamId == a.teamId }
        """{"next_price": ${coinsJson(a.nextPrice(league))}, "league_number": $league, "tournament_name": "Premier",
            "promotion_setting": "${a.tickets}", "available_tickets_count": ${(a.tickets - a.active(league).size).coerceAtLeast(0)},
            "img": null, "count_bids": ${inLeague.size}, "can_participate": ${a.active(league).none { it.teamId == a.teamId }},
            "participated": $mine, "bids": ${bids.joinToString(",", "[", "]") { b ->
                """{"user": null, "team": {"id": ${b.teamId}, "name": "${b.teamName}", "img": null}, "org": null,
                    "price": ${coinsJson(b.price)}, "status": "${b.status}", "created_at": "${b.createdAt}", "league_number": $league, "group": null}"""
            }}}"""
    }
    return """{"auctions": $leagues,
        "current_rating": {"position": 3, "promotion": {"title": "Promotion zone"}, "contestants_amount": 20, "league_number": 2,
          "group": "Group A", "team": {"id": ${a.teamId}, "name": "${a.teamName}", "img": null}},
        "filter": {"sub_seasons": [{"id": 7, "auction_id": ${a.id}, "name": "Winter sub-season", "date": null, "fractions": []}], "tournaments": []},
        "auction_settings": {"auction_name": "Big five", "min_price_step": ${coinsJson(a.step)}, "max_price_step": null,
          "min_start_price": null, "max_start_price": null, "ticket_number": ${a.tickets},
          "end_date": "2030-01-01T00:00:00Z", "activation_date": "2026-12-01T00:00:00Z", "stream_url": null, "auction_status": "ACTIVE"}}"""
}

/** A team's bid in [league]: one a league, at least the next price, paid from the team's wallet. */
private fun StandInServer.teamBid(auction: StandInTeamAuction, league: Int, price: Long): okhttp3.mockwebserver.MockResponse = when {
    league !in auction.startPrices -> error(400, "No such league", "NOT_FOUND")
    auction.active(league).any { it.teamId == auction.teamId } -> error(400, "Your team already has a bid in play", "BID_ALREADY_EXISTS")
    price < auction.nextPrice(league) -> error(400, "The bid is below the next price", "BID_TOO_LOW")
    (team(auction.teamId)?.wallet ?: 0L) < price -> error(400, "The team's wallet can't pay the bid", "NOT_ENOUGH_BALANCE")
    else -> {
        team(auction.teamId)!!.wallet -= price
        val now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()
        auction.bids += StandInTeamBid(auction.teamId, auction.teamName, league, price, "ACTIVE", now)
        json("{}")
    }
}

private fun StandInServer.bid(account: StandInServer.Account, auction: StandInAuction, price: Long): okhttp3.mockwebserver.MockResponse = when {
    auction.active().any { it.userId == account.id } -> error(400, "You already have a bid in play", "BID_ALREADY_EXISTS")
    price < auction.nextPrice() -> error(400, "The bid is below the next price", "BID_TOO_LOW")
    account.coins < price -> error(400, "Not enough coins", "NOT_ENOUGH_BALANCE")
    else -> {
        account.coins -= price
        val now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()
        auction.bids += StandInBid(account.id, account.profileName, price, "ACTIVE", now)
        json("{}")
    }
}

/** A team of an alliance's (fraction's) league, with its place in the league. */
internal class StandInFractionTeam(val fraction: Long, val league: Int, val teamId: Int, val name: String, val position: Int)

private val fractionTeamsByServer = java.util.WeakHashMap<StandInServer, MutableList<StandInFractionTeam>>()

/** This server's fractions' teams (a few to start with). */
internal val StandInServer.fractionTeams: MutableList<StandInFractionTeam>
    get() = synchronized(fractionTeamsByServer) {
        fractionTeamsByServer.getOrPut(this) {
            mutableListOf(
                StandInFractionTeam(1, 1, 201, "Red Rockets", 1),
                StandInFractionTeam(1, 2, 202, "Crimson Tide", 1),
                StandInFractionTeam(2, 1, 203, "Blue Waves", 1),
                StandInFractionTeam(2, 1, 205, "Deep Sea", 2),
            )
        }
    }

/** The alliances' competition (the one OlimpRoutes.kt rates) and its fractions. */
private const val FRACTIONS_COMPETITION = 7L
private val STAND_IN_FRACTIONS = listOf(Triple(1L, "Red Alliance", "RED"), Triple(2L, "Blue Alliance", "BLUE"))

/** Each fraction with its leagues' tournaments and their teams (GET v2/fractions). */
private fun StandInServer.fractionsJson(): String = STAND_IN_FRACTIONS.joinToString(",", "[", "]") { (id, name, color) ->
    val leagues = synchronized(fractionTeamsByServer) { fractionTeams.filter { it.fraction == id } }.groupBy { it.league }
    """{"id": $id, "name": "$name", "img": null, "color": "$color", "tournaments": ${leagues.entries.joinToString(",", "[", "]") { (league, teams) ->
        """{"id": ${300 + id * 10 + league}, "league": $league, "contestants": ${teams.joinToString(",", "[", "]") {
            """{"team_id": ${it.teamId}, "name": "${it.name}", "img": null, "position": ${it.position}}"""
        }}}"""
    }}}"""
}

/** The scorers of a real match's competition, by goals: 40, to page through. */
private val standInScorers = (1..40).map { i -> Triple("Scorer $i", if (i % 2 == 0) "Lake City" else "Harbor United", 41 - i) }

/** A real match's form tab (each team's last three matches) or its competition's scorers, a page by the query. */
private fun StandInServer.realMatchExtra(id: Long, tab: String): String? {
    val (home, away) = realMatches[id] ?: return null
    if (tab == "form") return listOf(home to listOf("W", "W", "D"), away to listOf("L", "D", "W")).joinToString(",", "[", "]") { (team, results) ->
        results.withIndex().joinToString(",", """{"name": "$team", "matches": [""", "]}") { (i, r) ->
            val score = when (r) { "W" -> "2:0"; "L" -> "0:1"; else -> "1:1" }
            """{"id": ${id * 10 + i}, "date": "2024-02-1${i}T16:00:00Z", "club1_name": "$team", "club2_name": "Rival ${i + 1}", "score": "$score", "result": "$r"}"""
        }
    }
    val offset = requestUrl?.queryParameter("offset")?.toIntOrNull() ?: 0
    val limit = requestUrl?.queryParameter("limit")?.toIntOrNull() ?: 30
    return standInScorers.withIndex().drop(offset).take(limit).joinToString(",", "[", "]") { (i, p) ->
        """{"position": ${i + 1}, "name": "${p.first}", "team_name": "${p.second}", "goals": ${p.third}}"""
    }
}

internal val valrerexRoutes: PartRoutes = { method, path, body, account ->
    val extraPath = Regex("/v1/events/(\\d+)/(form|scorers)").matchEntire(path)
    val auctionPath = Regex("/v1/auctions/(-?\\d+)/(players-requests|requests)").matchEntire(path)
    val buyPath = Regex("/v2/boxes/(\\d+)/buy").matchEntire(path)
    val emigratePath = Regex("/v1/tournaments/emigrate/to/(\\w+)").matchEntire(path)
    when {
        method == "GET" && extraPath != null ->
            extraPath.let { realMatchExtra(it.groupValues[1].toLong(), it.groupValues[2]) }?.let { json(it) } ?: error(404, "No such match")
        method == "GET" && path == "/v1/countries" -> {
            val withPrice = requestUrl?.queryParameter("needEmigrationPrice") == "true"
            json("""{"countries": ${standInCountries.joinToString(",", "[", "]") { c ->
                val players = c.players + if (account.countryCode() == c.code) 1 else 0
                """{"code": "${c.code}", "name": "${c.name}", "img": "", "users_count": $players,
                    "conference_name": "${c.conference}", "emigration_price": ${if (withPrice) c.price else null}}"""
            }}}""")
        }
        method == "POST" && emigratePath != null -> emigrate(account, emigratePath.groupValues[1])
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
            multipartValue(body, "profile_name")?.let { account.profileName = it }
            json(profile(account))
        }
        path.startsWith("/v2/ladder/") -> ladderRoutes(method, path, account)
        method == "GET" && path == "/v2/penalties" -> json(penaltiesJson)
        method == "GET" && path == "/v2/fractions" ->
            json(if (requestUrl?.queryParameter("competition_id")?.toLongOrNull() == FRACTIONS_COMPETITION) fractionsJson() else "[]")
        auctionPath != null && account.teamAuction()?.id == auctionPath.groupValues[1].toLong() -> {
            val auction = account.teamAuction()!!
            when {
                method == "GET" && auctionPath.groupValues[2] == "requests" -> json(teamAuctionJson(auction))
                method == "POST" && auctionPath.groupValues[2] == "requests" -> teamBid(
                    auction,
                    Regex("\"league\"\\s*:\\s*(\\d+)").find(body)?.groupValues?.get(1)?.toInt() ?: 0,
                    Regex("\"price\"\\s*:\\s*(\\d+)").find(body)?.groupValues?.get(1)?.toLong() ?: 0,
                )
                else -> null
            }
        }
        method == "GET" && path.matches(Regex("/v1/auctions/tournaments/\\d+/fan-clubs/\\d+/played-rounds")) -> json(playedRoundsJson(account))
        auctionPath != null -> account.auctionById(auctionPath.groupValues[1].toLong())?.let { auction ->
            when {
                method == "GET" && auctionPath.groupValues[2] == "players-requests" -> json(auctionJson(auction))
                method == "POST" && auctionPath.groupValues[2] == "requests" ->
                    bid(account, auction, Regex("\"price\"\\s*:\\s*(\\d+)").find(body)?.groupValues?.get(1)?.toLong() ?: 0)
                else -> null
            }
        } ?: error(404, "No such auction", "NOT_FOUND")
        else -> null
    }
}
