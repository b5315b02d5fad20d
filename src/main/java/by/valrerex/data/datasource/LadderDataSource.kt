/*
 * Declares the suspend calls for the ladder feature. Coupons are listed per ladderId, and a single
 * user attempt is read through its ladderUserAttemptId: the coupon itself, its outcomes, its level
 * outcomes and its history. The same id is used to record an outcome or to complete the attempt.
 * Leaderboards are paged by limit and offset, and the ticket calls either create or fetch a
 * ticket, or act on one through a ticketId.
 */
package by.valrerex.data.datasource

import by.valrerex.domain.models.ladder.Corner
import by.valrerex.domain.models.ladder.LadderActiveCoupon
import by.valrerex.domain.models.ladder.LadderCompletedCoupon
import by.valrerex.domain.models.ladder.LadderCouponHistory
import by.valrerex.domain.models.ladder.LadderCouponOutcome
import by.valrerex.domain.models.ladder.LadderLeaderboard
import by.valrerex.domain.models.ladder.LadderLeaderboardFilters
import by.valrerex.domain.models.ladder.LadderTicket
import by.valrerex.domain.models.ladder.LadderTicketPrediction
import by.valrerex.domain.models.ladder.LadderTicketPublish
import by.valrerex.domain.models.ladder.LadderTicketStatus

interface LadderDataSource {

    /**
     * limit comes before offset here and in getLeaderboard, which is the reverse of the coupon and
     * team data sources, so named arguments keep them apart.
     */
    suspend fun getCompletedCoupons(
        limit: Int,
        offset: Int,
        ladderId: Long
    ): List<LadderCompletedCoupon>

    /** Null where the server answers none (the implementation passes the service's null on). */
    suspend fun getActiveCoupons(
        ladderId: Long
    ): List<LadderActiveCoupon>?

    suspend fun getLadderActiveCouponById(
        ladderUserAttemptId: Int
    ): LadderActiveCoupon

    /**
     * This call and getUserAttemptsLevelsOutcomes take the same attempt id and return the same
     * element type; only the remote call they map to differs.
     */
    suspend fun getUserAttemptsOutcomes(
        ladderUserAttemptId: Int
    ): List<LadderCouponOutcome>

    suspend fun getUserAttemptsLevelsOutcomes(
        ladderUserAttemptId: Int
    ): List<LadderCouponOutcome>

    suspend fun getLeaderboard(
        leaderboardId: Long,
        limit: Int,
        offset: Int
    ): LadderLeaderboard

    suspend fun getLadderCouponHistory(
        ladderUserAttemptId: Int
    ): List<LadderCouponHistory>

    suspend fun getLeaderboardFilter(): LadderLeaderboardFilters

    suspend fun getLadderTicketStatus(): LadderTicketStatus

    /**
     * theme may be null here, while getFractionsRules in the tournament source requires one.
     */
    suspend fun getLadderRules(
        ladderId: Long,
        theme: String?
    ): String

    suspend fun createOrGetLadderTicket(): LadderTicket

    suspend fun publishTicketToLadder(ticketId: Long): LadderTicketPublish

    suspend fun createLadderTicketPrediction(
        ticketId: Long,
        corner: Corner
    ): LadderTicketPrediction

    /**
     * Takes both the attempt and the level outcome id and returns nothing, so callers see no
     * result beyond completion of the call.
     */
    suspend fun userAttemptOutcomes(
        ladderUserAttemptId: Int,
        ladderLevelOutcomeId: Int
    )

    suspend fun completeUserAttempt(
        ladderUserAttemptId: Int
    )
}
