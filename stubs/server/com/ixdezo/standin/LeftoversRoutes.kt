package com.ixdezo.standin

/**
 * The stand-in's answers for the calendar, buff timeline, stories, leaderboard, search and doubles
 * tennis part, kept in memory per account.
 */
internal class LeftoversState {
    /** The account's buff tokens: currency type to balance. */
    val buffs = linkedMapOf("INJURY_BUFF_TOKEN" to 1L, "RED_CARD_CANCEL_BUFF_TOKEN" to 0L)

    /** Tennis doubles by type ("ATP", "WTA", "MIXED"): the partner of each double made, the invitations both ways. */
    val doubles = mutableMapOf<String, DoublesInvitation>()
    val lookingForPair = mutableSetOf<String>()
    val invitationsSent = mutableMapOf<String, MutableList<DoublesInvitation>>()
    /** Each type starts with one invitation, from Sharky. */
    val invitationsReceived = doublesTypes.associateWith { type ->
        mutableListOf(DoublesInvitation(900 + doublesTypes.indexOf(type), 201, "Sharky", type))
    }
}

/** A doubles invitation to or from [userId] (or, accepted, the double made with that player). */
internal class DoublesInvitation(val id: Int, val userId: Int, val name: String, val type: String)

private val doublesTypes = listOf("ATP", "WTA", "MIXED")

/** The players a doubles invitation can go to: id, name, the account's friend, looking for a pair. */
private val doublesPlayers = listOf(
    Triple(101, "Lionel Fan", true), Triple(201, "Sharky", false), Triple(202, "Net Queen", false), Triple(203, "Ace Baker", false),
)
private val lookingPlayers = setOf(202)
private const val MAX_INVITATIONS = 3
private var nextInvitationId = 1000

/** Whether [account] has made a tennis double of [type] (a doubles tournament of that type lets it join). */
internal fun hasTennisDouble(account: StandInServer.Account, type: String) =
    synchronized(leftoversStates) { leftoversStates[account]?.doubles?.containsKey(type) == true }

private fun DoublesInvitation.json() =
    """{"id": $id, "created_at": "2025-03-05T10:00:00Z", "user": {"id": $userId, "photo": null, "profile_name": "$name"}}"""

private fun List<DoublesInvitation>.json() =
    """{"invitations": ${joinToString(",", "[", "]") { it.json() }}, "max_allowed": $MAX_INVITATIONS}"""

