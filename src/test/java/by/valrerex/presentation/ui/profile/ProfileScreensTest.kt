package by.valrerex.presentation.ui.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.R
import android.view.KeyEvent
import android.widget.AdapterView
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import by.meldazo.olimpbattle.fragments.settings.PushSettingsFragment
import com.ixdezo.authorization.ui.ChangeEmailLoginFragment
import com.ixdezo.navigation.LegacyNavigator
import com.ixdezo.standin.countryCode
import com.ixdezo.standin.dropEmailLogin
import com.ixdezo.standin.emailLogin
import com.ixdezo.standin.joinCountry
import com.ixdezo.standin.settingStatus
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The by.valrerex profile screens as a signed-in player reaches them, against the stand-in: the
 * country choice that the profile tab opens, and the profile settings (a setting's choice, the
 * name, the notifications row). Nothing in the first commit opens the profile settings: the tests
 * open them as the app's navigator would. Writes a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileScreensTest : ScreenTestKit() {

    private fun views(): List<View> = roots().flatMap { walk(it) }

    /** The list row that shows [name]. */
    private fun row(name: String): View =
        generateSequence(text(name) as View) { it.parent as? View }.first { it.parent is RecyclerView }

    private fun openProfileTab() {
        click { it.text() == "Profile" && it.clickable() }
    }

    @Test
    fun countryChosenOnTheProfileComesBackFromTheServer() {
        signIn()
        launch()
        openProfileTab()
        click { it.text() == "Choose country" }
        waitUntil { text("Belarus") != null && text("Germany") != null }
        // a player without a country sees the first conference's countries, no prices
        assertNull(text("Brazil"))
        assertTrue(views().none { it.id == R.id.sort_price && it.isShown })
        shot("64-choose-country")
        row("Belarus").performClick()
        waitUntil { player.countryCode() == "BY" }
        // joining a first country is free
        assertEquals(1500L, player.coins)
        waitUntil { views().none { it.id == R.id.sort_country } }
        // the profile, opened again, shows the country the server now gives
        click { it.text() == "Menu" && it.clickable() }
        openProfileTab()
        waitUntil { node { it.text() == "Belarus" } != null }
    }

    private fun view(id: Int): View = views().first { it.id == id && it.isShown }

    private fun pressMenuKey() {
        activity.window.callback.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        activity.window.callback.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU))
        idle()
    }

    private fun openProfileSettings() {
        signIn()
        launch()
        (activity as LegacyNavigator).navigateToFragment(ProfileSettingsFragment::class)
        idle()
        // the settings and the profile (its name; the name's and country's rows open only once it is there) come apart
        waitUntil { text("Team invitations") != null && text(EMAIL) != null && text(PLAYER_NAME) != null }
    }

    @Test
    fun profileSettingsSaveAChoiceAndOpenThePushSettings() {
        openProfileSettings()
        // the server's settings with their chosen options, the name and the e-mail login
        assertTrue(text("Everyone") != null && text(PLAYER_NAME) != null)
        shot("66-profile-settings")
        row("Team invitations").performClick()
        waitUntil { text("Nobody") != null }
        row("Nobody").performClick()
        idle()
        shot("67-profile-settings-option")
        // the choice is sent on going back, and the list shows what the server answers
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { player.settingStatus(1) == 2 }
        waitUntil { text("Nobody") != null && text("Team invitations") != null }
        row("Profile settings notifications settings").performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is PushSettingsFragment } }
    }

    @Test
    fun nameSavedInTheDetailsComesBackFromTheServer() {
        openProfileSettings()
        view(R.id.user_settings_name).performClick()
        waitUntil { views().any { it.id == R.id.profile_settings_last_name_status && it.isShown } }
        // the screen's menu (the host has no app bar: the menu key opens it); its Save is enabled
        // once a name differs from the saved one
        pressMenuKey()
        waitUntil { text("Save") != null }
        (view(R.id.profile_settings_first_name_status) as EditText).setText("New")
        (view(R.id.profile_settings_last_name_status) as EditText).setText("Name")
        idle()
        shot("68-profile-settings-name")
        val save = generateSequence(text("Save") as View) { it.parent as? View }.first { it.parent is AdapterView<*> }
        (save.parent as AdapterView<*>).let { it.performItemClick(save, it.getPositionForView(save), 0) }
        idle()
        waitUntil { player.profileName == "New Name" }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { text("New Name") != null }
    }

    @Test
    fun theEmailLoginsMenuOpensThePasswordChange() {
        openProfileSettings()
        view(R.id.email_authorization).performClick()
        waitUntil { text("Change password") != null }
        text("Change password")!!.performClick()
        waitUntil { node { it.text() == "Old password" } != null }
        assertTrue(activity.supportFragmentManager.fragments.any { host ->
            host is ChangeEmailLoginAdapterFragment && host.childFragmentManager.fragments.any { it is ChangeEmailLoginFragment }
        })
        shot("69-change-email-login-password")
    }

    @Test
    fun keyboardDoneWithMismatchedPasswordsCreatesNoEmailLogin() {
        player.dropEmailLogin()
        signIn()
        launch()
        (activity as LegacyNavigator).navigateToFragment(ProfileSettingsFragment::class)
        waitUntil { text("Team invitations") != null && text(PLAYER_NAME) != null }
        view(R.id.email_authorization).performClick()
        waitUntil { fields().size == 3 }
        setText(0, "new@example.com")
        setText(1, "secret-33")
        setText(2, "secret-34")
        // the repeat field's keyboard action sends nothing while the passwords differ
        fields()[2].config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
        setText(1, "secret-34")
        click { it.text() == "Save" }
        waitUntil { player.password == "secret-34" }
        assertEquals("new@example.com", player.emailLogin())
    }

    @Test
    fun movingToAnotherCountryIsConfirmedAndPaid() {
        player.joinCountry("BY")
        openProfileSettings()
        view(R.id.user_settings_country).performClick()
        // a player who has a country sees the moving prices, his own conference first
        waitUntil { text("Germany") != null && text("500 coin") != null }
        text("America")!!.performClick()
        waitUntil { text("Brazil") != null }
        row("Brazil").performClick()
        waitUntil { node { it.text() == "OK" } != null }
        shot("69-move-country")
        click { it.text() == "OK" }
        waitUntil { player.countryCode() == "BR" }
        assertEquals(1050L, player.coins)
        // the sheet closes and the settings show the new country
        waitUntil { text("Brazil") != null && views().none { it.id == R.id.sort_country } }
    }
}
