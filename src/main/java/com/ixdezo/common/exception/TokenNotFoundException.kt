package com.ixdezo.common.exception

/** Token not found. */
object TokenNotFoundException: BofpException()
