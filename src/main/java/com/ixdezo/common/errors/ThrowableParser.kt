package com.ixdezo.common.errors

/**
 * Turns a raw failure (network, HTTP) into the app's own exception types; other throwables are
 * returned as they are.
 */
interface ThrowableParser {
    fun parse(throwable: Throwable): Throwable
}
