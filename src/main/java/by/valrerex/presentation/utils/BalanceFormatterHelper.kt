/*
 * Joins an amount and a currency name through a two-string format resource, choosing the team
 * coupon or coin currency name; the Int overload formats the number first, and the String overload
 * inserts it unchanged.
 */
package by.valrerex.presentation.utils

import android.content.Context
import by.valrerex.legacy.presentation.R as CoreR
import com.ixdezo.legacy.strings.R as Resource
import com.ixdezo.ui.comon.format

object BalanceFormatterHelper {

    fun format(context: Context?, amount: Int?, useCouponCurrency: Boolean?): String {
        // A missing context or amount yields an empty string instead of failing.
        if (context == null || amount == null) return ""
        val currencyName = context.getString(
            if (useCouponCurrency ?: false) {
                Resource.string.currency_team_coupon
            } else {
                Resource.string.currency_coin
            }
        )

        return context.getString(
            CoreR.string.format_two_string_with_space,
            amount.format(),
            currencyName
        )
    }

    fun format(context: Context?, amount: String?, useCouponCurrency: Boolean?): String {
        if (context == null || amount == null) return ""
        val currencyName = context.getString(
            if (useCouponCurrency ?: false) {
                Resource.string.currency_team_coupon
            } else {
                Resource.string.currency_coin
            }
        )

        return context.getString(
            CoreR.string.format_two_string_with_space,
            amount,
            currencyName
        )
    }

}
