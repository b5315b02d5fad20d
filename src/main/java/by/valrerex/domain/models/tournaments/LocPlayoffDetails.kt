package by.valrerex.domain.models.tournaments

/** A play-off pairing of a league-of-clubs tournament: the two contestants, the total and each match's score. */
data class LocPlayoffDetails(
    val totalScore: String,
    val contestant1: Contestant,
    val contestant2: Contestant,
    val matches: List<Match>,
) {
    data class Contestant(val id: Int, val img: String, val name: String)

    data class Match(val id: Int, val score: String)
}
