package com.ixdezo.buffs

import androidx.datastore.dataStoreFile
import com.ixdezo.profile.di.SocketEventHandlerModule
import com.ixdezo.standin.sendSocketEvent
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A buffs update on the socket (UserBuffsUpdateEventHandler) refreshes the profile and the user's
 * buffs, which the buffs DataStore then holds as the stand-in answered them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BuffsSocketTest : ScreenTestKit() {

    /**
     * Returns null on any failure, such as a file not yet written or not yet parseable, so
     * waitUntil can poll it from before the first write.
     */
    private fun storedBuffs(): List<Pair<String, Int>>? = runCatching {
        // Parses the raw protobuf file and turns each stored buff into a currency-to-amount pair,
        // keeping the stored order.
        context.dataStoreFile("buffs_preferences.pb").inputStream().use { BuffInfoListPreferences.parseFrom(it) }
            .buffsList.map { it.currency to it.amount }
    }.getOrNull()

    @Test
    fun socketBuffsUpdateRefreshesStoredBuffs() {
        signIn()
        launch()
        // Polls until sending an event no handler is meant for succeeds, so the buffs event below
        // is only sent once the socket takes events.
        waitUntil { server.sendSocketEvent("unknown_event") }
        // Counted after launch, so the check below counts only profile requests made after the
        // buffs event.
        val profiles = server.requests.count { it == "GET /v2/profile" }

        server.sendSocketEvent(SocketEventHandlerModule.USER_BUFFS_UPDATE)
        waitUntil { storedBuffs()?.isNotEmpty() == true }

        assertEquals(listOf("INJURY_BUFF_TOKEN" to 1, "RED_CARD_CANCEL_BUFF_TOKEN" to 0), storedBuffs())
        assertEquals(true, server.requests.count { it == "GET /v2/profile" } > profiles)
    }
}
