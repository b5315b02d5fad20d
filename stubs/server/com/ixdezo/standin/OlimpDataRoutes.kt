package com.ixdezo.standin

/**
 * The stand-in's answers for the by.meldazo.olimpbattle repositories (part of the stand-in server,
 * for the tests only), kept in memory per account: a player's career (matches and fan club moves),
 * the player's one fan club (moved by a transfer or a loan, each added to the career's moves), the
 * balance leaderboards of players and teams, the fan clubs' players and a fan tournament's
 * history, paged, searched, ordered and filtered by their query as the server would.
 */
internal class OlimpDataState(private val account: StandInServer.Account) {
    /** The player's career matches: competition, opponent, score, the player's goals. */
    val careerMatches = mutableListOf(
        CareerMatchStub(11, "Premier Cup", "Red Lions", "2:1", "win", "TOP", 2, null),
        CareerMatchStub(12, "Premier Cup", "Blue Hawks", "0:0", "draw", "BENCH", null, "YELLOW"),
        CareerMatchStub(13, "Winter Shield", "North Stars", "1:3", "lose", "CAPTAIN", 1, null),
    )

    val team by lazy { TeamStub(account) }

    /** The player's fan club, and the one the player last left. */
    var fanclubId = 100L
    var leftFanclubId: Long? = null

