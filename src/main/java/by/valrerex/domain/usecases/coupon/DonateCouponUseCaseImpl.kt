/*
 * Donates coupons to a team through CouponRepository.
 */
package by.valrerex.domain.usecases.coupon

import by.valrerex.domain.repository.CouponRepository
import com.ixdezo.model.balance.CurrencyEnum

import javax.inject.Inject

class DonateCouponUseCaseImpl @Inject constructor(
    private val repository: CouponRepository,
) : DonateCouponUseCase {
    /**
     * Amount, team and currency reach the repository unchanged and in the same order.
     */
    override suspend fun invoke(amount: Int, teamId: Int, currency: CurrencyEnum) = repository.donate(amount, teamId, currency)
}
