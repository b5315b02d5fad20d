package by.valrerex.domain.usecases.coupon

import com.ixdezo.model.balance.CurrencyEnum

/** Gives [amount] coupons of [currency] to the team [teamId]. */
interface DonateCouponUseCase {
    suspend operator fun invoke(amount: Int, teamId: Int, currency: CurrencyEnum)
}
