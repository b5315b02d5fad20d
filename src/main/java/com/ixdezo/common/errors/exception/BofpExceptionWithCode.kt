package com.ixdezo.common.errors.exception

/**
 * An error that carries a code: the HTTP status of the failed request, or one of the codes in
 * CodesKt.
 */
open class BofpExceptionWithCode(
    message: String?,
    val code: Int,
    cause: Throwable? = null,
) : BofpException(message, cause)
