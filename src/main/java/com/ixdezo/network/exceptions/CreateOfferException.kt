package com.ixdezo.network.exceptions

import com.ixdezo.common.errors.exception.BofpExceptionWithCode
import com.ixdezo.common.errors.exception.ERROR_CODE_COEFFICIENT_CHANGED_STOCK_ORDER

/** An offer could not be created at the price asked; [totalPrice] is the server's current one. */
class CreateOfferException(
    error: String?,
    cause: Throwable,
    val totalPrice: Float?,
) : BofpExceptionWithCode(error, ERROR_CODE_COEFFICIENT_CHANGED_STOCK_ORDER, cause)
