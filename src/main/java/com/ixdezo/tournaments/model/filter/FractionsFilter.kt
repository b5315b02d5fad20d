/*
 * Models a nested filter tree, alliance to seasons to sub-seasons to leagues, and adds list
 * extensions that walk it by id. The first three lookups use first, so an unknown alliance or
 * sub-season id throws NoSuchElementException. getSelectedSeason uses find and returns null
 * instead.
 */
package com.ixdezo.tournaments.model.filter

data class FractionsFilter(
    val id: Long,
    val name: String,
    val img: String,
    val seasons: List<Season>,
) {
    data class Season(
        val id: Long,
        val name: String,
        val subSeasons: List<SubSeason>
    )

    data class SubSeason(
        val id: Long,
        val name: String,
        val leagues: List<League>
    )

    data class League(val leagueNumber: Int, val tournamentId: Long)
}

fun List<FractionsFilter>.getAllianceSeasonsById(id: Long): List<FractionsFilter.Season> {
    return first {
        it.id == id
    }.seasons
}

/**
 * Flattens the sub-seasons of all the alliance's seasons, so the sub-season id matches across
 * seasons and the first hit wins.
 */
fun List<FractionsFilter>.getAllianceLeagues(allianceId: Long, subSeasonId: Long): List<FractionsFilter.League> {
    return first {
        it.id == allianceId
    }.seasons.flatMap { it.subSeasons }.first {
        it.id == subSeasonId
    }.leagues
}

fun List<FractionsFilter>.getSelectedLeague(allianceId: Long, subSeasonId: Long, tournamentLeague: Int): FractionsFilter.League {
    val subSeason = with(first { it.id == allianceId }) {
        this.seasons.flatMap { it.subSeasons }
    }.first { it.id == subSeasonId }
    val league = subSeason.leagues.find {
        it.leagueNumber == tournamentLeague
    }
    // Falls back to the first league of the sub-season when no league matches the number
    if (league == null) {
        // Repeats the alliance and sub-season search and takes index 0, which throws
        // IndexOutOfBoundsException when the sub-season has no leagues.
        return first { it.id == allianceId }.let { filter ->
            return filter.seasons.flatMap { it.subSeasons }.first { it.id == subSeasonId }.leagues[0]
        }
    }
    return league
}

fun List<FractionsFilter>.getSelectedSeason(
    tournamentSubSeasonId: Long
): String? {
    // Searches sub-seasons under every alliance, so a sub-season id of 7 under any alliance yields
    // that sub-season's name, and an unmatched id gives null.
    val subSeasons = flatMap { it.seasons }.flatMap { it.subSeasons }
    return subSeasons.find {
        it.id == tournamentSubSeasonId
    }?.name
}
