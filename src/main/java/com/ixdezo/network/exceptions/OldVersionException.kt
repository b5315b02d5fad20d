package com.ixdezo.network.exceptions

import com.ixdezo.common.errors.exception.BofpExceptionWithCode
import com.ixdezo.common.errors.exception.ERROR_CODE_OLD_VERSION

/** 406: the server no longer serves this app version. */
class OldVersionException : BofpExceptionWithCode(null, ERROR_CODE_OLD_VERSION)
