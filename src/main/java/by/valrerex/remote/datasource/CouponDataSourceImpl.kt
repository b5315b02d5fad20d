/*
 * Wraps the coupon web service behind CouponDataSource. Each call turns CurrencyEnum values into
 * strings with the currency mapper before the request, and turns responses into domain models with
 * the rates or transactions mapper. Team coupons use their own buy, sell, donate and transaction
 * endpoints. Other currencies go through the convert and finance-transaction endpoints. Write
 * calls return nothing and report a failed response by throwing IllegalStateException.
 */
package by.valrerex.remote.datasource

import by.valrerex.data.datasource.CouponDataSource
import by.valrerex.domain.models.coupon.CouponRates
import by.valrerex.domain.models.transactions.Transaction
import by.valrerex.remote.mapper.coupons.GetCouponsRatesResponseToCouponRatesMapper
import by.valrerex.remote.mapper.transactions.TransactionsMapper
import by.valrerex.remote.model.coupon.BuySellCouponRequest
import by.valrerex.remote.model.coupon.DonateCouponRequest
import by.valrerex.remote.model.transactions.ConvertCurrenciesRequest
import by.valrerex.remote.services.CouponService

import com.ixdezo.mapping.CurrencyEnumToStringMapper
import com.ixdezo.model.balance.Currency
import com.ixdezo.model.balance.CurrencyEnum
import com.ixdezo.network.ServiceCreator

import javax.inject.Inject

class CouponDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val couponMapper: GetCouponsRatesResponseToCouponRatesMapper,
    private val transactionsMapper: TransactionsMapper,
    private val currencyEnumToStringMapper: CurrencyEnumToStringMapper,
) : CouponDataSource {

    /**
     * Built by ServiceCreator on first access and reused after that; Kotlin's lazy synchronizes
     * that first creation by default.
     */
    private val couponService: CouponService by lazy {
        serviceCreator.create(CouponService::class)
    }

    /**
     * The raw service response goes whole to the rates mapper, so its shape decides what
     * CouponRates holds.
     */
    override suspend fun getOperationsRates(currency: CurrencyEnum): CouponRates {
        return couponMapper.invoke(
            couponService
                .getOperationsRates(currencyEnumToStringMapper.invoke(currency))
        )
    }

    /**
     * Only team coupons can be donated; any other currency throws from error() before any request
     * is sent.
     */
    override suspend fun donate(amount: Int, teamId: Int, currency: CurrencyEnum) {
        when (currency) {
            Currency.TeamCoupon -> {
                val donateCouponRequest = DonateCouponRequest(
                    amount = amount,
                    couponType = currencyEnumToStringMapper.invoke(currency),
                    toOwnerId = teamId
                )

                // An unsuccessful response throws IllegalStateException, so the caller learns of
                // success only by not getting an exception.
                check(couponService.donate(donateCouponRequest).isSuccess()) { "Susses is false" }
            }

            else -> error("donation in $currency not supported")
        }
    }

    /**
     * Offset and limit go unchanged to whichever endpoint is picked, and each item is mapped to a
     * Transaction, so an empty page gives an empty list.
     */
    override suspend fun getCouponsTransactions(
        teamId: Long,
        transactionType: String,
        couponType: CurrencyEnum,
        offset: Int,
        limit: Int
    ): List<Transaction> {
        // Team coupons have their own transactions endpoint; other currencies use the finance one
        return if (couponType == Currency.TeamCoupon) {
            couponService.getCouponsTransactions(
                teamId = teamId,
                transactionType = transactionType,
                currency = currencyEnumToStringMapper.invoke(couponType),
                offset = offset,
                limit = limit
            )
        } else {
            couponService.getFinanceTransactions(
                teamId = teamId,
                currency = currencyEnumToStringMapper.invoke(couponType),
                transactionType = transactionType,
                offset = offset,
                limit = limit
            )
        }.map(transactionsMapper::mapFrom)
    }

    /**
     * Branches on the target currency: buy(5, TeamCoupon, X) sends a coupon buy with amount 5 and
     * ignores from, while any other target becomes a conversion from from into to.
     */
    override suspend fun buy(amount: Int, to: CurrencyEnum, from: CurrencyEnum) {
        val isSuccess = when (to) {
            Currency.TeamCoupon -> {
                val buyCouponRequest = BuySellCouponRequest(
                    amount = amount,
                    couponType = currencyEnumToStringMapper.invoke(Currency.TeamCoupon)
                )

                couponService.buy(buyCouponRequest).isSuccess()
            }

            else -> {
                // Here amount is what is to be received (toAmount); sell fills fromAmount instead,
                // so the same number sits on opposite sides of the conversion.
                val convertCurrenciesRequest = ConvertCurrenciesRequest(
                    fromCurrency = currencyEnumToStringMapper.invoke(from),
                    toCurrency = currencyEnumToStringMapper.invoke(to),
                    toAmount = amount
                )

                couponService.convert(convertCurrenciesRequest).isSuccess()
            }
        }

        check(isSuccess) { "Susses is false" }
    }

    /**
     * Branches on the source currency: selling team coupons calls the sell endpoint and ignores
     * to, while any other source converts with amount as the quantity given up.
     */
    override suspend fun sell(amount: Int, to: CurrencyEnum, from: CurrencyEnum) {
        val isSuccess = when (from) {
            Currency.TeamCoupon -> {
                val sellCouponRequest = BuySellCouponRequest(
                    amount = amount,
                    couponType = currencyEnumToStringMapper.invoke(Currency.TeamCoupon)
                )

                couponService.sell(sellCouponRequest).isSuccess()
            }

            else -> {
                val convertCurrenciesRequest = ConvertCurrenciesRequest(
                    fromCurrency = currencyEnumToStringMapper.invoke(from),
                    toCurrency = currencyEnumToStringMapper.invoke(to),
                    fromAmount = amount
                )

                couponService.convert(convertCurrenciesRequest).isSuccess()
            }
        }

        check(isSuccess) { "Susses is false" }
    }
}
