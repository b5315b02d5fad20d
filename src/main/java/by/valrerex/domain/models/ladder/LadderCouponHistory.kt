/*
 * Holds one ladder coupon history entry: the coupon's own level, outcome, coins and multiplier,
 * plus the event's sport, clubs, score and live-stream fields flattened alongside them.
 */
package by.valrerex.domain.models.ladder

import by.valrerex.domain.models.common.Sport
import java.util.Date

/**
 * Being a data class, equality, hashing and copy() use every constructor field, including the
 * optional devInfo.
 */
data class LadderCouponHistory(
    val id: Int,
    val level: Int,
    val date: Date?,
    val outcomeStatus: OutcomeStatus,
    val outcome: String?,
    val inputCoins: Int?,
    val ticketMultiplier: Float?,
    val eventId: Int,
    val eventSport: Sport,
    val eventDate: Date,
    val eventClub1Name: String,
    val eventClub2Name: String,
    val eventImg1: String?,
    val eventImg2: String?,
    val eventLeagueName: String?,
    val eventStatus: Int,
    val eventScore: String?,
    val eventScoreDetails: String?,
    val eventIsLive: Boolean,
    val eventLiveStreamUrl: String?,
    val isShowLiveTime: Boolean,
    val eventLiveTime: String?,
    val devInfo: DevInfo?
)
