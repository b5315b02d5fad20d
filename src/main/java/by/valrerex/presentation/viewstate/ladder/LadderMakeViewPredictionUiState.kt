package by.valrerex.presentation.viewstate.ladder

import by.valrerex.domain.models.common.Sport
import by.valrerex.domain.models.ladder.OutcomeStatus
import java.util.Date

/**
 * A match of a ladder coupon's level as the prediction's make and preview rows (LadderPredictionItem)
 * show it: the coupon event's fields and whether this outcome is the one picked ([isSelected]; null
 * while nothing is picked).
 */
data class LadderMakeViewPredictionUiState(
    val eventId: Int,
    val sport: Sport,
    val date: Date,
    val club1Name: String,
    val club2Name: String,
    val img1: String?,
    val img2: String?,
    val leagueName: String?,
    val status: Int,
    val score: String?,
    val scoreDetails: String?,
    val outcomeStatus: OutcomeStatus,
    val outcome: String?,
    val outcomeImgUrl: String?,
    val isLive: Boolean,
    val liveStreamUrl: String?,
    val isShowLiveTime: Boolean,
    val liveTime: String?,
    val isSelected: Boolean?,
)
