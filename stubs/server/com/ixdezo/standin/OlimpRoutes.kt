/*
 * The stand-in's answers for the by.meldazo.olimpbattle screens (tests only), kept in memory per
 * account: the push settings (GET v1/profile/settings, over the same notification settings that
 * SettingsRoutes keeps and its PUT v1/profile/settings changes); a fan tournament's standings
 * (v1/tournaments/{id}/fanclubs/table/{current|overall} and its legend), from its fan clubs'
 * results, the account's own fan club among them; the alliances of a competition (v2/fractions:
 * the menu's info, the sub-seasons, the alliances' rating by points and its legend, the
 * alliances' teams by points with the alliances' rating, and the teams' legend); a
 * tournament's matches (v1/tournaments/{id}/events/{active|completed|all}, each predicted once the
 * account has predicted it) and its players' rating (v1/tournaments/{id}/rating/players, the
 * account among them, sorted by the asked column, searched by name and paged), overall or for a
 * match (.../rating/players/events/{eventId}: the points the match gave them); the matches
 * themselves as v1/events/{id} gives them (asked by ScreensRoutes.kt, which answers that path).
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

/** A fan club's results in a fan tournament: matches won, drawn and lost, this stage's and before it. */
internal class StandInFanClub(val id: Long, val name: String, val current: List<Int>, val before: List<Int>, val isMine: Boolean = false)

private val fanTables = java.util.WeakHashMap<StandInServer, MutableMap<Long, List<StandInFanClub>>>()

/** Adds a fan tournament (mode 8) at the head of this server's tournaments, with these fan clubs' results. */
internal fun StandInServer.addFanTournament(id: Long, name: String, clubs: List<StandInFanClub>) {
    synchronized(tournaments) { tournaments.add(0, StandInTournament(id, name, mode = 8)) }
    synchronized(fanTables) { fanTables.getOrPut(this) { mutableMapOf() }[id] = clubs }
}

/**
 * A play-off pair: its stage, its two players' ids and points, the winner's id once it is played;
 * in a double elimination, the round of the losers' bracket or the grand final (none in the winners');
 * in a loc play-off, its matches (fan club calendar id to score).
 */
internal class StandInPlayoffPair(
    val stage: Int, val first: Long, val second: Long, val points: Pair<Int, Int> = 0 to 0, val winner: Long? = null, val round: Int? = null,
    val matches: List<Pair<Long, String>> = emptyList(),
)

private class StandInPlayoff(val playoff: Int, val stage: Int, val round: Int?, val players: Map<Long, String>, val pairs: List<StandInPlayoffPair>)

private val playoffs = java.util.WeakHashMap<StandInServer, MutableMap<Long, StandInPlayoff>>()

/**
 * Adds a players' play-off tournament of [playoff] players (id to name) at the head of this server's
 * tournaments, now at [stage] (and [round]); [doubleElimination] makes it a double elimination (rules type 6).
 */
internal fun StandInServer.addPlayoffTournament(
    id: Long, name: String, playoff: Int, stage: Int, players: Map<Long, String>, pairs: List<StandInPlayoffPair>,
    round: Int? = null, doubleElimination: Boolean = false,
) {
    synchronized(tournaments) { tournaments.add(0, StandInTournament(id, name, playoff = playoff, stage = stage, rulesType = if (doubleElimination) 6 else 4)) }
    synchronized(playoffs) { playoffs.getOrPut(this) { mutableMapOf() }[id] = StandInPlayoff(playoff, stage, round, players, pairs) }
}

