package by.valrerex.domain.models.tournaments

/** Which series of a tournament is asked for; the value goes into the request's path. */
enum class TournamentSeriesType(val value: String) {
    QUICK("quick"),
    HISTORY("history"),
}