/** The doubles calls of ProfileService: invitations, players to invite, answers, the looking-for-pair flag. */
private fun StandInServer.doublesRoute(method: String, path: String, body: String, state: LeftoversState): okhttp3.mockwebserver.MockResponse? {
    val field = { name: String -> Regex("\"$name\"\\s*:\\s*\"?([\\w-]+)").find(body)?.groupValues?.get(1) }
    val sent = { type: String -> state.invitationsSent.getOrPut(type) { mutableListOf() } }
    val invitations = Regex("/v2/profile/tennis-doubles/invitations/(\\w+)").matchEntire(path)?.groupValues?.get(1)
    val usersToInvite = Regex("/v2/profile/tennis-doubles/(\\w+)/users-to-invite").matchEntire(path)?.groupValues?.get(1)
    val answer = Regex("/v2/profile/tennis-doubles/invitations/(\\d+)(/accept)?").matchEntire(path)
    return when {
        method == "GET" && path == "/v2/profile/tennis-doubles" -> json(state.doubles.values.joinToString(",", "[", "]") {
            """{"id": ${it.id}, "type": "${it.type}", "partner": {"id": ${it.userId}, "photo": null, "profile_name": "${it.name}"}}"""
        })
        method == "GET" && usersToInvite != null -> {
            val search = requestUrl?.queryParameter("search").orEmpty()
            val offset = requestUrl?.queryParameter("offset")?.toIntOrNull() ?: 0
            val limit = requestUrl?.queryParameter("limit")?.toIntOrNull() ?: 20
            val invited = sent(usersToInvite).map { it.userId }.toSet()
            json(doublesPlayers.filter { it.first !in invited && it.second.contains(search, ignoreCase = true) }
                .sortedBy { !it.third }.drop(offset).take(limit).joinToString(",", "[", "]") { (id, name, friend) ->
                    """{"id": $id, "photo": null, "profile_name": "$name", "is_friend": $friend, "looking_for_pair": ${id in lookingPlayers}}"""
                })
        }
        method == "GET" && invitations != null && invitations in doublesTypes -> json(
            """{"is_looking_for_pair": ${invitations in state.lookingForPair}, "invitations_sent": ${sent(invitations).json()},
                "invitations_received": ${state.invitationsReceived.getValue(invitations).json()}}"""
        )
        method == "POST" && path == "/v2/profile/tennis-doubles/invitations" -> {
            val type = field("type")
            val player = doublesPlayers.firstOrNull { it.first.toString() == field("user_id") }
            when {
                type !in doublesTypes || player == null -> error(404, "No such player", "NOT_FOUND")
                sent(type!!).size >= MAX_INVITATIONS -> error(400, "You have sent as many invitations as you can", "LIMIT")
                sent(type).any { it.userId == player.first } -> error(400, "This player is invited already", "INVITED")
                else -> json("{}").also { sent(type) += DoublesInvitation(nextInvitationId++, player.first, player.second, type) }
            }
        }
        answer != null && (method == "DELETE" || method == "POST" && answer.groupValues[2].isNotEmpty()) -> {
            val id = answer.groupValues[1].toInt()
            val received = state.invitationsReceived.values.flatten().firstOrNull { it.id == id }
            val mine = state.invitationsSent.values.flatten().firstOrNull { it.id == id }
            when {
                method == "DELETE" && (received ?: mine) != null -> json("{}").also {
                    state.invitationsReceived.values.forEach { list -> list.removeAll { it.id == id } }
                    state.invitationsSent.values.forEach { list -> list.removeAll { it.id == id } }
                }
                method == "POST" && received != null -> json("{}").also {
                    // a double is made: its type's invitations end
                    state.doubles[received.type] = received
                    state.invitationsReceived.getValue(received.type).clear()
                    sent(received.type).clear()
                    state.lookingForPair -= received.type
                }
                else -> error(404, "No such invitation", "NOT_FOUND")
            }
        }
        method == "PATCH" && path == "/v2/profile/tennis-doubles/looking-for-pair" -> {
            val type = field("type") ?: return error(400, "No type", "TYPE_REQUIRED")
            if (field("is_looking_for_pair") == "true") state.lookingForPair += type else state.lookingForPair -= type
            json("{}")
        }
        else -> null
    }
}

/** The stand-in's own match (calendar), its start and its two contestants. */
internal const val STAND_IN_CALENDAR_ID = 1L
internal const val STAND_IN_MATCH_START = "2030-01-01T18:00:00Z"
internal const val STAND_IN_CONTESTANT_1 = 11
internal const val STAND_IN_CONTESTANT_2 = 12

/**
 * The two contestants (fan club id and name) of each calendar the stand-in holds: its own match's, else the fan-club
 * calendar's match's clubs (OlimpDataRoutes.kt; no second one for a bye); null for a calendar it doesn't hold.
 */
internal fun calendarContestants(calendarId: Long): Pair<Pair<Long, String>, Pair<Long, String>?>? =
    if (calendarId == STAND_IN_CALENDAR_ID) (STAND_IN_CONTESTANT_1.toLong() to "Stand-in Fans") to (STAND_IN_CONTESTANT_2.toLong() to "Mock Ultras")
    else calendarMatches.firstOrNull { it.calendarId == calendarId }?.let { it.club1 to it.club2 }

/** The other side's players of the stand-in's match, whom an injury buff may target. */
private const val OPPONENTS = """[{"id": 301, "profile_name": "Away Striker", "photo": null}, {"id": 302, "profile_name": "Away Keeper", "photo": null}]"""

/** The players a match buff of [type] may be used on (the available buffs' possible targets). */
internal fun buffTargets(type: String): List<Int> =
    if (type == "INJURY_BUFF_TOKEN") Regex("\"id\": (\\d+)").findAll(OPPONENTS).map { it.groupValues[1].toInt() }.toList() else emptyList()

private val buffNames = mapOf("INJURY_BUFF_TOKEN" to "Injury", "RED_CARD_CANCEL_BUFF_TOKEN" to "Red card cancel")

