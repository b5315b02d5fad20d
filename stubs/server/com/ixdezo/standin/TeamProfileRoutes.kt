/*
 * The stand-in's team and profile paths (tests only): the teams, kept in memory per server, with
 * their captains and members; the teams list (GET v1/teams?offset&limit&search_string: a page of
 * teams with the asking account's team), a team's page (GET v2/teams/{id}), its settings (PATCH v2/teams/{id},
 * a name shorter than 3 letters or another team's name is refused), the users' actions towards a
 * team (its invitations, requests and captaincy change by them; its wallet's coins and coupons are
 * the ones top-ups, coupon buys and auction bids change), another user's profile (GET v2/users/{id}), and coins given to another user or taken back
 * (POST v1/users/{id}/coins/donate and .../refund, form field coins; more than the giver holds, or than was donated, is refused);
 * who follows whom (POST/DELETE v2/users/{id}/follow) and a user's followers or friends, the users
 * they follow (GET v1/users/{id}/followers|friends?offset&limit&search, friend_status 1 where the
 * asking account follows the listed user). Calls that answer nothing get an empty 200: the app's
 * Retrofit (2.9) refuses a 204's missing body for a suspend call returning Unit. The app's socket
 * (GET socket, upgraded to a WebSocket) is kept open, and a test sends its events through it.
 */
package com.ixdezo.standin

import okhttp3.mockwebserver.MockResponse

/**
 * A team: its members' account ids; its captain (id and name, null while it has none); its wallet's
 * coins and coupons; the accounts it has invited and those asking to join it.
 */
internal class StandInTeam(val id: Int, var name: String, val members: MutableList<Int>, var isLookingPlayers: Boolean = false) {
    var captain: Pair<Int, String>? = null
    var wallet = TEAM_WALLET
    var coupons = 0L
    val invited = mutableSetOf<Int>()
    val requests = mutableSetOf<Int>()
}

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

/** A profile's "community": whom [a] follows and who follows [a]; to [viewer] (another's profile), whether each follows the other. */
internal fun StandInServer.communityJson(a: StandInServer.Account, viewer: StandInServer.Account? = null) =
    """{"friends_count": ${follows().count { it.first == a.id }}, "followers_count": ${follows().count { it.second == a.id }},
       "is_friend": ${viewer?.let { isFollowing(it, a) }}, "is_follower": ${viewer?.let { isFollowing(a, it) }}}"""

/** Adds a team captained by [captain] (the account's team from then on); its id. */
fun StandInServer.addTeam(name: String, captain: StandInServer.Account): Int =
    (teams().size + 1).also { teams() += StandInTeam(it, name, mutableListOf(captain.id)).apply { this.captain = captain.id to captain.profileName } }

/** Team [id], or null. */
internal fun StandInServer.team(id: Int): StandInTeam? = teams().firstOrNull { it.id == id }

/** The team [account] is a member of, or null. */
internal fun StandInServer.teamOf(account: StandInServer.Account): StandInTeam? = teams().firstOrNull { account.id in it.members }

/** Team [id] invites [account] to join it. */
fun StandInServer.invite(id: Int, account: StandInServer.Account) {
    teams().first { it.id == id }.invited += account.id
}

/** The coins team [id]'s wallet holds. */
fun StandInServer.teamWallet(id: Int): Long = teams().first { it.id == id }.wallet

/** Hands team [id]'s captaincy to player [userId] ([name]); the captain before has a member's role from then on. */
internal fun StandInServer.handCaptaincy(id: Long, userId: Long, name: String) {
    teams().firstOrNull { it.id.toLong() == id }?.captain = userId.toInt() to name
}

/** The name of team [id] as the server keeps it. */
fun StandInServer.teamName(id: Int): String = teams().first { it.id == id }.name

/** The profile's "team" value for [account]: its team or null. */
internal fun StandInServer.profileTeamJson(account: StandInServer.Account): String =
    teams().firstOrNull { account.id in it.members }?.let { """{"id": ${it.id}, "name": "${escaped(it.name)}", "photo": ""}""" } ?: "null"

