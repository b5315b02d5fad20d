/*
 * Declares the suspend calls for coupon currencies: paged transaction lists for a team, rates for
 * one currency, buying and selling between two currencies, and donating to a team.
 */
package by.valrerex.data.datasource

import by.valrerex.domain.models.coupon.CouponRates
import by.valrerex.domain.models.transactions.Transaction

import com.ixdezo.model.balance.CurrencyEnum

interface CouponDataSource {

    suspend fun getCouponsTransactions(
        teamId: Long,
        transactionType: String,
        couponType: CurrencyEnum,
        offset: Int,
        limit: Int
    ): List<Transaction>

    suspend fun getOperationsRates(
        currency: CurrencyEnum
    ): CouponRates

    suspend fun buy(
        amount: Int,
        to: CurrencyEnum,
        from: CurrencyEnum
    )

    suspend fun sell(
        amount: Int,
        to: CurrencyEnum,
        from: CurrencyEnum
    )

    /**
     * teamId is an Int here, while getCouponsTransactions takes a Long teamId.
     */
    suspend fun donate(
        amount: Int,
        teamId: Int,
        currency: CurrencyEnum
    )
}
