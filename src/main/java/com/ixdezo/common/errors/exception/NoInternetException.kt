/*
 * Singleton exception with neither message nor cause, so one shared instance is thrown.
 */
package com.ixdezo.common.errors.exception

object NoInternetException: BofpException()
