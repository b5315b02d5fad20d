package by.valrerex.domain.models.ladder

import by.valrerex.domain.models.common.Sport
import java.util.Date

/*
 * The ladder's models, written from LadderDataSource, its mappers and the ladder screens' calls.
 */

/** A corner of the gates that a ladder ticket's kick is aimed at. */
enum class Corner { LEFT_TOP, CENTER_TOP, RIGHT_TOP, LEFT_BOTTOM, CENTER_BOTTOM, RIGHT_BOTTOM }

/** A coupon's state: playing its levels, its coins taken (completed), or lost or run out (expired). */
enum class LadderCouponStatus { ACTIVE, COMPLETED, EXPIRED }

/** What the server tells testers of a level. */
data class DevInfo(val info: String)

/** A match a coupon's level is about. */
data class LadderEvent(
    val id: Long,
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
    val isLive: Boolean,
    val liveStreamUrl: String?,
    val isShowLiveTime: Boolean,
    val liveTime: String?,
)

/**
 * A coupon still in play: its level, the coins it carries and their multiplier; [timerToCancel] is
 * when an unpredicted level runs out, [predictedEvent] the match of the level predicted.
 */
data class LadderActiveCoupon(
    val id: Int,
    val number: Int,
    val status: LadderCouponStatus,
    val currentLevel: Int,
    val currentCoins: Int,
    val currentMultiplier: Float,
    val createdAt: Date,
    val ticketTotalLoot: Int,
    val isAvailableToWithdraw: Boolean,
    val levelToWithdrawal: Int,
    val isPredicted: Boolean,
    val timerToCancel: Date?,
    val predictedEvent: LadderEvent?,
)

data class LadderCompletedCoupon(
    val id: Int,
    val number: Int,
    val status: LadderCouponStatus,
    val currentLevel: Int,
    val currentCoins: Int,
)

data class LadderCouponOutcome(
    val id: Int,
    val outcome: String?,
    val multiplier: Float?,
    val outcomeStatus: OutcomeStatus,
    val isSelected: Boolean?,
    val event: LadderEvent,
)

data class LadderLeaderboard(
    val total: Int,
    val users: List<User>,
    val me: User?,
) {
    data class User(val position: Int, val userId: Int, val profileName: String, val photo: String?, val level: Int, val coins: Int)
}

data class LadderLeaderboardFilters(val leaderboards: List<Leaderboard>) {
    data class Leaderboard(val id: Long, val name: String)
}

data class LadderTicket(val id: Long, val attemptsCount: Int, val spentAttempts: Int, val nextAttemptDate: Date?)

data class LadderTicketStatus(val freeTicketsCount: Int, val nextFreeTicketDate: Date?)

data class LadderTicketPrediction(val ticketId: Long, val corner: Corner, val isGoal: Boolean)

data class LadderTicketPublish(val ladderUserAttemptId: Int)