/** What the search finds, by type: each result's JSON, matched by its name. */
private val searchables = mapOf(
    "teams" to listOf(
        "Red Lions" to """"players_count": 12""", "Blue Sharks" to """"players_count": 8""", "Lions Den" to """"players_count": 3""",
    ),
    "tournaments" to listOf(
        "Premier Cup" to """"sport_id": 1, "mode": "BIG_FIVE", "is_active": true""",
        "National League" to """"sport_id": 2, "mode": "NATIONAL", "is_active": true""",
        "Winter Cup" to """"sport_id": 1, "mode": "FAN", "is_active": false""",
    ),
    "users" to listOf(
        "Lionel Fan" to """"team_name": "Red Lions"""", "Sharky" to """"team_name": "Blue Sharks"""",
    ),
)

/**
 * The leaderboard's other players: name, team, points by sport id (1, 2, 3, 5) this week, coins;
 * the first is the account's friend. Earlier periods scale the week's points (a month 4 weeks, a
 * year 52), each period back a tenth less; the account has 100 points in each sport.
 */
private class Ranked(val name: String, val team: String?, val points: Map<Int, Long>, val coins: Long)

private val rankedPlayers = listOf(
    Ranked("Lionel Fan", "Red Lions", mapOf(1 to 300L, 2 to 10L, 3 to 0L, 5 to 20L), 700),
    Ranked("Sharky", "Blue Sharks", mapOf(1 to 50L, 2 to 400L, 3 to 30L, 5 to 0L), 5000),
    Ranked("Net Queen", null, mapOf(1 to 0L, 2 to 0L, 3 to 250L, 5 to 60L), 100),
)
private val rankedTeams = listOf(
    Ranked("Red Lions", null, mapOf(1 to 900L, 2 to 40L, 3 to 10L, 5 to 50L), 9000),
    Ranked("Blue Sharks", null, mapOf(1 to 200L, 2 to 800L, 3 to 90L, 5 to 0L), 3000),
)

/** The account's places in last week's leaderboard by sport (the profile's cards). */
internal fun leaderboardRatingsJson(account: StandInServer.Account): String =
    listOf(0, 1).joinToString(",", "[", "]") { sport ->
        val others = rankedPlayers.count { r -> r.points.filterKeys { sport == 0 || it == sport }.values.sum() > 100L * (if (sport == 0) 4 else 1) }
        """{"position": ${others + 1}, "sport_id": $sport}"""
    }

/** One page of the leaderboard under the query's filter (LeaderboardService), placed by value. */
private fun StandInServer.leaderboardPage(account: StandInServer.Account): String {
    val url = requestUrl
    val sport = url?.queryParameter("sport_id")?.toIntOrNull() ?: 0
    val periods = when (url?.queryParameter("date_type")) { "MONTH" -> 4; "YEAR" -> 52; else -> 1 }
    val offset = url?.queryParameter("date_offset")?.toIntOrNull() ?: 0
    val type = url?.queryParameter("type") ?: "PLAYERS"
    fun points(p: Map<Int, Long>) = p.filterKeys { sport == 0 || it == sport }.values.sum() * periods * (10 - offset.coerceAtMost(9)) / 10
    val me = Ranked(account.profileName, null, mapOf(1 to 100L, 2 to 100L, 3 to 100L, 5 to 100L), account.coins)
    val rows = when (type) {
        "TEAMS" -> rankedTeams
        "FRIENDS" -> listOf(me, rankedPlayers.first())
        else -> rankedPlayers + me
    }.map { it to if (url?.queryParameter("order") == "COINS") it.coins else points(it.points) }.sortedByDescending { it.second }
    val from = url?.queryParameter("offset")?.toIntOrNull() ?: 0
    val limit = url?.queryParameter("limit")?.toIntOrNull() ?: 20
    return rows.withIndex().drop(from).take(limit).joinToString(",", "[", "]") { (index, row) ->
        val (ranked, value) = row
        val isMe = ranked === me
        """{"id": ${if (isMe) account.id else 100 + index}, "position": ${index + 1}, "name": "${escaped(ranked.name)}", "photo": null,
            "value": $value, "is_me": $isMe, "team_name": ${ranked.team?.let { "\"$it\"" }}, "is_celebrity": false,
            "is_looking_team": false, "is_looking_players": ${type == "TEAMS"}}"""
    }
}

/**
 * A held calendar's fan-club statistics, under way: the account's fan club (contestant 1 of [contestants])
 * against the other; the captains and the top players of each side with their marks and predicted scores.
 */