private fun StandInServer.teamJson(team: StandInTeam, viewer: StandInServer.Account): String {
    val captain = team.captain
    val role = if (captain?.first == viewer.id) "CAPTAIN" else "NONE"
    val status = when (viewer.id) {
        in team.members -> "\"MEMBER\""
        in team.invited -> "\"INVITATION\""
        in team.requests -> "\"REQUEST\""
        else -> "\"JOIN\""
    }
    return """{"team": {"id": ${team.id}, "name": "${escaped(team.name)}", "photo": null, "joined": ${team.members.size},
                "created_at": "2024-01-01T00:00:00Z", "is_team_full": false, "is_looking_players": ${team.isLookingPlayers},
                "locale": "en", "predictions_view_settings": 0},
       "balances": [{"name": "coins", "balance": ${team.wallet}, "currency": {"type": "COIN", "group": "COINS"}},
                    {"name": "coupons", "balance": ${team.coupons}, "currency": {"type": "TEAM_COUPON", "group": "COUPONS"}}],
       "captain": ${captain?.let { (id, name) -> """{"id": $id, "first_name": "${escaped(accountById(id)?.profileName ?: name)}", "last_name": null, "photo": null, "groups": []}""" }},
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
                "leave" -> {
                    team.members -= account.id
                    if (team.captain?.first == account.id) team.captain = null
                }
                "accept-invitation" -> {
                    team.invited -= account.id
                    if (account.id !in team.members) team.members += account.id
                }
                "request" -> if (account.id !in team.members) team.requests += account.id
                "decline-invitation" -> team.invited -= account.id
                "delete-request" -> team.requests -= account.id
                "capture-captain" -> if (team.captain == null) {
                    if (account.id !in team.members) team.members += account.id
                    team.captain = account.id to account.profileName
                }
            }
            MockResponse().setResponseCode(200)
        }
        method == "GET" && path == "/v1/teams" -> json(teamsPageJson(account))
        method == "GET" && user != null -> json(userJson(user, account))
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
    val waiting = teams().firstOrNull { account.id in it.requests }?.id
    val invitations = teams().filter { account.id in it.invited }.joinToString(",", "[", "]") { it.id.toString() }
    return page.joinToString(prefix = "{\"teams\": [", postfix = "], \"joined_team_id\": $joined, \"waiting_team_id\": $waiting, \"invitation_received_team_ids\": $invitations}") {
        """{"id": ${it.id}, "name": "${escaped(it.name)}", "photo": null, "joined": ${it.members.size}, "captain_id": ${it.captain?.first}, "is_looking_players": ${it.isLookingPlayers}}"""
    }
}

private fun StandInServer.updateTeam(team: StandInTeam, body: String, account: StandInServer.Account): MockResponse {
    if (team.captain?.first != account.id) return error(403, "Only the captain changes the team", "NOT_CAPTAIN")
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

private fun StandInServer.userJson(a: StandInServer.Account, viewer: StandInServer.Account) = """
    {"last_login": "2024-01-02T00:00:00Z",
     "user": {"id": ${a.id}, "photo": "", "created_at": "2024-01-01T00:00:00Z", "is_temporarily_blocked": false,
              "is_looking_team": false, "profile_name": "${escaped(a.profileName)}", "groups": [], "description": null},
     "balances": null, "fanclubs": ${profileFanclubsJson(a)}, "team": ${profileTeamJson(a)}, "country": ${profileCountryJson(a)},
     "community": ${communityJson(a, viewer)},
     "tennis_info": ${a.tennisInfoJson()},
     "leaderboard_ratings": [], "buffs_count": ${buffsCount(a)}}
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
            """{"id": ${a.id}, "profile_name": "${escaped(a.profileName)}", "photo": null, "team_name": null,
                "friend_status": ${if (isFollowing(viewer, a)) 1 else 0}, "groups": []}"""
        }
}
