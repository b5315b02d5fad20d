/*
 * Numeric error codes; most mirror HTTP statuses, and the negative values lie outside any HTTP
 * status range.
 */
package by.valrerex.domain.errors

const val ERROR_CODE_409: Int = 409

const val ERROR_CODE_QUIZ_FINISHED: Int = 423

/**
 * Two distinct codes both mean a changed coefficient, so checks must cover both.
 */
const val ERROR_CODE_COEFFICIENT_CHANGED_2: Int = 444
const val ERROR_CODE_COEFFICIENT_CHANGED: Int = 428

const val ERROR_CODE_NO_INTERNET: Int = -9991
const val ERROR_CODE_OLD_VERSION: Int = 406

const val ERROR_CODE_TIME_OUT: Int = -9992

const val ERROR_CODE_HAVE_NO_BLOCKED_HOST: Int = -9994
const val ERROR_CODE_USER_AGREEMENT: Int = 451
const val ERROR_CODE_UNAUTHORIZED: Int = 401

const val ERROR_CODE_COEFFICIENT_CHANGED_STOCK_ORDER: Int = 400001
