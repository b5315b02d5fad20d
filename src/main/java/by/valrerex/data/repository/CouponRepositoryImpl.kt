/*
 * Implements CouponRepository by forwarding each call to CouponDataSource inside
 * withContext(ioDispatcher). Callers can therefore suspend from the main thread while the data
 * source runs on the injected dispatcher. Rates, buy, sell and donate pass their arguments through
 * unchanged. Results and exceptions from the data source reach the caller as they are.
 */
package by.valrerex.data.repository

import by.valrerex.data.datasource.CouponDataSource
import by.valrerex.domain.models.coupon.CouponRates
import by.valrerex.domain.repository.CouponRepository

import com.ixdezo.model.balance.CurrencyEnum

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The coupons' calls of the remote data source, on the IO dispatcher. */
class CouponRepositoryImpl @Inject constructor(
    private val couponDataSource: CouponDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : CouponRepository {

    override suspend fun getOperationsRates(currency: CurrencyEnum): CouponRates =
        withContext(ioDispatcher) { couponDataSource.getOperationsRates(currency) }

    override suspend fun buy(amount: Int, to: CurrencyEnum, from: CurrencyEnum) =
        withContext(ioDispatcher) { couponDataSource.buy(amount, to, from) }

    override suspend fun sell(amount: Int, to: CurrencyEnum, from: CurrencyEnum) =
        withContext(ioDispatcher) { couponDataSource.sell(amount, to, from) }

    override suspend fun donate(amount: Int, teamId: Int, currency: CurrencyEnum) =
        withContext(ioDispatcher) { couponDataSource.donate(amount, teamId, currency) }
}
