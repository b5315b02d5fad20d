package com.ixdezo.mapping

import com.ixdezo.model.balance.Currency
import javax.inject.Inject

/**
 * Server currency code to [Currency]; an unknown code gives [Currency.Unknown].
 */
class StringToCurrencyMapper @Inject constructor() : Mapper<String?, Currency> {
    override fun invoke(from: String?): Currency =
        Currency.entries.firstOrNull { it.value == from } ?: Currency.Unknown
}
