package com.ixdezo.mapping

import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.model.balance.Currency
import com.ixdezo.model.balance.CurrencyEnum
import javax.inject.Inject

/**
 * Server currency code to a plain currency or a buff; an unknown code gives [Currency.Unknown].
 */
class StringToCurrencyEnumMapper @Inject constructor() : Mapper<String?, CurrencyEnum> {
    override fun invoke(from: String?): CurrencyEnum =
        Currency.entries.firstOrNull { it.value == from }
            ?: BuffCurrency.entries.firstOrNull { it.value == from }
            ?: Currency.Unknown
}
