package com.ixdezo.mapping

import com.ixdezo.model.balance.CurrencyEnum
import javax.inject.Inject

/** A currency or buff to the code the server expects. */
class CurrencyEnumToStringMapper @Inject constructor() : Mapper<CurrencyEnum, String> {
    override fun invoke(from: CurrencyEnum): String = from.value
}
