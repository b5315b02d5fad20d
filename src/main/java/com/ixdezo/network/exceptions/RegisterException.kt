package com.ixdezo.network.exceptions

import com.ixdezo.common.errors.exception.BofpExceptionWithCode
import com.ixdezo.common.errors.exception.ERROR_CODE_CONFLICT

/** 409: the user has to register first. */
class RegisterException(message: String) : BofpExceptionWithCode(message, ERROR_CODE_CONFLICT)
