/*
 * Base exception for the app, with an optional message and cause that both default to null.
 */
package com.ixdezo.common.errors.exception

open class BofpException(message: String? = null, cause: Throwable? = null): Exception(message, cause)
