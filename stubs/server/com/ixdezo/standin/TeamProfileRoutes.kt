/*
 * The stand-in's team and profile paths (tests only): the teams, kept in memory per server, with
 * their captains and members; the teams list (GET v1/teams?offset&limit&search_string: a page of
 * teams with the asking account's team), a team's page (GET v2/teams/{id}), its settings (PATCH v2/teams/{id},
 * a name shorter than 3 letters or another team's name is refused), the users' actions towards a
 * team, another user's profile (GET v2/users/{id}), and coins given to another user or taken back
 * (POST v1/users/{id}/coins/donate and .../refund, form field coins; more than the giver holds is refused);
 * who follows whom (POST/DELETE v2/users/{id}/follow) and a user's followers or friends, the users
 * they follow (GET v1/users/{id}/followers|friends?offset&limit&search, friend_status 1 where the
 * asking account follows the listed user). Calls that answer nothing get an empty 200: the app's
 * Retrofit (2.9) refuses a 204's missing body for a suspend call returning Unit. The app's socket
 * (GET socket, upgraded to a WebSocket) is kept open, and a test sends its events through it.
 */
package com.ixdezo.standin

import okhttp3.mockwebserver.MockResponse

/** A team: its members' account ids, the captain first. */
internal class StandInTeam(val id: Int, var name: String, val members: MutableList<Int>, var isLookingPlayers: Boolean = false)

private val teamsOf = java.util.WeakHashMap<StandInServer, MutableList<StandInTeam>>()

private fun StandInServer.teams() = teamsOf.getOrPut(this) { mutableListOf() }

private val socketsOf = java.util.WeakHashMap<StandInServer, MutableList<okhttp3.WebSocket>>()

private fun StandInServer.sockets() = socketsOf.getOrPut(this) { java.util.concurrent.CopyOnWriteArrayList() }

/** Sends {"event": [event], "data": [data]} (JSON) to the app's open sockets; whether one was open. */
fun StandInServer.sendSocketEvent(event: String, data: String = "null"): Boolean =
    sockets().map { it.send("""{"event": "$event", "data": $data}""") }.any { it }

private fun StandInServer.socketUpgrade(): MockResponse = MockResponse().withWebSocketUpgrade(object : okhttp3.WebSocketListener() {
    override fun onOpen(webSocket: okhttp3.WebSocket, response: okhttp3.Response) {
        sockets() += webSocket
    }

    override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
        sockets() -= webSocket
    }

    override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: okhttp3.Response?) {
        sockets() -= webSocket
    }
})

private val followsOf = java.util.WeakHashMap<StandInServer, MutableSet<Pair<Int, Int>>>()

/** Who follows whom: (follower, followed) account ids. */
private fun StandInServer.follows() = followsOf.getOrPut(this) { mutableSetOf() }

/** [follower] follows [followed] from now on. */
fun StandInServer.follow(follower: StandInServer.Account, followed: StandInServer.Account) {
    follows() += follower.id to followed.id
}

/** Whether account [follower] follows account [followed]. */
fun StandInServer.isFollowing(follower: StandInServer.Account, followed: StandInServer.Account) =
    (follower.id to followed.id) in follows()

/** Adds a team captained by [captain] (the account's team from then on); its id. */
fun StandInServer.addTeam(name: String, captain: StandInServer.Account): Int =
    (teams().size + 1).also { teams() += StandInTeam(it, name, mutableListOf(captain.id)) }

/** The name of team [id] as the server keeps it. */
fun StandInServer.teamName(id: Int): String = teams().first { it.id == id }.name

/** The profile's "team" value for [account]: its team or null. */
internal fun StandInServer.profileTeamJson(account: StandInServer.Account): String =
    teams().firstOrNull { account.id in it.members }?.let { """{"id": ${it.id}, "name": "${it.name}", "photo": ""}""" } ?: "null"

