/*
 * Shared integer error codes; the negative values lie outside the HTTP status range, while 401,
 * 406, 409, 423, 428 and 451 match HTTP status numbers.
 */
package com.ixdezo.common.errors.exception

const val ERROR_CODE_TIME_OUT = -9992
const val ERROR_CODE_NO_INTERNET = -9991
const val ERROR_CODE_HAVE_NO_BLOCKED_HOST = -9994
const val ERROR_CODE_UNAUTHORIZED = 401
const val ERROR_CODE_OLD_VERSION = 406
const val ERROR_CODE_COEFFICIENT_CHANGED = 428
const val ERROR_CODE_USER_AGREEMENT = 451
/**
 * This code has six digits, so it cannot clash with any three-digit HTTP status.
 */
const val ERROR_CODE_COEFFICIENT_CHANGED_STOCK_ORDER = 400001
const val ERROR_CODE_CONFLICT = 409
const val ERROR_CODE_QUIZ_FINISHED = 423
