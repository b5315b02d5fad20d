/*
 * Fetches a currency's coupon rates from CouponRepository and returns them unchanged.
 */
package by.valrerex.domain.usecases.coupon

import by.valrerex.domain.repository.CouponRepository
import by.valrerex.domain.models.coupon.CouponRates
import com.ixdezo.model.balance.CurrencyEnum

import javax.inject.Inject

class GetOperationsRatesUseCaseImpl @Inject constructor(
    private val repository: CouponRepository,
) : GetOperationsRatesUseCase {
    /**
     * Makes one repository call per invocation; this class caches nothing.
     */
    override suspend fun invoke(currency: CurrencyEnum): CouponRates = repository.getOperationsRates(currency)
}
