/*
 * Implements LadderRepository as a thin layer over LadderDataSource. Each call runs in the
 * caller's coroutine context with no dispatcher switch, and only the active-coupon list is altered
 * on the way through.
 */
package by.valrerex.data.repository

import by.valrerex.data.datasource.LadderDataSource
import by.valrerex.domain.models.ladder.LadderActiveCoupon
import by.valrerex.domain.models.ladder.LadderCompletedCoupon
import by.valrerex.domain.models.ladder.LadderCouponHistory
import by.valrerex.domain.repository.LadderRepository
import javax.inject.Inject

class LadderRepositoryImpl @Inject constructor(
    private val ladderDataSource: LadderDataSource,
) : LadderRepository {

    /**
     * orEmpty turns a null list from the data source into an empty one, so callers need no null
     * check.
     */
    override suspend fun getActiveCoupons(ladderId: Long): List<LadderActiveCoupon> =
        ladderDataSource.getActiveCoupons(ladderId).orEmpty()

    /**
     * Named arguments bind each value by name, so the data source's parameter order cannot swap
     * limit and offset.
     */
    override suspend fun getCompletedCoupons(ladderId: Long, limit: Int, offset: Int): List<LadderCompletedCoupon> =
        ladderDataSource.getCompletedCoupons(limit = limit, offset = offset, ladderId = ladderId)

    override suspend fun getActiveCouponById(ladderUserAttemptId: Int): LadderActiveCoupon =
        ladderDataSource.getLadderActiveCouponById(ladderUserAttemptId)

    override suspend fun getCouponHistory(ladderUserAttemptId: Int): List<LadderCouponHistory> =
        ladderDataSource.getLadderCouponHistory(ladderUserAttemptId)

    override suspend fun completeUserAttempt(ladderUserAttemptId: Int) =
        ladderDataSource.completeUserAttempt(ladderUserAttemptId)
}
