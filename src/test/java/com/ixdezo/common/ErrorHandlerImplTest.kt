/*
 * Checks how ErrorHandlerImpl, called as a function, treats a throwable after passing it through
 * the injected ThrowableParser. The three cases are a coded exception built by the parser, a
 * BofpException that comes back unchanged, and any other throwable wrapped into a plain
 * BofpException.
 */
package com.ixdezo.common

import com.ixdezo.common.errors.ErrorHandlerImpl
import com.ixdezo.common.errors.ThrowableParser
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.common.errors.exception.BofpExceptionWithCode
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ErrorHandlerImplTest {

    /** Stands for the network parser: I/O failures become a coded error, the rest pass as they are. */
    private val parser = object : ThrowableParser {
        override fun parse(throwable: Throwable): Throwable =
            if (throwable is IOException) BofpExceptionWithCode("timeout", -9992, throwable) else throwable
    }
    private val errorHandler = ErrorHandlerImpl(parser)

    @Test
    fun parsedBofpExceptionIsReturnedWithItsCode() {
        // The IOException goes through the parser first, so the result is the coded exception the
        // parser built, not a wrap of the IOException.
        val result = errorHandler(IOException("socket closed"))

        assertEquals(-9992, (result as BofpExceptionWithCode).code)
        assertEquals("timeout", result.message)
    }

    @Test
    fun bofpExceptionPassesUnchanged() {
        val exception = BofpException("already handled")

        assertSame(exception, errorHandler(exception))
    }

    @Test
    fun otherThrowableIsWrappedKeepingMessageAndCause() {
        val failure = IllegalArgumentException("bad value")

        val result = errorHandler(failure)

        // The class is compared exactly, so a subclass such as BofpExceptionWithCode would not
        // pass; the message and the cause must both come from the original failure.
        assertEquals(BofpException::class.java, result.javaClass)
        assertEquals("bad value", result.message)
        assertSame(failure, result.cause)
    }
}