private fun StandInServer.teamJson(team: StandInTeam, viewer: StandInServer.Account): String {
    val captain = accountById(team.members.first())
    val role = if (team.members.first() == viewer.id) "CAPTAIN" else "NONE"
    val status = if (viewer.id in team.members) "\"MEMBER\"" else "\"JOIN\""
    return """{"team": {"id": ${team.id}, "name": "${team.name}", "photo": null, "joined": ${team.members.size},
                "created_at": "2024-01-01T00:00:00Z", "is_team_full": false, "is_looking_players": ${team.isLookingPlayers},
                "locale": "en", "predictions_view_settings": 0},
       "balances": [{"name": "coins", "balance": 2500, "currency": {"type": "COIN", "group": "COINS"}}],
       "captain": {"id": ${captain?.id ?: 0}, "first_name": "${captain?.profileName ?: ""}", "last_name": null, "photo": null, "groups": []},
       "team_stats": {"trophies_count": 3, "position": 12, "points": 480},
       "team_relation": {"team_role": "$role", "status": $status, "status_date": null}}"""
}

/** The value of the multipart form field [name] in [body], or null. */
private fun part(body: String, name: String): String? =
    Regex("name=\"$name\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", RegexOption.DOT_MATCHES_ALL).find(body)?.groupValues?.get(1)

internal val teamProfileRoutes: PartRoutes = { method, path, body, account ->
    val teamPath = Regex("/v2/teams/(\\d+)(?:/([a-z-]+))?").matchEntire(path)
    val team = teamPath?.let { m -> teams().firstOrNull { it.id == m.groupValues[1].toInt() } }
    val user = Regex("/v2/users/(\\d+)").matchEntire(path)?.let { accountById(it.groupValues[1].toInt()) }
    val coins = Regex("/v1/users/(\\d+)/coins/(donate|refund)").matchEntire(path)
    val follow = Regex("/v2/users/(\\d+)/follow").matchEntire(path)?.let { accountById(it.groupValues[1].toInt()) }
    val relation = Regex("/v1/users/(\\d+)/(followers|friends)").matchEntire(path)
    when {
        teamPath != null && team == null -> error(404, "No such team", "TEAM_NOT_FOUND")
        method == "GET" && team != null && teamPath?.groupValues?.get(2).isNullOrEmpty() -> json(teamJson(team, account))
        method == "PATCH" && team != null -> updateTeam(team, body, account)
        method == "POST" && team != null -> {
            when (teamPath?.groupValues?.get(2)) {
                "leave" -> team.members -= account.id
                "accept-invitation", "request" -> if (account.id !in team.members) team.members += account.id
            }
            MockResponse().setResponseCode(200)
        }
        method == "GET" && path == "/v1/teams" -> json(teamsPageJson(account))
        method == "GET" && user != null -> json(userJson(user))
        method == "GET" && path == "/socket" -> socketUpgrade()
        method == "POST" && follow != null -> MockResponse().setResponseCode(200).also { follow(account, follow) }
        method == "DELETE" && follow != null -> MockResponse().setResponseCode(200).also { follows() -= account.id to follow.id }
        method == "GET" && relation != null -> json(relationJson(relation.groupValues[1].toInt(), relation.groupValues[2], account))
        method == "POST" && coins != null -> moveCoins(coins.groupValues[2], coins.groupValues[1].toInt(), body, account)
        else -> null
    }
}

private fun StandInServer.teamsPageJson(account: StandInServer.Account): String {
    val search = requestUrl?.queryParameter("search_string").orEmpty()
    val offset = requestUrl?.queryParameter("offset")?.toIntOrNull() ?: 0
    val limit = requestUrl?.queryParameter("limit")?.toIntOrNull() ?: 30
    val page = teams().filter { it.name.contains(search, ignoreCase = true) }.drop(offset).take(limit)
    val joined = teams().firstOrNull { account.id in it.members }?.id
    return page.joinToString(prefix = "{\"teams\": [", postfix = "], \"joined_team_id\": $joined, \"waiting_team_id\": null, \"invitation_received_team_ids\": []}") {
        """{"id": ${it.id}, "name": "${it.name}", "photo": null, "joined": ${it.members.size}, "captain_id": ${it.members.firstOrNull()}, "is_looking_players": ${it.isLookingPlayers}}"""
    }
}

