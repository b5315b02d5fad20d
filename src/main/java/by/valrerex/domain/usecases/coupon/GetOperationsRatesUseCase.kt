package by.valrerex.domain.usecases.coupon

import by.valrerex.domain.models.coupon.CouponRates
import com.ixdezo.model.balance.CurrencyEnum

/** The rates of buying, selling and donating [currency]. */
interface GetOperationsRatesUseCase {
    suspend operator fun invoke(currency: CurrencyEnum): CouponRates
}