private fun matchStatistics(account: StandInServer.Account, contestants: Pair<Pair<Long, String>, Pair<Long, String>?>): String {
    fun user(id: Int, name: String, results: String, score: String) =
        """{"id": $id, "photo": null, "profile_name": "${escaped(name)}", "groups": [], "is_predicted": true,
            "results": [$results], "prediction": [{"label": "SCORE", "value": "$score", "color": "GREEN", "is_buffed": false}]}"""
    val goal = """{"label": "GOALS", "value": "2", "color": null, "is_buffed": false}"""
    val card = """{"label": "CARD", "value": "YELLOW", "color": null, "is_buffed": true}"""
    val club = { id: Long, name: String -> """{"id": $id, "name": "$name", "photo": null, "trophies": 2}""" }
    val (home, away) = contestants
    return """{"event": {"date": "2025-01-01T18:00:00Z", "status": "ACTIVE", "sport_id": 1, "tournament_mode": "FAN",
        "calculation_phase": 0, "top_salary": 1500, "top_fixation_date": null, "is_live": true,
        "team1": ${club(1, "Real Stand-in")}, "team2": ${club(2, "Athletic Mock")},
        "contestant1": ${club(home.first, home.second)}, "contestant2": ${away?.let { club(it.first, it.second) }},
        "your_fanclub_id": ${home.first}},
      "coins_earned": {"home": 1200, "away": 800}, "overtime_coins_earned": {"home": 0, "away": 0},
      "groups": [
        {"type": "CAPTAIN", "name": "Captains", "score": null,
         "home": [${user(account.id, account.profileName, goal, "2:1")}], "away": [${user(201, "Sharky", card, "0:3")}]},
        {"type": "TOP", "name": "Top players", "score": {"home": 3, "away": 1},
         "home": [${user(202, "Lionel Fan", "", "1:1")}], "away": []}]}"""
}

internal val leftoversStates = java.util.WeakHashMap<StandInServer.Account, LeftoversState>()

/** The match buffs the account used on calendar [calendarId]'s match (BuffsRoutes.kt spends them). */
private fun usedOnMatch(account: StandInServer.Account, calendarId: Long) = buffsStates[account]?.usedOnMatch?.get(calendarId).orEmpty()

/** The profile's buffs_count: the buff tokens the account holds. */
internal fun buffsCount(account: StandInServer.Account) = synchronized(leftoversStates) { leftoversStates.getOrPut(account) { LeftoversState() } }.buffs.values.sum()

private val leaderboardPath = Regex("/v2/users/(\\d+)/leaderboard")
private val searchPath = Regex("/v2/search/(teams|tournaments|users)")
private val checkBalancePath = Regex("/v2/users/(\\d+)/check-balance")
private val calendarPath = Regex("/v2/tournaments/calendars/(\\d+)/(timeline|available-buffs|fanclubs-statistics|buffs)")
private val balanceEntry = Regex("\"currency\"\\s*:\\s*\"(\\w+)\"\\s*,\\s*\"amount\"\\s*:\\s*(-?\\d+)")

