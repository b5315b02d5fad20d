package by.valrerex.domain.usecases.ladder

import by.valrerex.domain.models.ladder.LadderActiveCoupon
import by.valrerex.domain.models.ladder.LadderCompletedCoupon
import by.valrerex.domain.models.ladder.LadderCouponHistory
import by.valrerex.domain.repository.LadderRepository
import javax.inject.Inject

/*
 * The ladder's use cases (LadderUseCaseModule binds them), written from the ladder view models'
 * calls.
 */

/** The levels a coupon has played, by the coupon's (attempt's) id. */
interface GetAllLadderAttemptLevelsResponseSchemaUseCase {
    suspend operator fun invoke(ladderUserAttemptId: Int): List<LadderCouponHistory>
}

class GetAllLadderAttemptLevelsResponseSchemaUseCaseImpl @Inject constructor(
    private val ladderRepository: LadderRepository,
) : GetAllLadderAttemptLevelsResponseSchemaUseCase {
    override suspend fun invoke(ladderUserAttemptId: Int) = ladderRepository.getCouponHistory(ladderUserAttemptId)
}

/** A coupon by its (attempt's) id. */
interface GetAttemptByIdResponseSchemaUseCase {
    suspend operator fun invoke(ladderUserAttemptId: Int): LadderActiveCoupon
}

class GetAttemptByIdResponseSchemaUseCaseImpl @Inject constructor(
    private val ladderRepository: LadderRepository,
) : GetAttemptByIdResponseSchemaUseCase {
    override suspend fun invoke(ladderUserAttemptId: Int) = ladderRepository.getActiveCouponById(ladderUserAttemptId)
}

/** Takes a coupon's coins: the coupon ends, completed. */
interface CompleteUserAttemptUseCase {
    suspend operator fun invoke(ladderUserAttemptId: Int)
}

class CompleteUserAttemptUseCaseImpl @Inject constructor(
    private val ladderRepository: LadderRepository,
) : CompleteUserAttemptUseCase {
    override suspend fun invoke(ladderUserAttemptId: Int) = ladderRepository.completeUserAttempt(ladderUserAttemptId)
}

/** The user's coupons in play on the ladder. */
interface GetActiveCouponsUseCase {
    suspend operator fun invoke(ladderId: Long): List<LadderActiveCoupon>
}

class GetActiveCouponsUseCaseImpl @Inject constructor(
    private val ladderRepository: LadderRepository,
) : GetActiveCouponsUseCase {
    override suspend fun invoke(ladderId: Long) = ladderRepository.getActiveCoupons(ladderId)
}

/** A page of the user's ended coupons. */
interface GetCompletedCouponsUseCase {
    suspend operator fun invoke(ladderId: Long, limit: Int, offset: Int): List<LadderCompletedCoupon>
}

class GetCompletedCouponsUseCaseImpl @Inject constructor(
    private val ladderRepository: LadderRepository,
) : GetCompletedCouponsUseCase {
    override suspend fun invoke(ladderId: Long, limit: Int, offset: Int) =
        ladderRepository.getCompletedCoupons(ladderId, limit, offset)
}
