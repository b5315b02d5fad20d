package com.ixdezo.network.exceptions

import com.ixdezo.common.errors.exception.BofpExceptionWithCode
import com.ixdezo.common.errors.exception.ERROR_CODE_USER_AGREEMENT

/** 451: the user has to accept the current user agreement first. */
class UserAgreementException : BofpExceptionWithCode(null, ERROR_CODE_USER_AGREEMENT)
