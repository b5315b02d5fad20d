package by.valrerex.domain.models.tournaments.h2h

import java.util.Date

/** The earlier meetings of a play-off stage's two contestants, season by season. */
data class H2HHistoryBase(
    val tournamentId: Int,
    val tournamentName: String,
    val playoff: Int,
    val seasons: List<Season>,
) {
    data class Season(
        val id: Int,
        val name: String,
        val contestant1Wins: Int,
        val contestant2Wins: Int,
        val meetings: List<Meeting>,
    )

    /** One meeting: the stage, the points and the match it was played on. */
    data class Meeting(
        val stage: Int,
        val winner: Long,
        val contestant1Points: Int,
        val contestant2Points: Int,
        val club1Name: String,
        val club2Name: String,
        val score: String,
        val date: Date,
    )
}
