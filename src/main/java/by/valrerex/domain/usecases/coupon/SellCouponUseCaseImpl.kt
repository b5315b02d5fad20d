/*
 * Sells coupons through CouponRepository and adds nothing of its own.
 */
package by.valrerex.domain.usecases.coupon

import by.valrerex.domain.repository.CouponRepository
import com.ixdezo.model.balance.CurrencyEnum

import javax.inject.Inject

class SellCouponUseCaseImpl @Inject constructor(
    private val repository: CouponRepository,
) : SellCouponUseCase {
    /**
     * As in buying, the target [to] is passed before the source [from].
     */
    override suspend fun invoke(amount: Int, from: CurrencyEnum, to: CurrencyEnum) = repository.sell(amount, to, from)
}
