/*
 * The stand-in's tournaments (part of the stand-in server, for the tests only): the list pages of
 * v1/tournaments (active, joined, completed; paged and filtered by the query), one tournament by id, and
 * joining (a buy-in paid from the account's coins), from in-memory tournaments whose joined players the requests change.
 */
package com.ixdezo.standin

/** A tournament as the stand-in keeps it: its mode and type by the server's numbers (1 free, 1 single). */
internal class StandInTournament(
    val id: Long,
    val name: String,
    val mode: Int = 1,
    val type: Int = 1,
    val cost: Int? = null,
    val completed: Boolean = false,
    /** A tennis doubles tournament's double type ("ATP", "WTA", "MIXED"): joined only with such a double. */
    val double: String? = null,
    val players: MutableSet<Int> = mutableSetOf(),
    /** A fan-club tournament's next match: the player predicts it, then it is predicted. */
    val fanClubEventId: Long? = null,
    /** A fan-club tournament's: the player's fan club's status (FanClubStatus's name) and its match's calendar id. */
    val fanStatus: String? = null,
    val calendarId: Long? = null,
    /** The player's fan club in it (id, name; the one moved to, after a move) with its wildcard auction, which has no ticket yet. */
    val wildcardFanClub: Pair<Long, String>? = null,
    /** An alliance league's competition, sub-season and fraction ids. */
    val alliance: Triple<Long, Long, Long>? = null,
    /** A play-off tournament's (rules type 4, or 6 for a double elimination) number of players and its current stage. */
    val playoff: Int? = null,
    val stage: Int? = null,
    val rulesType: Int = 4,
)

private val tournamentsByServer = java.util.WeakHashMap<StandInServer, MutableList<StandInTournament>>()

/** This server's tournaments, in the order the lists give them (a few to start with). */
internal val StandInServer.tournaments: MutableList<StandInTournament>
    get() = synchronized(tournamentsByServer) {
        tournamentsByServer.getOrPut(this) {
            mutableListOf(
                StandInTournament(1, "Champions Cup", mode = 3),
                StandInTournament(2, "Weekend Derby"),
                StandInTournament(3, "Hockey Night", cost = 100, mode = 2),
                StandInTournament(4, "Spring League", completed = true),
            )
        }
    }

private fun StandInTournament.json(account: StandInServer.Account): String =
    """{"id": $id, "name": "${escaped(name)}", "creator_id": 0, "img": "", "joined": ${players.size},
       "is_joined": ${account.id in players}, "predicted_events": 0, "comments": 0, "events_count": 10,
       "type": $type, "mode": $mode, "join_possibility": ${!completed && account.id !in players},
       "cost": ${cost ?: "null"}, "sport_id": [1], "status": "${if (completed) "COMPLETE" else "ACTIVE"}",
       "phase": 0, "has_live_stream": false, "rules_type": ${playoff?.let { rulesType }}, "playoff": $playoff, "stage": $stage, ${liveEventIdsJson(id.toLong())},
       "tournament_status_fanclub": ${(fanClubEventId?.let { event -> if (account.predictionsOn(id, event) == null) "TO_PREDICT" else "PREDICTED" } ?: fanStatus)?.let { "\"$it\"" }},
       "calendar_id": $calendarId, "event_id": $fanClubEventId${wildcardFanClub?.let { account.movedFanclub() ?: it }?.let { (id, name) ->
           """, "fanclub": {"id": $id, "name": "$name"}, "paid_promotion": {"ticket_status": "NO_TICKET"}"""
       } ?: ""}${alliance?.let { (competition, subSeason, fraction) ->
           """, "competition_id": $competition, "sub_season_id": $subSeason, "fraction_id": $fraction"""
       } ?: ""}}"""

internal val tournamentsRoutes: PartRoutes = { method, path, _, account ->
    // a page of a list by the app's query: searched by name, by sport (the stand-in's are football's), type and mode;
    // their creator (creator_id 0) is no one's friend, so a creator relation leaves none
    val list = { pick: (StandInTournament) -> Boolean ->
        val query = { name: String -> requestUrl?.queryParameter(name) }
        json(synchronized(tournaments) {
            tournaments.filter(pick).filter {
                it.name.contains(query("search").orEmpty(), ignoreCase = true) && query("sport")?.toInt() in listOf(null, 0, 1) &&
                    query("type")?.toInt().let { type -> type == null || type == it.type } &&
                    query("mode")?.toInt().let { mode -> mode == null || mode == it.mode } && query("friendsRelation") == null
            }.drop(query("offset")?.toInt() ?: 0).take(query("limit")?.toInt() ?: Int.MAX_VALUE)
        }.joinToString(",", "[", "]") { it.json(account) })
    }
    val byId = { id: String? -> synchronized(tournaments) { tournaments.firstOrNull { it.id.toString() == id } } }
    when {
        method == "GET" && path == "/v1/tournaments/active" -> list { !it.completed }
        method == "GET" && path == "/v1/tournaments/joined" -> list { !it.completed && account.id in it.players }
        method == "GET" && path == "/v1/tournaments/completed" -> list { it.completed }
        method == "POST" && path.matches(Regex("/v1/tournaments/\\d+/join")) -> {
            val tournament = byId(path.split('/')[3])
            when {
                tournament == null -> error(404, "No such tournament")
                tournament.completed -> error(400, "The tournament is over")
                tournament.double != null && !hasTennisDouble(account, tournament.double) ->
                    error(409, "Make a ${tournament.double} double to join", "CREATE_${tournament.double}_DOUBLE")
                account.id !in tournament.players && (tournament.cost ?: 0) > account.coins -> error(400, "Not enough coins", "NOT_ENOUGH_COINS")
                else -> {
                    synchronized(tournaments) { if (tournament.players.add(account.id)) account.coins -= tournament.cost ?: 0 }
                    json("{}")
                }
            }
        }
        method == "GET" && path.matches(Regex("/v1/tournaments/\\d+")) ->
            byId(path.split('/')[3])?.let { json(it.json(account)) } ?: error(404, "No such tournament")
        else -> null
    }
}
