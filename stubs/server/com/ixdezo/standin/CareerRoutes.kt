/*
 * The stand-in's career, transfer and team awards paths (tests only): a team's tournaments with
 * the place it took (GET v1/teams/{id}/achievements/tournaments?filter&offset&limit, filter ALL or
 * the place FIRST, SECOND or THIRD), paged as the server would.
 */
package com.ixdezo.standin



/** A tournament the team played: its id and name in the stand-in's tournaments, the place (0 when it went out in [phase]). */
private class TeamTournamentStub(val id: Long, val name: String, val mode: Int, val phase: Int, val place: Int, val reward: Int)

private val teamTournaments = listOf(
    TeamTournamentStub(4, "Spring League", 1, 0, 1, 5000),
    TeamTournamentStub(1, "Champions Cup", 3, 2, 3, 1200),
    TeamTournamentStub(3, "Hockey Night", 2, 1, 0, 0),
)

private val achievementsPath = Regex("/v1/teams/(\\d+)/achievements/tournaments")

private val places = mapOf("FIRST" to 1, "SECOND" to 2, "THIRD" to 3)

internal val careerRoutes: PartRoutes = { method, path, _, _ ->
    val achievements = achievementsPath.matchEntire(path)
    when {
        // the tournaments are the stand-in team's (whose records OlimpDataRoutes keeps); another team is none of the stand-in's
        method == "GET" && achievements != null && achievements.groupValues[1].toLong() != STAND_IN_TEAM_ID -> error(404, "No such team")
        method == "GET" && achievements != null -> {
            val url = requestUrl
            val place = places[url?.queryParameter("filter")]
            val shown = teamTournaments.filter { place == null || it.place == place }
                .drop(url?.queryParameter("offset")?.toIntOrNull() ?: 0)
                .take(url?.queryParameter("limit")?.toIntOrNull() ?: teamTournaments.size)
            json(shown.joinToString(",", "[", "]") {
                """{"id": ${it.id}, "img": "", "name": "${it.name}", "reward": ${it.reward}, "sport_id": [${if (it.id == 3L) 2 else 1}],
                   "mode": ${it.mode}, "phase": ${it.phase}, "place": ${it.place},
                   "start_date": "2024-03-01T00:00:00Z", "end_date": "2024-03-20T00:00:00Z"}"""
            })
        }
        else -> null
    }
}