/** The play-off's standings: its pairs by players' ids, with the players they name and the first four places' prizes. */
private fun StandInPlayoff.json(): String =
    """{"stage": $stage, "playoff": $playoff, "round": $round, "img_cup": null,
       "rules": [{"stage": null, "win": 5000}, {"stage": null, "win": 2000}, {"stage": null, "win": 1000}, {"stage": null, "win": 500}],
       "user_qualification": ${players.entries.joinToString(",", "[", "]") { (id, name) ->
           """{"id": $id, "profile_name": "$name", "position": ${players.keys.indexOf(id) + 1}}"""
       }},
       "standings": ${pairs.withIndex().joinToString(",", "[", "]") { (index, pair) ->
           """{"id": ${index + 1}, "stage": ${pair.stage}, "round": ${pair.round}, "group": ${index + 1}, "contestant1_id": ${pair.first},
              "contestant2_id": ${pair.second}, "contestant1_points": ${pair.points.first},
              "contestant2_points": ${pair.points.second}, "winner": ${pair.winner}}"""
       }}}"""

private val STANDINGS_PATH = Regex("/v1/tournaments/(\\d+)/standings")

/**
 * Adds a loc (league of clubs, rules type 5) big-five tournament (mode 10) of fan clubs (id to name)
 * at the head of this server's tournaments, its play-off of [playoff] clubs now at [stage].
 */
internal fun StandInServer.addLocTournament(id: Long, name: String, playoff: Int, stage: Int, clubs: Map<Long, String>, pairs: List<StandInPlayoffPair>) {
    synchronized(tournaments) { tournaments.add(0, StandInTournament(id, name, mode = 10, type = 2, playoff = playoff, stage = stage, rulesType = 5)) }
    synchronized(playoffs) { playoffs.getOrPut(this) { mutableMapOf() }[id] = StandInPlayoff(playoff, stage, null, clubs, pairs) }
}

/** A loc play-off's standings: its pairs with the fan clubs' names, points and goals (the points) inline. */
private fun StandInPlayoff.locJson(): String =
    """{"stage": $stage, "playoff": $playoff, "round": null, "img_cup": null, "rules": [{"stage": null, "win": 5000}, {"stage": null, "win": 2000}],
       "standings": ${pairs.withIndex().joinToString(",", "[", "]") { (index, pair) ->
           """{"id": ${index + 1}, "stage": ${pair.stage}, "group": ${index + 1}, "contestant1_id": ${pair.first}, "contestant1_name": "${players[pair.first]}",
              "contestant1_ppts": ${pair.points.first}, "contestant1_goals_home": ${pair.points.first}, "contestant1_goals_again": ${pair.points.second},
              "contestant2_goals_home": ${pair.points.second}, "contestant2_goals_again": ${pair.points.first}, "contestant2_id": ${pair.second}, "contestant2_name": "${players[pair.second]}",
              "contestant2_ppts": ${pair.points.second}, "winner": ${pair.winner}}"""
       }}}"""

private val LOC_PLAYOFF_PATH = Regex("/v1/tournaments/(\\d+)/phase/playoff")

/** A loc pair's details, its group being its place in the standings: both clubs, their points as the total, its matches. */
private fun StandInPlayoff.locDetailsJson(stage: Int, group: Int): String? =
    pairs.getOrNull(group - 1)?.takeIf { it.stage == stage }?.let { pair ->
        fun club(id: Long) = """{"id": $id, "img": "", "name": "${players[id]}"}"""
        """{"total_score": "${pair.points.first}:${pair.points.second}", "contestant1": ${club(pair.first)}, "contestant2": ${club(pair.second)},
           "matches": ${pair.matches.joinToString(",", "[", "]") { (id, score) -> """{"id": $id, "score": "$score"}""" }}}"""
    }

private val LOC_DETAILS_PATH = Regex("/v1/tournaments/(\\d+)/phase/\\d+/stage/(\\d+)/group/(\\d+)/details")

private val FAN_COLUMNS = listOf("MP" to "Matches played", "W" to "Won", "D" to "Drawn", "L" to "Lost", "PTS" to "Points")

