package by.valrerex.domain.usecases.coupon

import com.ixdezo.model.balance.CurrencyEnum

/** Sells [amount] of [from] for [to]. */
interface SellCouponUseCase {
    suspend operator fun invoke(amount: Int, from: CurrencyEnum, to: CurrencyEnum)
}
