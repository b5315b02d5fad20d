package com.ixdezo.standin

/**
 * The stand-in's answers for the by.meldazo.olimpbattle repositories (part of the stand-in server,
 * for the tests only), kept in memory per account: a player's career (matches and fan club moves)
 * and the balance leaderboards of players and teams, paged, searched, ordered and filtered by
 * their query as the server would.
 */
internal class OlimpDataState {
    /** The player's career matches: competition, opponent, score, the player's goals. */
    val careerMatches = mutableListOf(
        CareerMatchStub(11, "Premier Cup", "Red Lions", "2:1", "win", "TOP", 2, null),
        CareerMatchStub(12, "Premier Cup", "Blue Hawks", "0:0", "draw", "BENCH", null, "YELLOW"),
        CareerMatchStub(13, "Winter Shield", "North Stars", "1:3", "lose", "CAPTAIN", 1, null),
    )

    /** The player's moves between fan clubs, newest first. */
    val careerTransfers = mutableListOf("LEAVE" to "Red Lions", "TRANSFER" to "Red Lions", "JOIN" to "Green Park")
}

internal class CareerMatchStub(
    val tournamentId: Long, val competition: String, val opponent: String, val score: String,
    val status: String, val group: String, val goals: Int?, val card: String?,
)

/** Other players and teams of the leaderboards, beside the account itself: name to coins. */
private val otherPlayers = listOf("Anna Keeper" to 4200L, "Ben Striker" to 900L, "Carl Winger" to 15L)
private val teams = listOf(Triple("Night Owls", 8800L, 5), Triple("River Club", 2600L, 3), Triple("Loners", 40L, 1))

internal val olimpDataStates = java.util.WeakHashMap<StandInServer.Account, OlimpDataState>()

private val careerPath = Regex("/v1/users/(\\d+)/career/(matches|transfers)")

internal val olimpDataRoutes: PartRoutes = { method, path, _, account ->
    val state = olimpDataStates.getOrPut(account) { OlimpDataState() }
    val career = careerPath.matchEntire(path)
    when {
        method == "GET" && career != null && career.groupValues[1].toInt() != account.id -> error(404, "No such player")
        method == "GET" && career?.groupValues?.get(2) == "matches" -> json(state.careerMatches.joinToString(",", "[", "]") { m ->
            """{"tournament_id": ${m.tournamentId}, "fanclub_id": 100, "competition_name": "${m.competition}",
               "date": "2024-03-0${m.tournamentId % 10}T18:00:00Z", "mode": 8, "calculation_phase": 1,
               "contestant1_id": 100, "contestant2_id": ${m.tournamentId + 200}, "club1_name": "Green Park",
               "club2_name": "${m.opponent}", "img1": "", "img2": "", "fanclubs_score": "${m.score}",
               "fanclub_event_status": "${m.status}", "group": "${m.group}", "card": ${m.card?.let { "\"$it\"" }},
               "goals": ${m.goals}, "assists": null, "has_best_player_goal": false, "has_assist": false,
               "has_wild_card": false, "has_made_predictions": true}"""
        })
        method == "GET" && career?.groupValues?.get(2) == "transfers" -> json(state.careerTransfers.withIndex().joinToString(",", "[", "]") { (i, t) ->
            """{"type": "${t.first}", "fanclub_name": "${t.second}", "fanclub_img": "", "date": "2024-0${3 - i}-01T12:00:00Z"}"""
        })
        method == "GET" && path == "/v1/rating/balance" -> {
            val rows = (otherPlayers + (account.profileName to account.coins)).withIndex()
                .map { (i, p) -> Triple(if (p.first == account.profileName) account.id.toLong() else 1000L + i, p.first, p.second) }
            val page = leaderboardPage(rows.map { Pair(it, it.third) }, name = { it.second }, active = { it.third >= 100 })
            json(
                """{"all": ${page.rows.joinToString(",", "[", "]") { (p, position) ->
                    """{"id": ${p.first}, "profile_name": "${p.second}", "photo": "", "team_name": null, "position": $position,
                       "balances": [{"balance": ${p.third}, "reserved_balance": 0, "group": "COINS"}]}"""
                }}, "filter_value": ${page.filterValue}}"""
            )
        }
        method == "GET" && path == "/v1/rating/balance/teams" -> {
            val page = leaderboardPage(teams.map { it to it.second }, name = { it.first }, active = { it.third > 1 })
            json(
                """{"all": ${page.rows.joinToString(",", "[", "]") { (t, position) ->
                    """{"id": ${teams.indexOf(t) + 1}, "name": "${t.first}", "photo": "", "position": $position,
                       "balances": [{"balance": ${t.second}, "reserved_balance": 0, "group": "COINS"},
                                    {"balance": 10, "reserved_balance": 0, "group": "COUPONS"}],
                       "captain_id": ${if (t.third > 1) 1 else null}, "joined": ${t.third}}"""
                }}, "filter_value": ${page.filterValue}}"""
            )
        }
        else -> null
    }
}

private class LeaderboardPage<T>(val rows: List<Pair<T, Int>>, val filterValue: String)

/**
 * One page of a balance leaderboard: placed by balance (highest first), then searched, filtered to
 * all, active or inactive ones within value_from..value_to, ordered and cut by offset and limit.
 */
private fun <T> StandInServer.leaderboardPage(all: List<Pair<T, Long>>, name: (T) -> String, active: (T) -> Boolean): LeaderboardPage<T> {
    val url = requestUrl
    val placed = all.sortedByDescending { it.second }.mapIndexed { i, (row, balance) -> Triple(row, balance, i + 1) }
    val search = url?.queryParameter("search_string").orEmpty()
    val from = url?.queryParameter("value_from")?.toLongOrNull() ?: Long.MIN_VALUE
    val to = url?.queryParameter("value_to")?.toLongOrNull() ?: Long.MAX_VALUE
    val shown = placed
        .filter { search.isEmpty() || name(it.first).contains(search, ignoreCase = true) }
        .filter {
            when (url?.queryParameter("filter")) {
                "active" -> active(it.first)
                "inactive" -> !active(it.first)
                else -> true
            } && it.second in from..to
        }
        .let { if (url?.queryParameter("order") == "asc") it.reversed() else it }
    val offset = url?.queryParameter("offset")?.toIntOrNull() ?: 0
    val limit = url?.queryParameter("limit")?.toIntOrNull() ?: shown.size
    fun range(rows: List<Triple<T, Long, Int>>) = (rows.minOfOrNull { it.second } ?: 0) to (rows.maxOfOrNull { it.second } ?: 0)
    val (minAll, maxAll) = range(placed)
    val (minActive, maxActive) = range(placed.filter { active(it.first) })
    val (minInactive, maxInactive) = range(placed.filter { !active(it.first) })
    return LeaderboardPage(
        shown.drop(offset).take(limit).map { it.first to it.third },
        """{"min_all": $minAll, "max_all": $maxAll, "min_active": $minActive, "max_active": $maxActive,
           "min_inactive": $minInactive, "max_inactive": $maxInactive}""",
    )
}
