package by.valrerex.domain.errors

/**
 * Converts a [Throwable] into a [BofpException].
 */
interface ErrorHandler {
    /**
     * Being an operator, a handler can be called directly as handler(throwable).
     */
    operator fun invoke(throwable: Throwable): BofpException
}