    /** The match each fan-club match of the calendar rests on, where the player changed it: calendar id to match id. */
    val calendarEvents = mutableMapOf<Long, Long>()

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

/** The fan club the account moved to by a transfer or a loan (id, name), or null before any move. */
internal fun StandInServer.Account.movedFanclub(): Pair<Long, String>? =
    olimpDataStates[this]?.takeIf { it.leftFanclubId != null }?.let { fanclubId() to fanclubName() }

/** A team member as the stand-in keeps them: weekly points (this week first), role, goals. */
internal class TeamMemberStub(val id: Long, val name: String, val weeklyPoints: List<Int>, var role: String?, val goals: Int)

/** The stand-in's team: the account is its captain at first; at most two vice-captains. */
internal class TeamStub(account: StandInServer.Account) {
    val id = STAND_IN_TEAM_ID
    val maxViceCaptains = 2
    val members = mutableListOf(
        TeamMemberStub(account.id.toLong(), account.profileName, listOf(30, 10, 50), "CAPTAIN", 4),
        TeamMemberStub(2001, "Dana Forward", listOf(45, 20, 5), "VICE_CAPTAIN", 7),
        TeamMemberStub(2002, "Eli Back", listOf(12, 60, 0), null, 1),
        TeamMemberStub(2003, "Fay Keeper", listOf(8, 5, 40), null, 0),
    )
}

internal const val STAND_IN_TEAM_ID = 1L

private fun TeamMemberStub.userJson(position: Int, points: Int) =
    """{"id": $id, "profile_name": "${escaped(name)}", "photo": "", "position": $position, "points": $points, "rating": $points,
       "is_celebrity": false, "role": ${role?.let { "\"$it\"" }}, "penalty_roles": [], "team_status": "PLAYER"}"""

private val teamPath = Regex("/v1/teams/(\\d+)/(leaderboard|players/without-captain|vice-captains|best-players|achievements|players/(\\d+)/(\\w+))")
private val usersIds = Regex("\"users_ids\"\\s*:\\s*\\[([\\d,\\s]*)]")

/** The fan clubs a player may move between: id to name, league and transfer cost. */
private val fanclubs = listOf(
    Triple(100L, "Green Park", "Premier") to 0, Triple(101L, "Red Lions", "Premier") to 300,
    Triple(102L, "North Stars", "Second") to 800, Triple(103L, "Blue Hawks", "Second") to 5000,
)

private val transferPath = Regex("/v1/tournaments/fanclubs/(transfer|loan)/from/(\\d+)/(costs|to/(\\d+))")

/** A play-off's matches: club names, stage, and whether the match is over. */
private val predictions = listOf(
    Triple("Green Park", "Red Lions", 1) to true, Triple("North Stars", "Blue Hawks", 1) to false,
    Triple("Red Lions", "North Stars", 2) to false,
)

/** The play-off matches each other player has predicted (in the tournaments the player plays), by user id. */
private val playersPredictions = mapOf(101L to listOf(0, 1, 2), 102L to listOf(1, 2))

private val predictionsPath = Regex("/v1/tournaments/(\\d+)/predictions/players/(\\d+)/(all|completed|active)")

private val careerPath = Regex("/v1/users/(\\d+)/career/(matches|transfers)")

/**
 * A fan-club tournament's calendar: its fan clubs' matches by event (round), the player's first fan
 * club (100) in one of each; played ones with the fan clubs' score, the rest to come.
 */
internal class CalendarMatchStub(
    val calendarId: Long, val eventId: Long, val club1: Pair<Long, String>, val club2: Pair<Long, String>?,
    val score: String?, val live: Boolean = false, val phase: Int = 1,
)

internal val calendarMatches = listOf(
    CalendarMatchStub(1, 1, 100L to "Green Park", 101L to "Red Lions", "2:1"),
    CalendarMatchStub(2, 1, 102L to "North Stars", 103L to "Blue Hawks", "0:0", phase = 3),
    CalendarMatchStub(3, 2, 101L to "Red Lions", 102L to "North Stars", null, live = true),
    CalendarMatchStub(4, 2, 103L to "Blue Hawks", 100L to "Green Park", null),
    CalendarMatchStub(5, 3, 100L to "Green Park", null, null),
)

/**
 * The fan clubs' players (beside the player, of fan club 100): fan club, whether still active and
 * in the fan club's top, role, matches, goals, assists, points and rebounds.
 */
private class FanPlayerStub(
    val id: Long, val name: String, val fanclubId: Long, val active: Boolean, val inTop: Boolean, val role: String?,
    val matches: Int, val goals: Int, val assists: Int, val points: Int, val rebounds: Int,
)

private val fanPlayers = listOf(
    FanPlayerStub(3001, "Ivy Forward", 100, true, true, "CAPTAIN", 12, 9, 2, 40, 6),
    FanPlayerStub(3002, "Jon Midfield", 101, true, true, null, 14, 3, 8, 22, 11),
    FanPlayerStub(3003, "Kim Back", 102, false, false, null, 6, 0, 1, 5, 3),
)

private val fanPlayersPath = Regex("/v2/tournaments/(?:(\\d+)/fanclubs|fanclubs/(\\d+))/rating")

private val fanClubShortNames = mapOf(100L to "GRP", 101L to "RDL", 102L to "NST", 103L to "BLH")

/**
 * A page of the players' statistics of a fan tournament (all fan clubs) or of one fan club: placed
 * by the column that sort_type names (goals unless named), searched by name, cut by offset and
 * limit; the player's own row beside them.
 */
private fun StandInServer.fanPlayersPage(state: OlimpDataState, account: StandInServer.Account, fanclubId: Long?): String {
    val url = requestUrl
    val all = fanPlayers + FanPlayerStub(account.id.toLong(), account.profileName, state.fanclubId, true, true, null, 10, 4, 5, 30, 9)
    val column: (FanPlayerStub) -> Int = when (url?.queryParameter("sort_type")) {
        "matches_played" -> { p -> p.matches }
        "assists" -> { p -> p.assists }
        "stats_points" -> { p -> p.points }
        "rebounds" -> { p -> p.rebounds }
        else -> { p -> p.goals }
    }
    val placed = all.filter { fanclubId == null || it.fanclubId == fanclubId }
        .sortedByDescending(column).mapIndexed { i, p -> p to i + 1 }
    val search = url?.queryParameter("search").orEmpty()
    val offset = url?.queryParameter("offset")?.toIntOrNull() ?: 0
    val limit = url?.queryParameter("limit")?.toIntOrNull() ?: placed.size
    fun json(p: FanPlayerStub, position: Int) =
        """{"id": ${p.id}, "position": $position, "user": {"id": ${p.id}, "profile_name": "${escaped(p.name)}", "photo": ""},
           "short_name": "${fanClubShortNames[p.fanclubId]}", "is_active": ${p.active}, "is_in_top": ${p.inTop},
           "role": ${p.role?.let { "\"$it\"" }}, "matches_played": ${p.matches}, "goals": ${p.goals},
           "assists": ${p.assists}, "stats_points": ${p.points}, "rebounds": ${p.rebounds}}"""
    val me = placed.firstOrNull { it.first.id == account.id.toLong() }
    return """{"players": ${placed.filter { search.isEmpty() || it.first.name.contains(search, ignoreCase = true) }
        .drop(offset).take(limit).joinToString(",", "[", "]") { (p, position) -> json(p, position) }},
        "me": ${me?.let { json(it.first, it.second) }}, "last_position": ${placed.size}}"""
}

/** A fan tournament's history: its series' tournaments by season (season id to names), newest first. */
private val historySeasons = listOf(2 to listOf("Fan League · Season 2"), 1 to listOf("Fan League · Season 1", "Fan Cup · Season 1"))

private val historyPath = Regex("/v1/tournaments/(\\d+)/series/history")

/** The history's tournaments of the season asked for (seasons[]), else of every season, with the filters. */
private fun StandInServer.historyPage(): String {
    val season = requestUrl?.queryParameter("seasons[]")?.toIntOrNull()
    val series = historySeasons.filter { season == null || it.first == season }.flatMap { (id, names) -> names.map { id to it } }
    return """{"series": ${series.withIndex().joinToString(",", "[", "]") { (i, s) ->
        """{"id": ${900 + s.first * 10 + i}, "name": "${s.second}", "img": "", "status": 1, "mode": 8,
           "season": {"id": ${s.first}, "name": "Season ${s.first}"}, "winner": {"id": 100, "name": "Green Park"}}"""
    }}, "seasons": null,
       "filters": {"seasons": ${historySeasons.joinToString(",", "[", "]") { """{"id": ${it.first}, "name": "Season ${it.first}"}""" }},
         "min_year": 2023, "max_year": 2024, "min_month": 1, "max_month": 12, "min_league_number": 1, "max_league_number": 2}}"""
}

private val calendarPath = Regex("/v1/tournaments/(?:(\\d+)/fanclubs|fanclubs/(\\d+))/calendar")
private val changeMatchPath = Regex("/v1/tournaments/fanclubs/calendar/(\\d+)/(possible_events|event/(\\d+))")

/**
 * The real matches the fan-club matches rest on: calendar match n on 500 + n at first; 506 and
 * 507 are free, so the player may change a match of the player's fan club to them.
 */
internal val realMatches = mapOf(
    501L to ("Harbor United" to "Mill Town"), 502L to ("Lake City" to "Old Bridge"),
    503L to ("Iron Works" to "Hill Rangers"), 504L to ("Bay Athletic" to "Stone Park"),
    505L to ("Red Valley" to "Glen Rovers"), 506L to ("Port Wanderers" to "Oak Vale"),
    507L to ("East Forge" to "Marsh Town"),
)

private fun CalendarMatchStub.eventId(state: OlimpDataState) = state.calendarEvents[calendarId] ?: (500 + calendarId)

/** What changing the match a fan-club match rests on costs (its event_changing_price). */
private const val EVENT_CHANGING_PRICE = 1

/** The player's fan club's match yet to play (the fan club the player is in now): its player may change the match it rests on. */
private fun CalendarMatchStub.changeable(state: OlimpDataState) = score == null && !live && (club1.first == state.fanclubId || club2?.first == state.fanclubId)

private fun CalendarMatchStub.possibleEvents() = listOf(500 + calendarId, 506L, 507L)

private fun realMatchJson(id: Long, calendarId: Long, current: Boolean, account: StandInServer.Account) = realMatches.getValue(id).let { (a, b) ->
    """{"id": $id, "league_name": "Premier", "live": false, "club1_name": "$a", "club2_name": "$b", "img1": "", "img2": "",
       "date": "2024-03-1${id % 10}T16:00:00Z", "sport_id": 1, "user_id": ${account.id}, "is_processed": false,
       "status": "ACTIVE", "calendar_id": $calendarId, "is_current_event": $current}"""
}

/**
 * A fan tournament's hall of fame: the winning streak (one holder, two fan clubs close to it, coins
 * for beating it), the home streak held by two fan clubs level with each other; no away streak yet.
 */
private val milestonesPath = Regex("/v1/tournaments/\\d+/fanclubs/milestones")
private val milestones = """{"milestones": [
    {"type": "WINNING_STREAK", "record_holders": [{"id": 101, "name": "Red Lions", "points": 9}],
     "applicants": ["Green Park", "Blue Hawks"], "is_win_count_equals": false, "prize": 500},
    {"type": "HOME_WINNING_STREAK", "record_holders": [{"id": 102, "name": "North Stars", "points": 6}, {"id": 103, "name": "Green Park", "points": 6}],
     "applicants": [], "is_win_count_equals": true},
    {"type": "AWAY_WINNING_STREAK", "record_holders": []}]}"""

/** A real match's statistics tabs (the match itself, `v1/events/{id}`, is ScreensRoutes.kt's). */
private val realMatchPath = Regex("/v1/events/(50\\d)/(statistics|h2h|timeline|lineups)")

/**
 * A real match's timeline: the first half with a home card and goal, the second with an away
 * substitution, goal and red card, and its shoot-out (home scores, away misses).
 */
private fun realMatchTimeline() = """{"periods": [
    {"type": "regular_period", "period": 1, "duration": 45, "injury_time": 2, "events": [
        {"type": "yellow_card", "team": "home", "match_time": 12, "player": {"name": "Tom Home"}},
        {"type": "score_change", "team": "home", "match_time": 30, "player": {"name": "Sid Home"}, "home_score": 1, "away_score": 0}]},
    {"type": "regular_period", "period": 2, "duration": 90, "injury_time": 4, "events": [
        {"type": "substitution", "team": "away", "match_time": 60, "player": {"name": "Al Away"}, "player_out": {"name": "Bo Away"}},
        {"type": "score_change", "team": "away", "match_time": 75, "player": {"name": "Al Away"}, "home_score": 1, "away_score": 1},
        {"type": "red_card", "team": "away", "match_time": 90, "stoppage_time": 3, "player": {"name": "Cy Away"}}]},
    {"type": "penalties", "events": [
        {"type": "penalty_shootout", "team": "home", "player": {"name": "Tom Home"}, "status": "goal"},
        {"type": "penalty_shootout", "team": "away", "player": {"name": "Al Away"}, "status": "miss"}]}]}"""

/**
 * A real match's lineups: the starting players (the home side one more, a goal, a card and a
 * substitution among them) and the substitutes.
 */
private fun realMatchLineups() = """[
    {"name": "Starting lineups", "home": [{"id": "1", "name": "Tom Home", "yellow_cards": 1}, {"id": "2", "name": "Sid Home", "goals_scored": 1},
        {"id": "3", "name": "Lou Home", "substituted_out": 70}],
     "away": [{"id": "4", "name": "Al Away", "goals_scored": 1}, {"id": "5", "name": "Cy Away", "red_cards": 1}]},
    {"name": "Substitutes", "home": [{"id": "6", "name": "Max Bench", "substituted_in": 70}], "away": [{"id": "7", "name": "Ned Bench"}]}]"""

/** A real match's statistics: each side's value, the larger side's bar green, the smaller red. */
private fun realMatchStatistics(id: Long) = listOf("Possession" to (50 + id % 10 to 50 - id % 10), "Shots" to (id % 10 + 8 to 7L), "Corners" to (4L to 4L))
    .joinToString(",", "[", "]") { (name, v) ->
        fun color(a: Long, b: Long) = if (a > b) "GREEN" else if (a < b) "RED" else "YELLOW"
        """{"name": "$name", "home": ${v.first}, "away": ${v.second}, "home_color": "${color(v.first, v.second)}", "away_color": "${color(v.second, v.first)}"}"""
    }

/** A real match's head-to-head: one earlier meeting and the home team's last match; the away team's none. */
private fun realMatchH2H(id: Long) = realMatches.getValue(id).let { (a, b) ->
    """{"h2h": [{"id": ${id + 100}, "date": "2023-10-01T16:00:00Z", "club1_name": "$b", "club2_name": "$a", "score": "1:3"}],
       "homeTeamMatches": [{"id": ${id + 200}, "date": "2024-02-20T16:00:00Z", "club1_name": "$a", "club2_name": "Far Rovers", "score": "2:0", "result": "W"}],
       "awayTeamMatches": []}"""
}

private fun CalendarMatchStub.json(account: StandInServer.Account, tournamentId: Long) =
    """{"id": $calendarId, "calendar_id": $calendarId, "league_name": "Premier · Round $eventId", "live": $live,
       "contestant1_id": ${club1.first}, "contestant1_name": "${club1.second}", "contestant2_id": ${club2?.first},
       "contestant2_name": ${club2?.let { "\"${it.second}\"" }}, "img1": "", "img2": "", "fanclubs_score": ${score?.let { "\"$it\"" }},
       "winner": ${score?.let { s -> s.split(':').let { if (it[0] > it[1]) club1.first else if (it[1] > it[0]) club2?.first else null } }},
       "date": "2024-03-0${eventId}T18:00:00Z", "is_date_exact": true, "sport_id": 1, "user_id": ${account.id},
       "is_processed": ${score != null}, "status": "${if (score != null) "COMPLETE" else "ACTIVE"}", "points": 0, "round": $eventId,
       "stage": 1, "calculation_phase": $phase, "tournament_id": $tournamentId,
       "is_my_fanclub_playing": ${olimpDataStates.getValue(account).let { club1.first == it.fanclubId || club2?.first == it.fanclubId }},
       "event": ${realMatchJson(eventId(olimpDataStates.getOrPut(account) { OlimpDataState(account) }), calendarId, true, account)},
       "was_event_changed": ${olimpDataStates[account]?.calendarEvents?.containsKey(calendarId) == true},
       "event_manage_settings": ${if (changeable(olimpDataStates.getValue(account))) "{}" else "null"}, "event_changing_price": ${if (changeable(olimpDataStates.getValue(account))) EVENT_CHANGING_PRICE else null}}"""

internal val olimpDataRoutes: PartRoutes = { method, path, body, account ->
    val state = olimpDataStates.getOrPut(account) { OlimpDataState(account) }
    val career = careerPath.matchEntire(path)
    val teamCall = teamPath.matchEntire(path)
    val transfer = transferPath.matchEntire(path)
    val predicted = predictionsPath.matchEntire(path)
    val calendar = calendarPath.matchEntire(path)
    val changeMatch = changeMatchPath.matchEntire(path)
    val changeMatchStub = changeMatch?.let { c -> calendarMatches.firstOrNull { it.calendarId == c.groupValues[1].toLong() } }
    val fanPlayersCall = fanPlayersPath.matchEntire(path)
    val realMatch = realMatchPath.matchEntire(path)?.takeIf { it.groupValues[1].toLong() in realMatches }
    when {
        method == "GET" && historyPath.matches(path) -> json(historyPage())
        method == "GET" && milestonesPath.matches(path) -> json(milestones)
        method == "GET" && fanPlayersCall != null ->
            json(fanPlayersPage(state, account, fanPlayersCall.groupValues[2].toLongOrNull()))
        method == "GET" && realMatch != null -> realMatch.groupValues[1].toLong().let { id ->
            when (realMatch.groupValues[2]) {
                "statistics" -> json(realMatchStatistics(id))
                "timeline" -> json(realMatchTimeline())
                "lineups" -> json(realMatchLineups())
                else -> json(realMatchH2H(id))
            }
        }
        changeMatch != null && changeMatchStub == null -> error(404, "No such match")
        changeMatchStub?.changeable(state) == false -> error(400, "The match can't be changed")
        method == "GET" && changeMatch?.groupValues?.get(2) == "possible_events" -> json(
            changeMatchStub!!.possibleEvents().joinToString(",", "{\"events\": [", "]}") {
                realMatchJson(it, changeMatchStub.calendarId, it == changeMatchStub.eventId(state), account)
            }
        )
        method == "POST" && changeMatch != null -> {
            val eventId = changeMatch.groupValues[3].toLong()
            if (eventId !in changeMatchStub!!.possibleEvents()) error(400, "Not a match this one may change to")
            else if (account.coins < EVENT_CHANGING_PRICE) error(400, "Not enough coins")
            else json("{}").also { account.coins -= EVENT_CHANGING_PRICE; state.calendarEvents[changeMatchStub.calendarId] = eventId }
        }
        method == "GET" && path.matches(Regex("/v1/tournaments/fanclubs/calendar/\\d+")) -> {
            // a match of the calendar by its id, in the first fan-club tournament
            val fanTournament = synchronized(tournaments) { tournaments.firstOrNull { it.mode == 8 } }
            calendarMatches.firstOrNull { it.calendarId.toString() == path.substringAfterLast('/') }
                ?.let { json(it.json(account, fanTournament?.id ?: 0L)) } ?: error(404, "No such match")
        }
        method == "GET" && calendar != null -> {
            // by a tournament (its whole calendar, or one event's matches) or by a fan club (its own)
            val eventId = requestUrl?.queryParameter("eventId")?.toLong()
            val fanclubId = calendar.groupValues[2].toLongOrNull()
            val tournamentId = calendar.groupValues[1].toLongOrNull() ?: 0L
            json(calendarMatches.filter { m ->
                (eventId == null || m.eventId == eventId) && (fanclubId == null || m.club1.first == fanclubId || m.club2?.first == fanclubId)
            }.joinToString(",", "[", "]") { it.json(account, tournamentId) })
        }
        method == "GET" && predicted != null -> {
            // the player's predictions in the tournament: another player's play-off ones where the player plays, the account's own
            // made ones; all of them, the completed or the active ones, searched by club and paged
            val (tournamentId, userId) = predicted.groupValues[1].toLong() to predicted.groupValues[2].toInt()
            val kind = { over: Boolean -> predicted.groupValues[3] == "all" || (predicted.groupValues[3] == "completed") == over }
            val search = requestUrl?.queryParameter("search").orEmpty()
            val plays = synchronized(tournaments) { tournaments.firstOrNull { it.id == tournamentId }?.players?.contains(userId) == true }
            val others = playersPredictions[userId.toLong()].orEmpty().filter { plays && kind(predictions[it].second) }.map { i ->
                val p = predictions[i]
                """{"id": ${i + 1}, "league_name": "Premier", "live": false, "club1_name": "${p.first.first}", "club2_name": "${p.first.second}",
                   "img1": "", "img2": "", "date": "2024-03-0${i + 1}T18:00:00Z", "sport_id": 1, "user_id": $userId,
                   "is_predicted": true, "stage": ${p.first.third}, "tournament_id": $tournamentId}"""
            }
            val own = if (userId != account.id) emptyList() else synchronized(predictionStates) {
                predictionStates[account].orEmpty().filterKeys { it.first == tournamentId && kind(olimpEventJson(it.second) != null) }
                    .toSortedMap(compareBy { it.second }).map { (key, picks) -> predictedMatchJson(key, userId, picks) }
            }
            json((others + own).filter { search.isEmpty() || Regex("\"club[12]_name\": \"[^\"]*${Regex.escape(search)}", RegexOption.IGNORE_CASE).containsMatchIn(it) }
                .drop(requestUrl?.queryParameter("offset")?.toIntOrNull() ?: 0).take(requestUrl?.queryParameter("limit")?.toIntOrNull() ?: Int.MAX_VALUE)
                .joinToString(",", "[", "]"))
        }
        transfer != null && transfer.groupValues[2].toLong() != state.fanclubId -> error(400, "Not the player's fan club")
        method == "GET" && transfer?.groupValues?.get(3) == "costs" -> json(transferCosts(state))
        method == "POST" && transfer != null -> moveTo(state, account, transfer.groupValues[4].toLong(), transfer.groupValues[1].uppercase())
        method == "POST" && path == "/v1/tournaments/fanclubs/loan/" ->
            Regex("\"toFanclubId\"\\s*:\\s*(\\d+)").find(body)?.let { moveTo(state, account, it.groupValues[1].toLong(), "LOAN") }
                ?: error(400, "No fan club to move to")
        teamCall != null -> teamRoute(state.team, account, method, teamCall, body)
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
            """{"type": "${t.first}", "fanclub_name": "${t.second}", "fanclub_img": "", "date": "2024-${"%02d".format(state.careerTransfers.size - i)}-01T12:00:00Z"}"""
        })
        method == "GET" && path == "/v1/rating/balance" -> {
            val rows = (otherPlayers + (account.profileName to account.coins)).withIndex()
                .map { (i, p) -> Triple(if (p.first == account.profileName) account.id.toLong() else 1000L + i, p.first, p.second) }
            val page = leaderboardPage(rows.map { Pair(it, it.third) }, name = { it.second }, active = { it.third >= 100 })
            json(
                """{"all": ${page.rows.joinToString(",", "[", "]") { (p, position) ->
                    """{"id": ${p.first}, "profile_name": "${escaped(p.second)}", "photo": "", "team_name": null, "position": $position,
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

/** A team's members, roles and records; only its captain changes its roles. */
private fun StandInServer.teamRoute(team: TeamStub, account: StandInServer.Account, method: String, call: MatchResult, body: String) = when {
    call.groupValues[1].toLong() != team.id -> error(404, "No such team")
    method == "GET" && call.groupValues[2] == "leaderboard" -> {
        val url = requestUrl
        val offset = url?.queryParameter("date_offset")?.toIntOrNull() ?: 0
        val search = url?.queryParameter("search_string").orEmpty()
        val placed = team.members.map { it to (it.weeklyPoints.getOrNull(offset) ?: 0) }
            .sortedByDescending { it.second }.mapIndexed { i, (m, points) -> m.userJson(i + 1, points) to m }
        val shown = placed.filter { search.isEmpty() || it.second.name.contains(search, ignoreCase = true) }
            .drop(url?.queryParameter("offset")?.toIntOrNull() ?: 0).take(url?.queryParameter("limit")?.toIntOrNull() ?: placed.size)
        json("""{"user": ${placed.firstOrNull { it.second.id == account.id.toLong() }?.first}, "users": ${shown.joinToString(",", "[", "]") { it.first }}}""")
    }
    method == "GET" && call.groupValues[2] == "players/without-captain" -> json(
        """{"count": ${team.maxViceCaptains}, "users": ${team.members.filter { it.role != "CAPTAIN" }
            .withIndex().joinToString(",", "[", "]") { (i, m) -> m.userJson(i + 1, m.weeklyPoints.first()) }}}"""
    )
    method == "GET" && call.groupValues[2] == "vice-captains" -> json(
        """{"max_count": ${team.maxViceCaptains}, "players": ${team.members.filter { it.role != "CAPTAIN" }
            .joinToString(",", "[", "]") { """{"id": ${it.id}, "profile_name": "${escaped(it.name)}", "role": ${it.role?.let { r -> "\"$r\"" }}}""" }}}"""
    )
    team.members.none { it.id == account.id.toLong() && it.role == "CAPTAIN" } && method != "GET" ->
        error(403, "Only the captain manages the team")
    method == "PUT" && call.groupValues[2] == "vice-captains" -> {
        val ids = usersIds.find(body)?.groupValues?.get(1)?.split(',')?.mapNotNull { it.trim().toLongOrNull() }.orEmpty()
        when {
            ids.size > team.maxViceCaptains -> error(400, "At most ${team.maxViceCaptains} vice-captains")
            ids.any { id -> team.members.none { it.id == id && it.role != "CAPTAIN" } } -> error(400, "Not a player of the team")
            else -> {
                team.members.filter { it.role != "CAPTAIN" }.forEach { it.role = if (it.id in ids) "VICE_CAPTAIN" else null }
                json("{}")
            }
        }
    }
    method == "POST" && call.groupValues[4] == "transfer" -> {
        val player = team.members.firstOrNull { it.id == call.groupValues[3].toLong() && it.role != "CAPTAIN" }
        if (player == null) error(404, "No such player in the team") else {
            team.members.first { it.role == "CAPTAIN" }.role = null
            player.role = "CAPTAIN"
            handCaptaincy(team.id, player.id, player.name)
            json("{}")
        }
    }
    method == "GET" && call.groupValues[2] == "best-players" -> json(
        """[{"sport": "Soccer", "players": ${team.members.sortedByDescending { it.goals }.withIndex().joinToString(",", "[", "]") { (i, m) ->
            """{"id": ${m.id}, "profile_name": "${escaped(m.name)}", "photo": "", "position": ${i + 1}, "points": ${m.weeklyPoints.sum()}, "goals": ${m.goals}, "top_field": "GOALS"}"""
        }}}]"""
    )
    method == "GET" && call.groupValues[2] == "achievements" -> json(
        """{"first_places": 2, "second_places": 1, "third_places": 4,
           "streaks": [{"sport": "Soccer", "streak": 5, "current_streak": 2}, {"sport": "Hockey", "streak": 3, "current_streak": 0},
                       {"sport": "Basketball", "streak": 1, "current_streak": 1}]}"""
    )
    else -> null
}

private fun fanclubJson(fanclub: Pair<Triple<Long, String, String>, Int>, left: Long?) =
    """{"id": ${fanclub.first.first}, "img": "", "name": "${fanclub.first.second}", "users_count": 20,
       "tournament_id": 50, "transfer_cost": ${fanclub.second}, "is_left_fanclub": ${fanclub.first.first == left}}"""

/** The player's fan club and, league by league, the others with what moving there costs. */
private fun transferCosts(state: OlimpDataState): String {
    val own = fanclubs.first { it.first.first == state.fanclubId }
    return """{"fanclub": ${fanclubJson(own, state.leftFanclubId)}, "league_name": "${own.first.third}",
       "leagues": ${fanclubs.filter { it !== own }.groupBy { it.first.third }.entries.joinToString(",", "[", "]") { (league, clubs) ->
        """{"league_name": "$league", "img": "", "fanclubs": ${clubs.joinToString(",", "[", "]") { fanclubJson(it, state.leftFanclubId) }}}"""
    }}}"""
}

/** Moves the player to another fan club by a transfer or a loan ([type]), paid from the player's coins; the career keeps the move. */
private fun StandInServer.moveTo(state: OlimpDataState, account: StandInServer.Account, to: Long, type: String) =
    when (val target = fanclubs.firstOrNull { it.first.first == to && to != state.fanclubId }) {
        null -> error(404, "No such fan club")
        else -> if (account.coins < target.second) error(400, "Not enough coins", null) else {
            account.coins -= target.second
            state.leftFanclubId = state.fanclubId
            state.fanclubId = to
            state.careerTransfers.add(0, type to target.first.second)
            json("{}")
        }
    }

/** The name of the fan club the account plays in now (its id: fanclubId()). */
internal fun StandInServer.Account.fanclubName(): String = fanclubs.first { it.first.first == fanclubId() }.first.second

/** The profile's fanclubs: the player's fan club now, in its fan tournament. */
internal fun profileFanclubsJson(account: StandInServer.Account) =
    """[{"id": ${account.fanclubId()}, "sport_id": 1, "name": "${account.fanclubName()}", "img": "", "background_color": null,
        "tournament": {"id": 50, "name": "Fan League", "img": ""}}]"""