private fun StandInServer.updateTeam(team: StandInTeam, body: String, account: StandInServer.Account): MockResponse {
    if (team.members.first() != account.id) return error(403, "Only the captain changes the team", "NOT_CAPTAIN")
    part(body, "name")?.let { name ->
        if (name.length < 3) return error(400, "The team name is too short", "TEAM_NAME_TOO_SHORT")
        if (teams().any { it !== team && it.name.equals(name, ignoreCase = true) }) {
            return error(400, "A team with this name already exists", "TEAM_NAME_TAKEN")
        }
        team.name = name
    }
    part(body, "is_looking_players")?.let { team.isLookingPlayers = it.toBoolean() }
    return json(teamJson(team, account))
}

private fun StandInServer.userJson(a: StandInServer.Account) = """
    {"last_login": "2024-01-02T00:00:00Z",
     "user": {"id": ${a.id}, "photo": "", "created_at": "2024-01-01T00:00:00Z", "is_temporarily_blocked": false,
              "is_looking_team": false, "profile_name": "${a.profileName}", "groups": [], "description": null},
     "balances": null, "fanclubs": [], "team": ${profileTeamJson(a)}, "country": ${profileCountryJson(a)},
     "community": {"friends_count": ${follows().count { it.first == a.id }}, "followers_count": ${follows().count { it.second == a.id }},
                   "is_friend": false, "is_follower": false},
     "tennis_info": {"gender": null, "doubles_invitations_count": null, "background_color": null, "img": null, "ratings": []},
     "leaderboard_ratings": [], "buffs_count": 0}
""".trimIndent()

private val donationsOf = java.util.WeakHashMap<StandInServer, MutableMap<Pair<Int, Int>, Long>>()

/** The coins each account has donated to another and not taken back: (giver, receiver) account ids to coins. */
private fun StandInServer.donations() = donationsOf.getOrPut(this) { mutableMapOf() }

/** Donate moves the form's coins from [account] to user [userId]; refund moves back no more than [account] donated. */
private fun StandInServer.moveCoins(kind: String, userId: Int, body: String, account: StandInServer.Account): MockResponse {
    val other = accountById(userId) ?: return error(404, "No such user", "USER_NOT_FOUND")
    val amount = Regex("(?:^|&)coins=(\\d+)").find(body)?.groupValues?.get(1)?.toLong() ?: return error(400, "No coins given")
    val (from, to) = if (kind == "donate") account to other else other to account
    if (kind == "refund" && amount > (donations()[account.id to userId] ?: 0)) return error(400, "More than you donated", "REFUND_TOO_LARGE")
    if (from.coins < amount) return error(400, "Not enough coins", "NOT_ENOUGH_COINS")
    from.coins -= amount
    to.coins += amount
    donations().merge(account.id to userId, if (kind == "donate") amount else -amount, Long::plus)
    return MockResponse().setResponseCode(200)
}

/** A page of user [userId]'s followers or friends, as [viewer] sees them, by the request's offset, limit and search. */
private fun StandInServer.relationJson(userId: Int, relation: String, viewer: StandInServer.Account): String {
    val url = requestUrl
    val offset = url?.queryParameter("offset")?.toInt() ?: 0
    val limit = url?.queryParameter("limit")?.toInt() ?: 20
    val search = url?.queryParameter("search").orEmpty()
    val ids = if (relation == "followers") follows().filter { it.second == userId }.map { it.first }
    else follows().filter { it.first == userId }.map { it.second }
    return ids.mapNotNull { accountById(it) }.filter { it.profileName.contains(search, ignoreCase = true) }
        .drop(offset).take(limit)
        .joinToString(",", "[", "]") { a ->
            """{"id": ${a.id}, "profile_name": "${a.profileName}", "photo": null, "team_name": null,
                "friend_status": ${if (isFollowing(viewer, a)) 1 else 0}, "groups": []}"""
        }
}
