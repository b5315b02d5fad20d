package com.ixdezo.profile

import com.ixdezo.test.ScreenTestKit
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The signed-in user's profile goes through the profile DataStore: the profile tab shows what the
 * app stored in profile_preferences.pb from the server's answer, and a refresh stores the change.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileStoreScreenTest : ScreenTestKit() {

    private fun stored(): ProfilePreferences? =
        File(context.filesDir, "datastore/profile_preferences.pb").takeIf { it.exists() }
            ?.inputStream()?.use { ProfilePreferences.parseFrom(it) }

    @Test
    fun profileTabShowsTheStoredProfile() {
        player.coins = 4321
        signIn()
        launch()
        click { it.text() == "Profile" && it.clickable() }
        waitUntil { node { it.text() == PLAYER_NAME } != null }
        waitUntil { stored()?.user?.profileName == PLAYER_NAME }
        assertEquals(4321L, stored()!!.balancesList.single().balance)
        shot("profile-stored")
    }
}
