package by.valrerex

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.presentation.ui.banner.BannersAdapter
import by.valrerex.presentation.viewstate.banner.BannerViewState
import com.ixdezo.standin.openTennisAuction
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A players' (tennis) auction as a signed-in player reaches it against the stand-in: the tournaments
 * tab's auction banner opens it (the bids by status, the free places, the next price); a bid at the
 * next price is paid from the coins and shows as the player's, the button then gone; a bid the
 * coins can't pay is refused and shows the server's error.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaidPromotionScreenTest : ScreenTestKit() {

    @Before
    fun setUp() {
        signIn()
        player.openTennisAuction()
    }

    private fun openAuction() {
        launch()
        val banners = by.valrerex.legacy.app.R.id.banners_container
        waitUntil { activity.findViewById<RecyclerView>(banners)?.getChildAt(0) != null }
        activity.findViewById<RecyclerView>(banners)!!.getChildAt(0).performClick()
        idle()
        waitUntil { text("Ann Court") != null && text("Boris Net") != null && text("Bid 250 coins") != null }
        shot("paid-promotion-tennis")
    }

    @Test
    fun bidAtNextPriceIsPaidAndShown() {
        openAuction()
        val coins = player.coins
        text("Bid 250 coins")!!.performClick()
        waitUntil { text(PLAYER_NAME) != null && text(PLAYER_NAME)!!.parentRow().isShown && text("Bid 250 coins")?.isShown != true }
        shot("paid-promotion-tennis-bid")
        assertEquals(coins - 250, player.coins)
        assertTrue("POST /v1/auctions/31/requests" in server.requests)
    }

    @Test
    fun bidTheCoinsCantPayIsRefused() {
        player.coins = 100
        openAuction()
        text("Bid 250 coins")!!.performClick()
        waitUntil { text("Not enough coins") != null }
        assertEquals(100L, player.coins)
        assertEquals(1, player.openTennisAuction().active().size)
    }

    @Test
    fun removedBannerLeavesTheStrip() {
        launch()
        val strip = activity.findViewById<RecyclerView>(by.valrerex.legacy.app.R.id.banners_container)!!
        waitUntil { strip.getChildAt(0) != null }
        val adapter = strip.adapter as BannersAdapter
        adapter.replaceElementsWithDiffUtil(listOf(BannerViewState.News(1, "a.png", null), BannerViewState.News(2, "b.png", null)))
        waitUntil { strip.childCount == 2 }
        adapter.removeItemAt(0)
        idle()
        assertEquals(1, strip.childCount)
    }

    private fun View.parentRow() = parent as View
}
