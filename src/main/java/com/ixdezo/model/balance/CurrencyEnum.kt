package com.ixdezo.model.balance

/**
 * Any currency the server names: a plain [Currency] or a [BuffCurrency]. Sealed, so a `when` over
 * both lists every value.
 */
sealed interface CurrencyEnum {
    /** The server's code for this currency. */
    val value: String
}
