package by.valrerex.presentation.viewstate.tournament

import by.valrerex.domain.models.common.Sport
import java.util.Date

/** A row of the tournament's live events (LiveMatchItem). */
data class LiveEventsViewState(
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
    val isLive: Boolean,
    val liveStreamUrl: String?,
)
