package com.ixdezo.network.exceptions

import com.ixdezo.common.errors.exception.BofpExceptionWithCode
import com.ixdezo.common.errors.exception.ERROR_CODE_CONFLICT

/** 409: the coefficient changed before the prediction was made. */
class CoeffChangedAlertException(message: String) : BofpExceptionWithCode(message, ERROR_CODE_CONFLICT)
