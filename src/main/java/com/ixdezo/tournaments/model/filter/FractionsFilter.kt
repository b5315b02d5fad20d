package com.ixdezo.tournaments.model.filter

/**
 * Nests seasons, then sub-seasons, then leagues; img is non-null here, unlike Fraction.img.
 */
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

    /**
     * Each league number maps to exactly one tournament id.
     */
    data class League(val leagueNumber: Int, val tournamentId: Long)
}
