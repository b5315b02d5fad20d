/*
 * Callable contract that converts any Throwable into the app's BofpException type.
 */
package com.ixdezo.common.errors

import com.ixdezo.common.errors.exception.BofpException

interface ErrorHandler {

    operator fun invoke(throwable: Throwable): BofpException
}
