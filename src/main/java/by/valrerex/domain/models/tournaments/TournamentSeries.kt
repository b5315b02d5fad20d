package by.valrerex.domain.models.tournaments

/**
 * One tournament of a series (the other rounds, leagues or seasons of a tournament), as the
 * tournament screen's series block and the series helper show it.
 */
data class TournamentSeries(
    val id: Long,
    val name: String,
    val img: String?,
    val isJoined: Boolean?,
    val status: Status?,
    val mode: Int?,
    val rulesType: Int?,
    val stage: Int?,
    val playoff: Int?,
    val roundName: String?,
    val liveEventIds: List<Int>?,
    val reward: Int?,
    val userCount: Int?,
    val minPrize: Int?,
    val competitionId: Long?,
    val contestant: Contestant?,
    val winner: Contestant?,
) {
    val isTennis: Boolean get() = CompetitionExt.isTennisCompetition(competitionId)

    enum class Status { ACTIVE, COMPLETE }

    /** The user's (or the winner's) entry in the series tournament. */
    data class Contestant(
        val name: String?,
        val result: Result?,
        val predictionCount: Int?,
        val winCount: Int?,
    )

    /** Where a contestant's run ended: a place, or the phase it was lost in. */
    data class Result(val name: String?, val place: Int?, val phase: Int?)
}

/** The series of a tournament; the history's with the [filters] it can be narrowed by. */
data class TournamentSeriesList(val series: List<TournamentSeries>, val filters: TournamentHistoryFilter? = null)

/** What a tournament's history can be filtered by: its seasons, the months and the leagues it spans. */
data class TournamentHistoryFilter(
    val seasons: List<TournamentSeason>,
    val minYear: Int,
    val maxYear: Int,
    val minMonth: Int,
    val maxMonth: Int,
    val minLeagueNumber: Int,
    val maxLeagueNumber: Int,
)

data class TournamentSeason(val id: Int, val name: String)