/** The table by points (3 a win, 1 a draw), then by wins; the overall table adds the results before this stage. */
private fun fanTableJson(clubs: List<StandInFanClub>, overall: Boolean): String {
    val rows = clubs.map { club ->
        val (w, d, l) = if (overall) club.current.zip(club.before) { a, b -> a + b } else club.current
        club to listOf(w + d + l, w, d, l, 3 * w + d)
    }.sortedWith(compareByDescending<Pair<StandInFanClub, List<Int>>> { it.second[4] }.thenByDescending { it.second[1] })
    return rows.mapIndexed { index, (club, values) ->
        val columns = FAN_COLUMNS.zip(values).joinToString(",", "[", "]") { (column, value) -> """{"name": "${column.first}", "value": "$value"}""" }
        """{"id": ${club.id}, "name": "${club.name}", "img": null, "place": ${index + 1}, "is_my": ${club.isMine}, "columns": $columns}"""
    }.joinToString(",", """{"count": ${rows.size}, "items": [""", "]}")
}

private fun fanLegendJson(): String =
    FAN_COLUMNS.joinToString(",", """{"visible_count": 3, "columns": [""", "]}") { (name, text) -> """{"name": "$name", "legend": "$text"}""" }

private val FAN_TABLE_PATH = Regex("/v1/tournaments/(\\d+)/fanclubs/table/(current|overall)(/legend)?")

/** The alliances' competition the stand-in keeps: its sub-seasons and each one's alliances' results. */
private const val ALLIANCES_COMPETITION = 7L

/** An alliance (fraction) of the competition: its colour and its points and wins by sub-season. */
private class StandInAlliance(val id: Long, val name: String, val color: String, val results: Map<Long, Pair<Int, Int>>)

private val STAND_IN_ALLIANCES = listOf(
    StandInAlliance(1, "Red Alliance", "RED", mapOf(71L to (40 to 12), 72L to (18 to 5))),
    StandInAlliance(2, "Blue Alliance", "BLUE", mapOf(71L to (55 to 16), 72L to (12 to 3))),
    StandInAlliance(3, "Green Alliance", "GREEN", mapOf(71L to (31 to 9), 72L to (25 to 8))),
)

private val SUB_SEASONS = listOf(71L to "Autumn", 72L to "Winter")

private fun fractionsInfoJson(): String =
    """[{"sport_id": 1, "fractions": ${STAND_IN_ALLIANCES.joinToString(",", "[", "]") {
        """{"id": ${it.id}, "name": "${it.name}", "img": null, "tournament_id": ${100 + it.id}, "color": "${it.color}"}"""
    }}, "cup_tournaments": [{"competition_id": $ALLIANCES_COMPETITION, "sub_season_id": ${SUB_SEASONS.last().first}, "tournament_id": 100}]}]"""

/** The alliances by points in the sub-season, then by wins. */
private fun fractionsRatingJson(subSeasonId: Long): String =
    STAND_IN_ALLIANCES.mapNotNull { alliance -> alliance.results[subSeasonId]?.let { alliance to it } }
        .sortedWith(compareByDescending<Pair<StandInAlliance, Pair<Int, Int>>> { it.second.first }.thenByDescending { it.second.second })
        .mapIndexed { index, (alliance, result) ->
            """{"fraction": {"id": ${alliance.id}, "name": "${alliance.name}", "img": null, "color": "${alliance.color}"},
               "position": ${index + 1}, "columns": [{"name": "PTS", "value": "${result.first}"}, {"name": "W", "value": "${result.second}"}]}"""
        }.joinToString(",", "[", "]")

private const val FRACTIONS_LEGEND = """{"visible_count": 2, "columns": [{"name": "PTS", "legend": "Points"}, {"name": "W", "legend": "Wins"}]}"""

/** The alliances' teams: alliance, team and its points by sub-season. */
private val STAND_IN_ALLIANCE_TEAMS = listOf(
    Triple(1L, 201L to "Red Rockets", mapOf(71L to 22, 72L to 10)),
    Triple(1L, 202L to "Crimson Tide", mapOf(71L to 18, 72L to 8)),
    Triple(2L, 203L to "Blue Waves", mapOf(71L to 30, 72L to 7)),
    Triple(3L, 204L to "Green Giants", mapOf(71L to 31, 72L to 25)),
)

