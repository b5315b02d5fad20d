/*
 * The stand-in's answers for the by.meldazo.olimpbattle screens (tests only), kept in memory per
 * account: the push settings (GET v1/profile/settings, over the same notification settings that
 * SettingsRoutes keeps and its PUT v1/profile/settings changes); the balance leaderboards of players
 * and teams (GET v1/rating/balance, v1/rating/balance/teams), ranked by their coins, the player's
 * own coins among them.
 */
package com.ixdezo.standin

/** The old part's settings: the main switch as its own group, then the groups by type. */
private fun pushSettingsJson(account: StandInServer.Account): String {
    val (main, rest) = settingsOf(account).filter { it.kind == "notifications" }.partition { it.type == "main" }
    fun group(name: String, items: List<StandInSetting>) =
        """{"name": "$name", "settings": ${items.joinToString(",", "[", "]") {
            """{"id": ${it.id}, "name": "${it.name}", "status": ${it.status}}"""
        }}}"""
    return """{"notifications": {"name": "Notifications", "group": ${group("Notifications", main)},
        "groups": ${rest.groupBy { it.type }.entries.joinToString(",", "[", "]") { (type, items) -> group(type, items) }}}}"""
}

/** Accounts whose old-part settings the server fails to give, as when it is down. */
private val pushSettingsDown = java.util.Collections.newSetFromMap(java.util.WeakHashMap<StandInServer.Account, Boolean>())

/** Makes the server fail this account's GET v1/profile/settings. */
fun StandInServer.Account.failPushSettings() {
    pushSettingsDown += this
}

/** The other players of the leaderboards: name, team and coins. */
private val rivals = listOf(
    Triple("Anna Striker", "Red Lions", 4200L),
    Triple("Boris Keeper", "Blue Whales", 900L),
    Triple("Chen Winger", "Red Lions", 2600L),
)

private fun balancesJson(coins: Long) = """[{"group": "COINS", "balance": $coins, "reserved_balance": 0}]"""

private fun filterJson(coins: List<Long>) =
    """{"min_all": ${coins.min()}, "max_all": ${coins.max()}, "min_active": ${coins.min()}, "max_active": ${coins.max()},
        "min_inactive": 0, "max_inactive": 0}"""

/** The players by coins, most first: the rivals and the account (in the team "Stand-in Club"). */
private fun balanceLeaderboardJson(account: StandInServer.Account): String {
    val players = (rivals.mapIndexed { i, (name, team, coins) -> Triple(101 + i, name to team, coins) } +
        Triple(account.id, account.profileName to "Stand-in Club", account.coins)).sortedByDescending { it.third }
    val rows = players.mapIndexed { i, (id, names, coins) ->
        """{"id": $id, "profile_name": "${names.first}", "photo": null, "team_name": "${names.second}",
            "position": ${i + 1}, "balances": ${balancesJson(coins)}}"""
    }
    return """{"all": ${rows.joinToString(",", "[", "]")}, "me": ${rows[players.indexOfFirst { it.first == account.id }]},
        "filter_value": ${filterJson(players.map { it.third })}}"""
}

/** The teams by their players' coins, most first. */
private fun teamBalanceLeaderboardJson(account: StandInServer.Account): String {
    val teams = (rivals.map { it.second to it.third } + ("Stand-in Club" to account.coins))
        .groupBy({ it.first }, { it.second }).map { (name, coins) -> Triple(name, coins.sum(), coins.size) }
        .sortedByDescending { it.second }
    val rows = teams.mapIndexed { i, (name, coins, players) ->
        """{"id": ${201 + i}, "name": "$name", "photo": null, "position": ${i + 1},
            "balances": ${balancesJson(coins)}, "captain_id": null, "joined": $players}"""
    }
    return """{"all": ${rows.joinToString(",", "[", "]")}, "filter_value": ${filterJson(teams.map { it.second })}}"""
}

/** The stand-in's answers for the by.meldazo.olimpbattle screens, kept in memory per account. */
internal val olimpRoutes: PartRoutes = { method, path, _, account ->
    when {
        method == "GET" && path == "/v1/profile/settings" ->
            if (account in pushSettingsDown) error(500, "Settings are unavailable") else json(pushSettingsJson(account))
        method == "GET" && path == "/v1/rating/balance" -> json(balanceLeaderboardJson(account))
        method == "GET" && path == "/v1/rating/balance/teams" -> json(teamBalanceLeaderboardJson(account))
        else -> null
    }
}
