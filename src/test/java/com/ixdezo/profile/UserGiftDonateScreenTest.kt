/*
 * Drives another user's profile through the real activity and checks that each coin send reaches
 * the server. After signing in and navigating to the profile route, the test opens the menu by
 * reflection, taps a row, and then taps the sheet's send button. It waits until the server sees
 * the request and the new balances. The same menu opening and button matching are used for gift
 * and for donate, one after the other.
 */
package com.ixdezo.profile

import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.profile.ui.ProfileFragment
import com.ixdezo.profile.ui.state.ProfileScreenUiState
import com.ixdezo.profile.ui.state.ProfileScreenUiState.UserProfileUiState.UserMenuState
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Another user's profile (LegacyRoute.UserFragment): the menu's gift and donate rows open their
 * sheets, and each sheet's button sends the coins to the stand-in. This version's menu mapper
 * enables neither row, so the test hands the profile's menu a state with both on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserGiftDonateScreenTest : ScreenTestKit() {

    private fun openMenu() {
        // first throws if no ProfileFragment is attached, which makes a failed navigation show up
        // here.
        val fragment = activity.supportFragmentManager.fragments.first { it is ProfileFragment }
        // showMenu is not public, so it is looked up and made accessible. It is called with a menu
        // state whose two flags are on, which replaces what the fragment would build from its own
        // state.
        ProfileFragment::class.java.getDeclaredMethod("showMenu", ProfileScreenUiState.ProfileUiState.MenuState::class.java)
            .apply { isAccessible = true }
            .invoke(fragment, UserMenuState("Rival", isEnableSendGift = true, isEnableDonateAndRefund = true))
        // Idles so the menu is composed before the next click searches for its rows.
        idle()
    }

    /**
     * Matches a clickable node that starts with the prefix but is longer than it, so it picks the
     * sheet's button rather than the menu row or title that reads exactly the prefix.
     */
    private fun button(prefix: String) = { n: androidx.compose.ui.semantics.SemanticsNode ->
        n.clickable() && n.text().orEmpty().startsWith(prefix) && n.text() != prefix
    }

    @Test
    fun giftAndDonateReachTheStandIn() {
        // Each send takes 10_000 from the player: 50_000 becomes 40_000 and then 30_000, while the
        // other account goes from 11_500 to 21_500.
        player.coins = 50_000
        val rival = server.addAccount("rival@example.com", "secret-2", "Rival Player")
        signIn()
        launch()
        legacyNavigate(activity, LegacyRoute.UserFragment(rival.id))
        waitUntil { node { it.text() == "Rival Player" } != null }

        openMenu()
        // The exact text match hits the menu row; the longer button in the sheet is matched later
        // by button().
        click { it.text() == "Send gift" && it.clickable() }
        waitUntil { node { it.text() == "Gift amount" } != null }
        shot("profile-send-gift")
        click(button("Send gift"))
        waitUntil { server.requests.contains("POST /v1/users/${rival.id}/coins/donate") && rival.coins == 11_500L }
        assertEquals(40_000L, player.coins)

        openMenu()
        click { it.clickable() && it.text() == "Donate / refund" }
        waitUntil { node { it.text() == "Donate amount" } != null }
        shot("profile-donate")
        click(button("Donate"))
        waitUntil { rival.coins == 21_500L }
        assertEquals(30_000L, player.coins)
        idle()
    }
}