/** Each alliance with its teams by points in the sub-season, the alliance's points and rating (its place). */
private fun fractionsTeamsRatingJson(subSeasonId: Long): String {
    val alliances = STAND_IN_ALLIANCES.filter { it.results.containsKey(subSeasonId) }
        .sortedByDescending { it.results.getValue(subSeasonId).first }
    return alliances.mapIndexed { index, alliance ->
        val teams = STAND_IN_ALLIANCE_TEAMS.filter { it.first == alliance.id && subSeasonId in it.third }
            .sortedByDescending { it.third.getValue(subSeasonId) }
        """{"fraction": {"id": ${alliance.id}, "name": "${alliance.name}", "img": null, "color": "${alliance.color}"},
           "contestants_points": ${teams.withIndex().joinToString(",", "[", "]") { (place, team) ->
            val points = team.third.getValue(subSeasonId)
            """{"team": {"id": ${team.second.first}, "name": "${team.second.second}", "photo": null}, "position": ${place + 1},
               "points": $points, "columns": [{"name": "PTS", "value": "$points"}]}"""
        }},
           "legend": {"points": ${alliance.results.getValue(subSeasonId).first}, "rating": ${index + 1}}}"""
    }.joinToString(",", "[", "]")
}

private const val FRACTIONS_TEAMS_LEGEND = """{"visible_count": 1, "columns": [{"name": "PTS", "legend": "Points"}]}"""

/** A tournament's match: its clubs, how many days from now it starts and, once played, its score and points. */
private class StandInMatch(val number: Int, val club1: String, val club2: String, val days: Int, val score: String? = null, val points: Int? = null)

private val STAND_IN_MATCHES = listOf(
    StandInMatch(1, "Real Stand-in", "Athletic Mock", days = 1),
    StandInMatch(2, "Dynamo Fixture", "Sporting Double", days = 2),
    StandInMatch(3, "United Fake", "City Dummy", days = -3, score = "2:1", points = 15),
)

/** The matches of the tournament, all played once it is over; a match's id is the tournament's times 100 plus its number. */
private fun StandInServer.matchesJson(account: StandInServer.Account, tournamentId: Long, kind: String): String? {
    val completed = tournaments.firstOrNull { it.id == tournamentId }?.completed ?: return null
    val now = System.currentTimeMillis()
    val search = requestUrl?.queryParameter("search").orEmpty()
    val matches = STAND_IN_MATCHES.filter { match ->
        val played = completed || match.score != null
        (kind == "all" || (kind == "completed") == played) && "${match.club1} ${match.club2}".contains(search, ignoreCase = true)
    }
    val offset = requestUrl?.queryParameter("offset")?.toIntOrNull() ?: 0
    val limit = requestUrl?.queryParameter("limit")?.toIntOrNull() ?: matches.size
    return matches.drop(offset).take(limit).joinToString(",", "[", "]") { match ->
        val id = tournamentId * 100 + match.number
        val played = completed || match.score != null
        val date = java.time.Instant.ofEpochMilli(now + match.days * 86_400_000L).toString()
        """{"id": $id, "league_name": "Stand-in League", "live": false, "club1_name": "${match.club1}", "club2_name": "${match.club2}",
           "img1": "", "img2": "", "date": "$date", "sport_id": 1, "user_id": ${account.id}, "is_processed": $played,
           "status": "${if (played) "COMPLETE" else "ACTIVE"}", "is_predicted": ${account.predictionsOn(tournamentId, id) != null},
           "score": ${match.score?.let { "\"$it\"" }}, "points": ${match.points}, "tournament_id": $tournamentId}"""
    }
}

/** A player of a tournament's rating: name, goals, matches and points. */
private class StandInRated(val id: Int, val name: String, val goals: Int, val matches: Int, val points: Int)

