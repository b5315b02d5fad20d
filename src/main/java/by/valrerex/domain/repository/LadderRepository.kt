/*
 * Loads a ladder's active and completed coupons, one active coupon and its history by attempt id,
 * and completes an attempt. Every call suspends.
 */
package by.valrerex.domain.repository

import by.valrerex.domain.models.ladder.LadderActiveCoupon
import by.valrerex.domain.models.ladder.LadderCompletedCoupon
import by.valrerex.domain.models.ladder.LadderCouponHistory

/** The user's ladder coupons (RepositoryModule binds LadderRepositoryImpl to it). */
interface LadderRepository {

    suspend fun getActiveCoupons(ladderId: Long): List<LadderActiveCoupon>

    /**
     * limit and offset page the completed coupons.
     */
    suspend fun getCompletedCoupons(ladderId: Long, limit: Int, offset: Int): List<LadderCompletedCoupon>

    suspend fun getActiveCouponById(ladderUserAttemptId: Int): LadderActiveCoupon

    suspend fun getCouponHistory(ladderUserAttemptId: Int): List<LadderCouponHistory>

    /**
     * Takes the same Int attempt id as the two lookups above it, which is the type a transaction's
     * AdditionalInfo.ladderUserAttemptId holds.
     */
    suspend fun completeUserAttempt(ladderUserAttemptId: Int)
}
