package com.ixdezo.network.exceptions

import com.ixdezo.common.errors.exception.BofpExceptionWithCode
import com.ixdezo.common.errors.exception.ERROR_CODE_CONFLICT

/** 409: a message to show, after which the screen closes. */
class CloseException(message: String) : BofpExceptionWithCode(message, ERROR_CODE_CONFLICT)
