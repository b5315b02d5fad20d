package com.ixdezo.api.v2.responses.common

import com.ixdezo.api.v2.shemas.CurrencyWithAmountSchema

/**
 * A price as the server sends it: an amount and its currency with group, the same object as
 * [CurrencyWithAmountSchema] (its mapper turns it into a Price through the same currency-group
 * mapper).
 */
typealias PriceResponse = CurrencyWithAmountSchema
