/*
 * Gives a BuffCurrency's server code, the reverse of StringToBuffCurrencyMapper for known codes.
 */
package com.ixdezo.mapping.buff

import com.ixdezo.mapping.Mapper
import com.ixdezo.model.balance.BuffCurrency
import javax.inject.Inject

class BuffCurrencyToStringMapper @Inject constructor() : Mapper<BuffCurrency, String> {
    override fun invoke(from: BuffCurrency): String = from.value
}
