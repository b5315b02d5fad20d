/*
 * Adapts the domain error handler to the common ErrorHandler interface, turning any throwable into
 * a BofpException.
 */
package by.meldazo.olimpbattle.network

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.common.errors.exception.BofpExceptionWithCode
import javax.inject.Inject

class ErrorHandlerImpl @Inject constructor(
    private val errorHandler: by.valrerex.domain.errors.ErrorHandler
): ErrorHandler {

    override fun invoke(throwable: Throwable): BofpException {
        // Already-converted exceptions pass through unchanged, so the domain handler never sees
        // them a second time.
        if (throwable is BofpException) return throwable

        val domainException = errorHandler(throwable)
        // A non-null domain code selects BofpExceptionWithCode; otherwise a plain BofpException
        // carries only the message.
        return domainException.code?.let { BofpExceptionWithCode(domainException.message, it) }
            ?: BofpException(domainException.message)
    }
}
