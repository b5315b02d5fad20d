package com.ixdezo.network.exceptions

import com.ixdezo.common.errors.exception.BofpExceptionWithCode
import com.ixdezo.common.errors.exception.ERROR_CODE_UNAUTHORIZED

/** 401 after the Authenticator could not renew the tokens: the user must sign in again. */
class UnauthorizedException : BofpExceptionWithCode(null, ERROR_CODE_UNAUTHORIZED)
