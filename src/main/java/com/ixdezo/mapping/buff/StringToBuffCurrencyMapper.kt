package com.ixdezo.mapping.buff

import com.ixdezo.mapping.Mapper
import com.ixdezo.model.balance.BuffCurrency
import javax.inject.Inject

/**
 * Server buff code to [BuffCurrency]; an unknown code gives [BuffCurrency.Unknown].
 */
class StringToBuffCurrencyMapper @Inject constructor() : Mapper<String?, BuffCurrency> {
    override fun invoke(from: String?): BuffCurrency =
        BuffCurrency.entries.firstOrNull { it.value == from } ?: BuffCurrency.Unknown
}
