package by.valrerex.domain.models.tournaments.h2h

/** Head-to-head wins of a play-off stage's two contestants in a tournament. */
data class H2HStatsBase(
    val tournamentId: Int,
    val tournamentName: String,
    val playoff: Int,
    val contestant1Wins: Int,
    val contestant2Wins: Int,
)
