package com.ixdezo.network.exceptions

import com.ixdezo.common.errors.exception.BofpExceptionWithCode
import com.ixdezo.common.errors.exception.ERROR_CODE_TIME_OUT

/** A request failed on the network (no answer, connection lost). */
class TimeOutException : BofpExceptionWithCode(null, ERROR_CODE_TIME_OUT)
