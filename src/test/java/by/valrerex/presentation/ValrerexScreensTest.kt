package by.valrerex.presentation

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import by.valrerex.presentation.ui.popups.AtpWtaSelectionDialog
import by.valrerex.presentation.ui.store.StoreBuyBoxDialog
import com.ixdezo.standin.boughtBoxes
import com.ixdezo.standin.genderId
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The by.valrerex screens as a signed-in player reaches them from the main screen, by tapping,
 * against the stand-in. Writes a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ValrerexScreensTest : ScreenTestKit() {

    @Before
    fun start() {
        signIn()
        launch()
    }

    private fun view(id: Int): View? = roots().firstNotNullOfOrNull { it.findViewById<View>(id) }

    @Test
    fun atpWtaChoiceIsSentAsTheProfilesGender() {
        // the profile's tennis card, below its first screen, offers the choice while the profile has no gender
        click { it.text() == "Profile" && it.clickable() }
        waitUntil {
            node { chooseGender(it) } != null || run {
                nodes().firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                    ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f) }
                false
            }
        }
        click { chooseGender(it) }
        waitUntil { text("WTA") != null || view(by.valrerex.legacy.presentation.R.id.btn_confirm) != null }
        val confirm = view(by.valrerex.legacy.presentation.R.id.btn_confirm)!!
        // nothing chosen yet: nothing to confirm
        assertFalse(confirm.isEnabled)
        shot("60-atp-wta")
        view(by.valrerex.legacy.presentation.R.id.item_wta)!!.performClick()
        idle()
        confirm.performClick()
        waitUntil { player.genderId() == 2 }
        waitUntil { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.none { it is AtpWtaSelectionDialog } }
        assertEquals(2, player.genderId())
        // the profile comes again with the gender chosen: the card offers the choice no more
        waitUntil { node { chooseGender(it) } == null }
    }

    private fun chooseGender(node: SemanticsNode) = node.text().orEmpty().contains("Action choose gender")

    private fun openStore() {
        click { it.text() == "Menu" }
        click { it.text() == "Store title" && it.clickable() }
        // the balances a buy is checked against (their title written once they are loaded) come apart from the boxes
        waitUntil { text("Bronze box") != null && text("Gold box") != null && text("Balance section coins") != null }
    }

    /** Clicks the price button of the store card titled [box]. */
    private fun buy(box: String) {
        val card = roots().flatMap { walk(it) }.first { it is android.widget.TextView && it.isShown && it.text.toString() == box }
        generateSequence(card.parent as View) { it.parent as? View }
            .first { it.findViewById<View>(by.valrerex.legacy.presentation.R.id.tv_item_action) != null }
            .findViewById<View>(by.valrerex.legacy.presentation.R.id.tv_item_action)!!.performClick()
        waitUntil { view(by.valrerex.legacy.presentation.R.id.btn_buy_item) != null }
    }

    private fun buyDialogOpen() = roots().flatMap { walk(it) }.any { it.id == by.valrerex.legacy.presentation.R.id.btn_buy_item && it.isShown }

    @Test
    fun storeShowsItsGroupsAndSellsABox() {
        openStore()
        assertTrue(text("Open a box for a random reward") != null)
        shot("61-store")
        buy("Bronze box")
        shot("62-store-buy-box")
        view(by.valrerex.legacy.presentation.R.id.btn_buy_item)!!.performClick()
        waitUntil { player.boughtBoxes() == listOf(11L) }
        waitUntil { !buyDialogOpen() }
        // paid 500, rolled the box's first item, 100
        assertEquals(1100L, player.coins)
    }

    @Test
    fun boxTheBalanceCantPayIsNotBought() {
        openStore()
        // 5000 coins against the player's 1500: refused before anything is sent
        buy("Gold box")
        view(by.valrerex.legacy.presentation.R.id.btn_buy_item)!!.performClick()
        waitUntil { node { it.text() == "Not enough funds" } != null }
        shot("63-store-not-enough")
        assertTrue(server.requests.none { it.startsWith("POST /v2/boxes/") })
    }

    @Test
    fun buyTheServerRefusesShowsItsError() {
        openStore()
        // the app still shows 1500 coins; the server's account holds less by now, once it has answered the store's
        // own balance request (after the launch's): the stand-in answers holding its lock
        waitUntil { server.requests.count { it == "GET /v2/profile" } >= 2 }
        synchronized(server) { player.coins = 100 }
        buy("Bronze box")
        view(by.valrerex.legacy.presentation.R.id.btn_buy_item)!!.performClick()
        waitUntil { node { it.text() == "Not enough coins" } != null }
        assertEquals(emptyList<Long>(), player.boughtBoxes())
        assertEquals(100L, player.coins)
    }
}
