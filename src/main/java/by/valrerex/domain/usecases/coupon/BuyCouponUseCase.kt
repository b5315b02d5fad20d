package by.valrerex.domain.usecases.coupon

import com.ixdezo.model.balance.CurrencyEnum

/** Buys [amount] of [to], paid in [from]. */
interface BuyCouponUseCase {
    suspend operator fun invoke(amount: Int, from: CurrencyEnum, to: CurrencyEnum)
}