internal val leftoversRoutes: PartRoutes = { method, path, body, account ->
    val state = leftoversStates.getOrPut(account) { LeftoversState() }
    val checkBalance = checkBalancePath.matchEntire(path)
    val calendar = calendarPath.matchEntire(path)
    val contestants = calendar?.let { calendarContestants(it.groupValues[1].toLong()) }
    val search = searchPath.matchEntire(path)
    when {
        path.startsWith("/v2/profile/tennis-doubles") -> synchronized(leftoversStates) { doublesRoute(method, path, body, state) }
        method == "GET" && leaderboardPath.matches(path) -> json(leaderboardPage(account))
        // the season summary's cards; a card type the app doesn't know comes too
        method == "GET" && path == "/v2/profile/wrapped-stats" -> json(
            """[{"type": "SOCCER", "team_matches": 12, "team_goals": 7, "team_assists": 3, "fanclub_matches": 4},
                {"type": "CUPS", "cups": [{"name": "Winter Cup", "img": ""}]},
                {"type": "PREDICTOR", "best_result": 1}]"""
        )
        search != null && method == "GET" -> {
            val query = requestUrl?.queryParameter("search").orEmpty().trim()
            val offset = requestUrl?.queryParameter("offset")?.toIntOrNull() ?: 0
            val limit = requestUrl?.queryParameter("limit")?.toIntOrNull() ?: 20
            val found = searchables.getValue(search.groupValues[1]).withIndex()
                .filter { query.isNotEmpty() && it.value.first.contains(query, ignoreCase = true) }
            json(found.drop(offset).take(limit).joinToString(",", "[", "]") { (index, result) ->
                """{"id": ${index + 1}, "name": "${result.first}", "img": null, ${result.second}}"""
            })
        }
        method == "GET" && path == "/v2/profile/buffs" -> json(state.buffs.entries.joinToString(",", "[", "]") { (type, balance) ->
            """{"name": "${buffNames[type]}", "currency": {"type": "$type", "group": "BUFFS"}, "balance": $balance,
               "description": "${buffNames[type]} for one match", "restriction": "", "buff_section": null, "sport_id": 1}"""
        })
        checkBalance != null && method == "POST" -> when {
            checkBalance.groupValues[1].toInt() != account.id -> error(403, "Not your balance", "FORBIDDEN")
            else -> {
                // enough when every currency asked for is held in at least that amount
                val enough = balanceEntry.findAll(body).all { entry ->
                    val (currency, amount) = entry.destructured
                    (state.buffs[currency] ?: when (currency) { "COINS" -> account.coins; "BUFF_DUST" -> buffsStates[account]?.buffDust ?: 0L; else -> 0L }) >= amount.toLong()
                }
                json("""{"is_success": $enough}""")
            }
        }
        calendar != null && contestants == null -> error(404, "No such match", "NOT_FOUND")
        calendar != null && method == "GET" && calendar.groupValues[2] == "fanclubs-statistics" -> json(matchStatistics(account, contestants!!))
        // the account's fan club's buffs on the match: a teammate's Injury and the ones the account used
        calendar != null && method == "GET" && calendar.groupValues[2] == "buffs" -> json(
            """{"contestant1_buff_slots": 3, "contestant2_buff_slots": 3,
                "contestant1_buffs": ${(listOf("INJURY_BUFF_TOKEN") + usedOnMatch(account, calendar.groupValues[1].toLong())).groupingBy { it }.eachCount().entries.joinToString(",", "[", "]") { (type, amount) ->
                    """{"amount": $amount, "currency": {"type": "$type", "group": "BUFFS"}}"""
                }},
                "contestant2_buffs": [], "your_available_buffs_count": ${state.buffs.values.sum()}}"""
        )
        calendar != null && method == "GET" && calendar.groupValues[2] == "available-buffs" -> json(
            state.buffs.keys.joinToString(",", "[", "]") { type ->
                """{"currency": {"type": "$type", "group": "BUFFS"}, "name": "${buffNames[type]}",
                   "description": "${buffNames[type]}: used on a player of the other side before the match",
                   "can_activate": true, "cant_activate_reason": null, "possible_target_users": ${if (type == "INJURY_BUFF_TOKEN") OPPONENTS else "[]"},
                   "activation_start_date": "2020-01-01T00:00:00Z", "activation_end_date": "$STAND_IN_MATCH_START"}"""
            }
        )
        // the timeline: the buffs the account used (now), a teammate's, then the match
        calendar != null && method == "GET" -> json(
            """[${usedOnMatch(account, calendar.groupValues[1].toLong()).joinToString("") { type ->
                """{"date": "${java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS)}", "type": "BUFF", "event_data": null,
                 "buff_data": {"contestant_id": ${contestants!!.first.first}, "currency": {"type": "$type", "group": "BUFFS"},
                   "status": null, "name": "${buffNames[type]}", "creator": {"id": ${account.id}, "profile_name": "${escaped(account.profileName)}", "photo": null},
                   "additional_info": null, "target_users": []}},"""
            }}
                {"date": "2030-01-01T17:00:00Z", "type": "BUFF", "event_data": null,
                 "buff_data": {"contestant_id": ${contestants!!.first.first}, "currency": {"type": "INJURY_BUFF_TOKEN", "group": "BUFFS"},
                   "status": null, "name": "Injury", "creator": {"id": 202, "profile_name": "Lionel Fan", "photo": null},
                   "additional_info": null, "target_users": []}},
                {"date": "2030-01-01T18:30:00Z", "type": "EVENT", "buff_data": null,
                 "event_data": {"event_score": null, "calendar_score": "1 - 0", "penalty_status": null}}]"""
        )
        else -> null
    }
}
