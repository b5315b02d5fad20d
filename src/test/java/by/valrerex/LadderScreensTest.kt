package by.valrerex

import by.valrerex.presentation.ui.ladder.LadderCouponHistoryDialog
import by.valrerex.presentation.ui.ladder.LadderMainFragment
import com.ixdezo.standin.ladderCoupons
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The ladder and the penalty loot as a signed-in player reaches them against the stand-in: the
 * activity tab's ladder card opens the ladder with the player's coupons in play; a coupon opens its
 * history, where taking its coins ends it and pays them (it is then among the completed coupons); a
 * coupon still short of its withdrawal level can't be cashed. The penalty loot card opens its game modes, a mode its stakes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LadderScreensTest : ScreenTestKit() {

    @Before
    fun setUp() = signIn()

    private fun openLadder() {
        launch()
        click { it.text() == "Activity" && it.clickable() }
        waitUntil { node { it.text()?.startsWith("Ladder banner title") == true } != null }
        click { it.text()?.startsWith("Ladder banner title") == true }
        waitUntil { text("#7 · Ladder level 3") != null && text("#8 · Ladder level 1") != null }
        shot("ladder-main")
    }

    private fun openCoupon(header: String) {
        text(header)!!.let { (it.parent.parent.parent as android.view.View).performClick() }
        waitUntil { text("Real Madrid") != null || text("Started with 100 coins") != null }
        shot("ladder-coupon-" + header.take(2).drop(1))
    }

    private fun historyOpen() = activity.supportFragmentManager.fragments.filterIsInstance<LadderMainFragment>()
        .flatMap { it.childFragmentManager.fragments }.any { it is LadderCouponHistoryDialog }

    @Test
    fun ladderCouponHistoryTakesCoins() {
        openLadder()
        openCoupon("#7 · Ladder level 3")
        waitUntil { text("Inter") != null && text("480 coins in play") != null }
        val before = player.coins
        text("Get coins")!!.performClick()
        waitUntil { text("Won") != null && text("480 coins paid") != null }
        shot("ladder-coupon-won")
        assertEquals(before + 480, player.coins)
        assertEquals("completed", player.ladderCoupons().first { it.number == 7 }.status)
        // back on the ladder, the cashed coupon is no longer in play
        text("Won")!!.rootView.findViewById<android.view.View>(by.valrerex.legacy.presentation.R.id.close)!!.performClick()
        idle()
        waitUntil { !historyOpen() && text("#7 · Ladder level 3") == null }
        // the ended coupon is among the completed ones, with what it paid
        text("Completed coupons")!!.performClick()
        idle()
        waitUntil { text("#7 · Ladder level 3") != null && text("Coin with param 480") != null }
        shot("ladder-completed-coupons")
    }

    @Test
    fun couponBelowWithdrawalLevelKeepsCoins() {
        openLadder()
        openCoupon("#8 · Ladder level 1")
        waitUntil { text("The coins can be taken from level 3 on") != null }
        assertFalse(text("Get coins")!!.isEnabled)
        assertEquals("active", player.ladderCoupons().first { it.number == 8 }.status)
    }

    @Test
    fun penaltyLootOpensModesThenStakes() {
        launch()
        click { it.text() == "Activity" && it.clickable() }
        waitUntil { node { it.text()?.startsWith("Penalty loot") == true } != null }
        click { it.text()?.startsWith("Penalty loot") == true }
        waitUntil { text("Classic") != null && text("Golden goal") != null }
        shot("penalty-modes")
        text("Golden goal")!!.performClick()
        idle()
        waitUntil { text("Coin with param 5\u00a0000") != null && text("Coin with param 1\u00a0000") != null }
        shot("penalty-stakes")
        assertEquals(null, text("Coin with param 100"))
    }
}
