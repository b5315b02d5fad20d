package com.ixdezo.network.exceptions

import com.ixdezo.common.errors.exception.BofpExceptionWithCode
import com.ixdezo.common.errors.exception.ERROR_CODE_CONFLICT

/** 409: the user has to create a tennis double of this kind first. */
sealed class DoubleTennisException(message: String) : BofpExceptionWithCode(message, ERROR_CODE_CONFLICT) {
    class CreateWtaDoubleException(message: String) : DoubleTennisException(message)
    class CreateAtpDoubleException(message: String) : DoubleTennisException(message)
    class CreateMixedDoubleException(message: String) : DoubleTennisException(message)
}
