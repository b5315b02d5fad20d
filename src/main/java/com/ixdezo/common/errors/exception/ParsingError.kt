/*
 * Exception whose message is required, unlike the base class, where it is optional.
 */
package com.ixdezo.common.errors.exception

class ParsingError(message: String): BofpException(message)