private val STAND_IN_RATING = listOf(
    StandInRated(1001, "Nora Striker", 12, 9, 140),
    StandInRated(1002, "Leo Keeper", 4, 10, 95),
    StandInRated(1003, "Mia Winger", 8, 7, 120),
    StandInRated(1004, "Sam Defender", 1, 5, 40),
)

private fun StandInRated.json(position: Int) =
    """{"id": $id, "profile_name": "${escaped(name)}", "photo": null, "team_id": 0, "team_name": null, "points": $points,
       "position": $position, "goals": $goals, "matches_played": $matches, "predicted_events": $matches, "events_count": 10,
       "is_active": true, "percent": ${points / 2.0f}}"""

/**
 * The rating by the asked column (points by default), the account among the players and its own row as "me". For a
 * played match ([match]), each player's points are the match's: the account's only once it predicted the match.
 */
private fun StandInServer.ratingJson(account: StandInServer.Account, tournamentId: Long, match: StandInMatch? = null): String {
    val predicted = match == null || account.predictionsOn(tournamentId, tournamentId * 100 + match.number) != null
    val matchPoints = { rated: StandInRated -> if (rated.id == account.id && !predicted) 0 else (rated.goals * 3) % 20 }
    val rows = (STAND_IN_RATING + StandInRated(account.id, account.profileName, 6, 8, 100)).map {
        if (match == null) it else StandInRated(it.id, it.name, it.goals, it.matches, matchPoints(it))
    }.sortedByDescending {
        when (requestUrl?.queryParameter("sort")) {
            "goals" -> it.goals
            "matches" -> it.matches
            else -> it.points
        }
    }
    val search = requestUrl?.queryParameter("search").orEmpty()
    val offset = requestUrl?.queryParameter("offset")?.toIntOrNull() ?: 0
    val limit = requestUrl?.queryParameter("limit")?.toIntOrNull() ?: rows.size
    val page = rows.withIndex().filter { it.value.name.contains(search, ignoreCase = true) }.drop(offset).take(limit)
    val mine = rows.indexOfFirst { it.id == account.id }
    val json = { row: IndexedValue<StandInRated> ->
        val rated = row.value.json(row.index + 1)
        if (match == null) rated else rated.dropLast(1) + """, "is_predicted": ${row.value.id != account.id || predicted}}"""
    }
    return """{"all": ${page.joinToString(",", "[", "]", transform = json)}, "me": ${json(IndexedValue(mine, rows[mine]))},
       "columns": ["goals", "matches", "points"], "default_sort": {"column": "points"}}"""
}

/** A match of a stand-in tournament, played or not, as v1/events/{id} gives it (null: no such match). */
internal fun StandInServer.olimpEventJson(eventId: Long): String? {
    val tournament = synchronized(tournaments) { tournaments.firstOrNull { it.id == eventId / 100 } } ?: return null
    val match = STAND_IN_MATCHES.firstOrNull { it.number.toLong() == eventId % 100 } ?: return null
    val played = tournament.completed || match.score != null
    return """{"id": $eventId, "league_name": "Stand-in League", "live": false, "club1_name": "${match.club1}",
       "club2_name": "${match.club2}", "img1": "", "img2": "", "date": "2025-01-01T18:00:00Z", "sport_id": 1, "user_id": 0,
       "is_processed": $played, "status": "${if (played) "COMPLETE" else "ACTIVE"}", "score": ${match.score?.let { "\"$it\"" }},
       "tournament_id": ${tournament.id}}"""
}

private val MATCHES_PATH = Regex("/v1/tournaments/(\\d+)/events/(active|completed|all)")
private val RATING_PATH = Regex("/v1/tournaments/(\\d+)/rating/players(?:/events/(\\d+))?/?")

