/*
 * The stand-in's answers for the by.valrerex data sources (tests only), kept in memory per account:
 * fan club loans (the loan costs by league; a loan moves the account to another fan club for its
 * cost in coins, and the fan club it left is marked) and the teams' penalty roles (a goalkeeper and
 * up to three penalty takers in order; naming them replaces the role's holders).
 */
package com.ixdezo.standin

import java.util.WeakHashMap
import okhttp3.mockwebserver.MockResponse

/** A fan club of the stand-in's loan list. */
internal class StandInFanclub(val id: Long, val name: String, val league: String, val loanCost: Int, val users: Int)

private val standInFanclubs = listOf(
    StandInFanclub(1, "Red Lions", "Premier", 300, 40),
    StandInFanclub(2, "Blue Eagles", "Premier", 500, 25),
    StandInFanclub(3, "Green Foxes", "Championship", 200, 12),
)

/** Each account's fan club, and the one it left by a loan. */
private val accountFanclubs = WeakHashMap<StandInServer.Account, Pair<Long, Long?>>()

/** The fan club the account plays in now (Red Lions until a loan). */
fun StandInServer.Account.fanclubId(): Long = accountFanclubs[this]?.first ?: 1L

private fun fanclubJson(fanclub: StandInFanclub, left: Boolean) =
    """{"id": ${fanclub.id}, "img": null, "name": "${fanclub.name}", "users_count": ${fanclub.users},
        "tournament_id": 100, "transfer_cost": ${fanclub.loanCost}, "is_left_fanclub": $left}"""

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

internal val valrerexDataRoutes: PartRoutes = routes@{ method, path, body, account ->
    penaltyRolesRoutes(method, path, body)?.let { return@routes it }
    val costs = Regex("/v1/tournaments/fanclubs/loan/from/(\\d+)/costs").matchEntire(path)
    val (current, left) = accountFanclubs[account] ?: (1L to null)
    when {
        method == "GET" && costs != null -> {
            val own = standInFanclubs.firstOrNull { it.id == costs.groupValues[1].toLong() }
                ?: return@routes error(404, "No such fan club")
            val leagues = standInFanclubs.groupBy { it.league }.entries.joinToString(",", "[", "]") { (league, clubs) ->
                """{"league_name": "$league", "img": null, "fanclubs": ${
                    clubs.filter { it != own }.joinToString(",", "[", "]") { fanclubJson(it, it.id == left) }
                }}"""
            }
            json("""{"fanclub": ${fanclubJson(own, false)}, "league_name": "${own.league}", "leagues": $leagues}""")
        }
        method == "POST" && path == "/v1/tournaments/fanclubs/loan/" -> {
            val to = Regex("\"toFanclubId\"\\s*:\\s*(\\d+)").find(body)?.groupValues?.get(1)?.toLong()
            val target = standInFanclubs.firstOrNull { it.id == to }
            when {
                target == null -> error(404, "No such fan club")
                target.id == current -> error(400, "Already in this fan club")
                account.coins < target.loanCost -> error(400, "Not enough coins")
                else -> {
                    account.coins -= target.loanCost
                    accountFanclubs[account] = target.id to current
                    json("{}")
                }
            }
        }
        else -> null
    }
}
