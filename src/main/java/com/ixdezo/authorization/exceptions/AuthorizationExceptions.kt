package com.ixdezo.authorization.exceptions

import com.ixdezo.common.errors.exception.BofpException

/** A required field of the form is empty or invalid. */
class EmptyException : BofpException()

/** The server refused the e-mail or the password (code 400); [text] is its message. */
class EmailException(val text: String) : BofpException(text)

/** The e-mail is not confirmed yet (code 403); [text] is the server's message. */
class EmailConfirmationException(val text: String) : BofpException(text)
