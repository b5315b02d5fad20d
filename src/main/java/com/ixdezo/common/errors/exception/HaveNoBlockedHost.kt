/*
 * Exception taking only an optional message and never passing a cause to the base class.
 */
package com.ixdezo.common.errors.exception

class HaveNoBlockedHost(message: String? = null): BofpException(message)
