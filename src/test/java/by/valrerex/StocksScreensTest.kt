package by.valrerex

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.ui.store.StoreBuyBoxDialog
import com.ixdezo.standin.boughtBoxes
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The stocks portfolio's shorts and the store's box rewards as a signed-in player reaches them,
 * against the stand-in. Writes a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StocksScreensTest : ScreenTestKit() {

    @Before
    fun start() {
        signIn()
        launch()
    }

    private fun clickText(value: String) {
        waitUntil { text(value) != null }
        generateSequence(text(value) as View) { it.parent as? View }.first { it.isClickable }.performClick()
        idle()
    }

    @Test
    fun aShortsMissingSharesAreBoughtBackThenItIsClosed() {
        click { it.text() == "Profile" && it.clickable() }
        click { it.text()?.startsWith("Portfolio") == true }
        clickText("Shorts")
        // the stand-in's short of 10 Green Foxes, none of which the player holds
        waitUntil { text("Green Foxes") != null && text("Buy back 10 shares") != null }
        shot("72-stocks-shorts")
        // the 50 coins the 10 shares cost are more than the player holds: the refused offer shows the server's words
        player.coins = 40
        clickText("Buy back 10 shares")
        waitUntil { node { it.clickable() && it.text() == "OK" } != null && node { it.text() == "Not enough coins" } != null }
        shot("72-stocks-shorts-refused")
        click { it.clickable() && it.text() == "OK" }
        player.coins = 1500
        clickText("Buy back 10 shares")
        waitUntil { text("Close short") != null }
        assertTrue(server.requests.any { it.startsWith("POST /stocks/api/v4/offers/") })
        assertEquals(1450L, player.coins)
        clickText("Close short")
        waitUntil { text("You hold no shorts") != null }
        assertTrue("POST /stocks/api/v4/users/shorts/close/" in server.requests)
    }

    @Test
    fun dividendsShowWhatTheStocksAndShortsPayByPeriod() {
        click { it.text() == "Profile" && it.clickable() }
        click { it.text()?.startsWith("Portfolio") == true }
        clickText("Dividends")
        // 2% a month of the 20 Red Lions' and 5 Blue Eagles' worth; the Green Foxes short pays a quarter's
        waitUntil { text("Monthly dividends") != null && text("Quarterly dividends") != null }
        assertTrue(textViews().toString(), text("~5.8 coins") != null && text("~1 coins") != null)
        assertTrue(textViews().toString(), text("Red Lions") != null && text("Total: 2 stocks") != null)
        shot("74-stocks-dividends")
    }

    /** Opens the buy dialog of the store card titled [box]. */
    private fun openBox(box: String) {
        val card = roots().flatMap { walk(it) }.first { it is TextView && it.isShown && it.text.toString() == box }
        generateSequence(card.parent as View) { it.parent as? View }
            .first { it.findViewById<View>(R.id.tv_item_action) != null }
            .findViewById<View>(R.id.tv_item_action)!!.performClick()
        waitUntil { roots().any { it.findViewById<View>(R.id.btn_buy_item) != null } }
    }

    private fun view(id: Int): View? = roots().flatMap { walk(it) }.firstOrNull { it.id == id && it.isShown }

    @Test
    fun aBoxShowsWhatItMayGive() {
        click { it.text() == "Menu" }
        click { it.text() == "Store title" && it.clickable() }
        waitUntil { text("Lucky box") != null }
        // six possible rolls: the scrolling carousel, each with its chance
        openBox("Lucky box")
        val carousel = view(R.id.rv_rewards_many_elements) as RecyclerView
        waitUntil { carousel.adapter?.itemCount == 6 && text("16.67%") != null }
        assertTrue(view(R.id.ll_rewards_few_elements) == null)
        shot("73-store-box-rewards")
        view(R.id.btn_close)!!.performClick()
        waitUntil { activity.supportFragmentManager.fragments.none { it is StoreBuyBoxDialog } }
        // two rolls: the short row, no carousel
        openBox("Bronze box")
        val row = view(R.id.ll_rewards_few_elements) as android.view.ViewGroup
        assertEquals(2, (0 until row.childCount).count { row.getChildAt(it).findViewById<View>(R.id.image) != null })
        assertTrue(text("50%") != null && view(R.id.rv_rewards_many_elements) == null)
        assertEquals(emptyList<Long>(), player.boughtBoxes())
    }
}
