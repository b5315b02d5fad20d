/*
 * The stand-in's answers for the by.valrerex data sources (tests only), kept in memory per account:
 * fan club loans (the loan costs by league; a loan moves the account to another fan club for its
 * cost in coins, and the fan club it left is marked).
 */
package com.ixdezo.standin

import java.util.WeakHashMap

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

internal val valrerexDataRoutes: PartRoutes = routes@{ method, path, body, account ->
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
