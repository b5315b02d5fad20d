package com.ixdezo.common.errors.exception

/** Token not found. */
object TokenNotFoundException: BofpException()
