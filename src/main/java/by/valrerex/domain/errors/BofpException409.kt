/*
 * Variant for 409 errors that carries an ErrorType, while the inherited code stays null.
 */
package by.valrerex.domain.errors

data class BofpException409(
    override val message: String? = null,
    val exception: Throwable? = null,
    val type: ErrorType,
) : BofpException(message, exception)
