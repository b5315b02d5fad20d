/*
 * Base app exception that carries an optional numeric code beside the message and cause.
 */
package by.valrerex.domain.errors

open class BofpException(
    message: String? = null,
    exception: Throwable? = null,
    val code: Int? = null,
) : Exception(message, exception)