/** The stand-in's answers for the by.meldazo.olimpbattle screens, kept in memory per account. */
internal val olimpRoutes: PartRoutes = { method, path, _, account ->
    when {
        method == "GET" && path == "/v2/fractions/info" -> json(fractionsInfoJson())
        method == "GET" && path == "/v2/fractions/teams/rating/legend" -> json(FRACTIONS_TEAMS_LEGEND)
        method == "GET" && path.startsWith("/v2/fractions/") &&
            requestUrl?.queryParameter("competition_id") != ALLIANCES_COMPETITION.toString() -> error(404, "No such competition")
        method == "GET" && path == "/v2/fractions/sub-seasons" -> json(SUB_SEASONS.joinToString(",", "[", "]") { (id, name) ->
            """{"sub_season": {"id": $id, "name": "$name"}, "target_sub_season": {"id": $id, "name": "$name"}}"""
        })
        method == "GET" && path == "/v2/fractions/rating" ->
            json(fractionsRatingJson(requestUrl?.queryParameter("sub_season_id")?.toLongOrNull() ?: -1))
        method == "GET" && path == "/v2/fractions/rating/legend" -> json(FRACTIONS_LEGEND)
        method == "GET" && path == "/v2/fractions/teams/rating" ->
            json(fractionsTeamsRatingJson(requestUrl?.queryParameter("sub_season_id")?.toLongOrNull() ?: -1))
        method == "GET" && FAN_TABLE_PATH.matches(path) -> {
            val (id, type, legend) = FAN_TABLE_PATH.matchEntire(path)!!.destructured
            val clubs = synchronized(fanTables) { fanTables[this]?.get(id.toLong()) }
            when {
                clubs == null -> error(404, "No such table")
                legend.isNotEmpty() -> json(fanLegendJson())
                else -> json(fanTableJson(clubs, overall = type == "overall"))
            }
        }
        method == "GET" && MATCHES_PATH.matches(path) -> {
            val (id, kind) = MATCHES_PATH.matchEntire(path)!!.destructured
            synchronized(tournaments) { matchesJson(account, id.toLong(), kind) }?.let(::json) ?: error(404, "No such tournament")
        }
        method == "GET" && RATING_PATH.matches(path) -> {
            val (id, event) = RATING_PATH.matchEntire(path)!!.destructured
            val match = event.toLongOrNull()?.let { eventId -> STAND_IN_MATCHES.firstOrNull { it.number.toLong() == eventId % 100 } }
            if (event.isNotEmpty() && match == null) error(404, "No such match") else json(ratingJson(account, id.toLong(), match))
        }
        method == "GET" && LOC_PLAYOFF_PATH.matches(path) -> {
            val id = LOC_PLAYOFF_PATH.matchEntire(path)!!.groupValues[1].toLong()
            synchronized(playoffs) { playoffs[this]?.get(id) }?.let { json(it.locJson()) } ?: error(404, "No play-off")
        }
        method == "GET" && LOC_DETAILS_PATH.matches(path) -> {
            val (id, stage, group) = LOC_DETAILS_PATH.matchEntire(path)!!.destructured
            synchronized(playoffs) { playoffs[this]?.get(id.toLong()) }?.locDetailsJson(stage.toInt(), group.toInt())?.let(::json) ?: error(404, "No such pair")
        }
        method == "GET" && STANDINGS_PATH.matches(path) -> {
            val id = STANDINGS_PATH.matchEntire(path)!!.groupValues[1].toLong()
            synchronized(playoffs) { playoffs[this]?.get(id) }?.let { json(it.json()) } ?: error(404, "No standings")
        }
        method == "GET" && path == "/v1/profile/settings" ->
            if (account in pushSettingsDown) error(500, "Settings are unavailable") else json(pushSettingsJson(account))
        else -> null
    }
}

/** The team role the server keeps for the member of this account's team named [name] (null: a player). */
fun StandInServer.Account.olimpTeamRole(name: String): String? =
    olimpDataStates[this]?.team?.members?.firstOrNull { it.name == name }?.role
