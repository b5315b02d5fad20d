/*
 * Turns a currency code string into the Currency entry with an equal value; null or unmatched
 * input gives Currency.Unknown.
 */
package by.valrerex.remote.mapper.finance

import com.ixdezo.model.balance.Currency

import com.ixdezo.mapping.Mapper

import javax.inject.Inject

class CurrencyResponseMapper @Inject constructor() : Mapper<String?, Currency> {

    override fun invoke(response: String?): Currency = Currency.values().firstOrNull {
        it.value == response
    } ?: Currency.Unknown
}
