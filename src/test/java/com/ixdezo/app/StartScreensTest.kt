package com.ixdezo.app

import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.ixdezo.authorization.ui.AuthorizationFragment
import com.ixdezo.datastore.provider.TokenProvider
import com.ixdezo.main.MainFragment
import com.ixdezo.network.server.ServerManagerImpl
import com.ixdezo.standin.addChat
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start as a user meets it, against the stand-in server: signed out, the authorization screen;
 * sign-in by e-mail (typed into the fields, button pressed) to the main screen with its bottom bar;
 * a wrong password; password recovery; the server list. Writes a PNG of each screen reached under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreensTest : ScreenTestKit() {

    @Test
    fun startSignedOutShowsAuthorization() {
        launch(stepFrames = false)
        assertNotNull(nodes().mapNotNull { it.text() }.toString(), node { it.text() == "Sign in" && it.clickable() })
        shot("01-authorization")
    }

    @Test
    fun signInByEmailReachesMainScreen() {
        launch(stepFrames = false)
        click { it.text() == "Sign in" && it.clickable() }
        shot("02-sign-in-by-email")
        signInByEmail(EMAIL, PASSWORD)
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is MainFragment }
        assertTrue("POST /v2/auth/email/sign-in" in server.requests)
        assertNotNull(TokenProvider(context).accessToken)
        waitUntil { node { it.text() == "Tournaments" } != null }
        assertNotNull(node { it.text() == "Profile" })
        // the main screen loads the signed-in user's profile with the token the sign-in stored
        waitUntil { "GET /v2/profile" in server.requests }
        shot("03-main")
    }

    @Test
    fun signedInStartRenewsExpiredTokenAndShowsMainScreen() {
        // a user who signed in earlier; the server has expired the stored access token since
        signIn()
        val access = TokenProvider(context).accessToken
        server.expireAccessTokens()
        launch(stepFrames = false)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is MainFragment)
        waitUntil { server.requests.count { it == "GET /v2/profile" } == 2 }
        assertEquals(
            listOf("GET /v2/profile", "POST /profile/api/v1/refresh-token/refresh/", "GET /v2/profile"),
            // the notifications callback and the drawer's menu make requests of their own meanwhile
            server.requests.filter { it == "GET /v2/profile" || "refresh-token" in it },
        )
        assertTrue(TokenProvider(context).accessToken != access)
    }

    /** A user who signed in earlier. */
    private fun launchSignedIn() {
        signIn()
        launch()
    }

    @Test
    fun profileTabShowsSignedInProfile() {
        launchSignedIn()
        click { it.text() == "Profile" && it.clickable() }
        waitUntil { node { it.text() == "Stand-in Player" } != null }
        shot("08-profile")
    }

    @Test
    fun mainScreenBalanceFollowsTheProfile() {
        launchSignedIn()
        val main = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as MainFragment
        val model = ViewModelProvider(main)[com.ixdezo.main.MainViewModel::class.java]
        waitUntil { model.balanceState.value == player.coins.toInt() }
    }

    @Test
    fun messageDialogClosesWhenTheActivityIsRecreated() {
        launchSignedIn()
        activity.proceedError(RuntimeException("Try again later"), null, null)
        waitUntil { node { it.text() == "Try again later" } != null }
        // as on rotation, the activity is rebuilt from its saved state; the dialog, rebuilt
        // without its texts and actions, is closed rather than shown empty
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state).destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup(state)
        waitUntil { activity.supportFragmentManager.findFragmentByTag("message") == null }
        assertNull(node { it.text() == "Try again later" })
    }

    @Test
    fun menuTabShowsSignedInUserInDrawer() {
        // unread chat messages, as the server's profile badge counts them from the chats
        player.addChat("Other Player", "See you at the match", unread = 7)
        launchSignedIn()
        click { it.text() == "Menu" && it.clickable() }
        val drawer = activity.findViewById<DrawerLayout>(com.ixdezo.main.R.id.drawer_layout)
        assertTrue(drawer!!.isDrawerOpen(GravityCompat.END))
        waitUntil { node { it.text() == "Stand-in Player" } != null }
        // the chats item counts the badge's unread messages, which the socket stream starts from
        waitUntil { node { it.text()?.startsWith("Chats") == true && it.text()!!.contains("7") } != null }
        shot("09-menu")
    }

    @Test
    fun menuLogoutEndsSessionAndReturnsToAuthorization() {
        launchSignedIn()
        click { it.text() == "Menu" && it.clickable() }
        // under the tournaments list's toolbar the menu scrolls to its last item
        node { it.config.getOrNull(SemanticsActions.ScrollBy) != null }!!.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1000f)
        click { it.text() == "Log out" && it.clickable() }
        waitUntil { "POST /profile/api/v1/logout/" in server.requests }
        waitUntil { shadowOf(activity).nextStartedActivity != null }
        assertNull(TokenProvider(context).accessToken)
        // the activity started afresh finds no tokens and opens the authorization screen
        launch(stepFrames = false)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is AuthorizationFragment)
    }

    @Test
    fun activitiesTabShowsActivities() {
        launchSignedIn()
        click { it.text() == "Activity" && it.clickable() }
        waitUntil { node { it.text()?.endsWith("Daily cup") == true } != null }
        shot("10-activity")
    }

    @Test
    fun wrongPasswordIsShown() {
        launch(stepFrames = false)
        click { it.text() == "Sign in" && it.clickable() }
        signInByEmail(EMAIL, "wrong")
        waitUntil { node { it.text() == "Wrong e-mail or password" } != null }
        assertNull(TokenProvider(context).accessToken)
        shot("04-wrong-password")
    }

    @Test
    fun unconfirmedEmailShowsServerMessage() {
        launch(stepFrames = false)
        server.addAccount("new@example.com", PASSWORD, "New Player", confirmed = false)
        click { it.text() == "Sign in" && it.clickable() }
        signInByEmail("new@example.com", PASSWORD)
        waitUntil { node { it.text() == "Confirm your e-mail first" } != null }
        assertNull(TokenProvider(context).accessToken)
    }

    @Test
    fun emptyPasswordIsRefusedWithoutRequest() {
        launch(stepFrames = false)
        click { it.text() == "Sign in" && it.clickable() }
        signInByEmail(EMAIL, "")
        waitUntil { node { it.text() == FILL_ALL_FIELDS } != null }
        assertTrue(server.requests.isEmpty())
    }

    @Test
    fun recoveryEmailRequestsResetLink() {
        launch(stepFrames = false)
        click { it.text() == "Sign in" && it.clickable() }
        click { it.text() == "Forgot password?" || (it.clickable() && it.text()?.contains("orgot") == true) }
        shot("05-recovery-email")
        setText(0, EMAIL)
        click { it.text() == "Reset password" && it.clickable() }
        // the server's answer shows as a snackbar
        waitUntil { EMAIL in server.resetRequests && node { it.text()?.startsWith("Check your e-mail") == true } != null }
        shot("06-recovery-email-sent")
    }

    @Test
    fun serverListSelectsServer() {
        launch(stepFrames = false)
        val logo = node { it.config.getOrNull(SemanticsActions.OnLongClick) != null }!!
        logo.config[SemanticsActions.OnLongClick].action!!.invoke()
        waitUntil { node { it.text() == "Dev" } != null }
        shot("07-server-list")
        val dev = node { it.text() == "Dev" }!!
        // the rows' switches, in the list's order: Prod, Dev
        nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals("Dev", ServerManagerImpl(context).server.name)
    }

    private fun signInByEmail(email: String, password: String) {
        setText(0, email)
        setText(1, password)
        click { it.text() == "Sign in" && it.clickable() }
    }

    private companion object {
        val FILL_ALL_FIELDS: String
            get() = RuntimeEnvironment.getApplication().getString(com.ixdezo.legacy.strings.R.string.error_fill_all_fields)
    }
}
