package by.valrerex.domain.errors

import com.ixdezo.common.errors.exception.BofpException

/** The answer did not reach the server in time. */
class QuizTimeoutException(message: String?, cause: Throwable?) : BofpException(message, cause)
