/*
 * Buys coupons by handing the request straight to CouponRepository.
 */
package by.valrerex.domain.usecases.coupon

import by.valrerex.domain.repository.CouponRepository
import com.ixdezo.model.balance.CurrencyEnum

import javax.inject.Inject

class BuyCouponUseCaseImpl @Inject constructor(
    private val repository: CouponRepository,
) : BuyCouponUseCase {
    /**
     * Passes the bought currency [to] before the paying [from].
     */
    override suspend fun invoke(amount: Int, from: CurrencyEnum, to: CurrencyEnum) = repository.buy(amount, to, from)
}
