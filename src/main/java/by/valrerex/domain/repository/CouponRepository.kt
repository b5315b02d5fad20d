package by.valrerex.domain.repository

import by.valrerex.domain.models.coupon.CouponRates
import com.ixdezo.model.balance.CurrencyEnum

/** The coupons' rates and the buying, selling and donating of them. */
interface CouponRepository {
    suspend fun getOperationsRates(currency: CurrencyEnum): CouponRates
    suspend fun buy(amount: Int, to: CurrencyEnum, from: CurrencyEnum)
    suspend fun sell(amount: Int, to: CurrencyEnum, from: CurrencyEnum)
    suspend fun donate(amount: Int, teamId: Int, currency: CurrencyEnum)
}
