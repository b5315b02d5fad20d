/*
 * Checks that Event gives its content through getContentIfNotHandled only once, returning null
 * afterwards, while peekContent still returns it.
 */
package com.ixdezo.common

import com.ixdezo.common.utils.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EventTest {

    @Test
    fun contentIsHandedOutOnceButCanStillBePeeked() {
        val event = Event("open chat")

        assertEquals("open chat", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
        assertEquals("open chat", event.peekContent())
    }
}
