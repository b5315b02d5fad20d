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

/** The series of a tournament. */
data class TournamentSeriesList(val series: List<TournamentSeries>)
