package by.valrerex.domain.models.tournaments

import by.valrerex.domain.models.common.Sport
import java.util.Date

/** A match of a tournament as it is played: its clubs, score and whether it is live or streamed. */
data class LiveEvents(
    val id: Long,
    val club1Name: String?,
    val club2Name: String?,
    val img1: String?,
    val img2: String?,
    val score: String?,
    val date: Date?,
    val sport: Sport,
    val isProcessed: Boolean,
    val scoreDetail: String?,
    val status: Int,
    val time: String?,
    val leagueName: String?,
    val live: Boolean,
    val liveStreamUrl: String?,
)
