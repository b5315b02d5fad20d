package com.ixdezo.common.errors

import com.ixdezo.common.errors.exception.BofpException
import javax.inject.Inject

class ErrorHandlerImpl @Inject constructor(
    private val throwableParser: ThrowableParser,
) : ErrorHandler {

    /**
     * The parser's result is returned when it is already a BofpException; anything else is wrapped,
     * keeping its message and the original throwable as the cause.
     */
    override fun invoke(throwable: Throwable): BofpException =
        when (val parsed = throwableParser.parse(throwable)) {
            is BofpException -> parsed
            else -> BofpException(parsed.message, parsed)
        }
}
