/*
 * Shows TranslationSnackbar banners over the running app's content view and checks their texts,
 * their views and what a tap hands back. The show helper launches the app on its first call only,
 * waits for the main screen to be resumed, then shows the state with a callback that records taps.
 * Banners are found by walking every window root for the visible card. A banner goes away either
 * by a tap or by dismissSnackbar.
 */
package by.valrerex.presentation.ui.translation

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.ui.profile.items.BaseMissionsCupViewState
import by.valrerex.presentation.ui.profile.items.CupViewState
import by.valrerex.presentation.ui.profile.items.MissionCupView
import by.valrerex.presentation.viewstate.common.PriceViewState
import by.valrerex.presentation.viewstate.missions.MissionCupBannerViewState
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import by.valrerex.presentation.viewstate.store.StorePurchaseViewState
import by.valrerex.presentation.viewstate.translation.PopupBannerViewState
import com.ixdezo.app.MainActivity
import com.ixdezo.missions.model.MissionsCup
import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.test.ScreenTestKit
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The translation banner: its only caller (the old part's main activity) has no source, so the test
 * shows the banner the way that activity would, over the running app's content: a mission cup's
 * rewards, a purchase, a completed mission's trophy; a tap dismisses it and hands its state on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class TranslationSnackbarScreenTest : ScreenTestKit() {

    /**
     * One instance serves the whole test, so dismissSnackbar acts on the banner this instance
     * showed.
     */
    private val snackbar = TranslationSnackbar()
    /**
     * Holds each state the banner's tap hands on, in order.
     */
    private val tapped = mutableListOf<PopupBannerViewState>()

    @Before
    fun setUp() = signIn()

    /**
     * Guards launch so that a second show in the same test reuses the running activity.
     */
    private var launched = false

    private fun show(state: PopupBannerViewState) {
        if (!launched) {
            launched = true
            launch()
            waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        }
        // Attaches under the activity's android.R.id.content, the place the banner is expected to
        // cover.
        snackbar.showSnackbar(activity.findViewById<ViewGroup>(android.R.id.content)!!, state, null, null) { tapped += it }
        // Runs pending main-thread work so the banner is attached before the waits look for it.
        idle()
    }

    /**
     * Takes the first visible card across all roots; first() throws if no banner is shown.
     */
    private fun card(): View = roots().flatMap { walk(it) }.first { it.id == R.id.card && it.isShown }

    @Test
    fun missionCupBannerShowsItsRewardsAndATapHandsItOn() {
        val coins = PriceViewState(150, BalanceViewState.Currency.Coin, BalanceGroup.Coins)
        val banner = PopupBannerViewState.MissionCup(
            MissionCupBannerViewState(3, "Daily cup", Date(System.currentTimeMillis() + 5 * 3_600_000L), MissionsCup.IntervalType.DAILY, listOf(coins))
        )
        show(banner)
        waitUntil { text("Daily cup: your reward is waiting") != null }
        assertTrue(textViews().any { it.endsWith("Collect it in your missions") })
        assertTrue(text("150") != null)
        shot("translation_banner_mission_cup")

        card().performClick()
        idle()
        // The tap must pass on the very state that was shown, once.
        assertEquals(listOf<PopupBannerViewState>(banner), tapped)
        waitUntil { text("Daily cup: your reward is waiting") == null }
    }

    @Test
    fun purchaseTakesThePluralAndAMissionUpdateShowsTheTrophyInsteadOfThePicture() {
        show(PopupBannerViewState.StorePurchaseUpdate(StorePurchaseViewState(2, "Gold box")))
        waitUntil { text("2 × Gold box bought") != null }
        assertTrue(text("Purchase complete") != null)
        snackbar.dismissSnackbar()
        waitUntil { text("Purchase complete") == null }

        val cup = BaseMissionsCupViewState.Active(
            MissionsCup.CupStatus.ACTIVE, MissionsCup.IntervalType.WEEKLY, Date(), 5, true, 5, 2, "Missions", 4,
            "Weekly cup", 40, CupViewState.WEEKLY, null, CupViewState.WEEKLY.res49, 0,
        )
        show(PopupBannerViewState.UpdateMissionCup(cup))
        waitUntil { text("2 of 5 missions done to open the cup") != null }
        val root = card()
        // In the update, the trophy view shows while the special picture is gone and no currency
        // rows are added.
        assertTrue(root.findViewById<MissionCupView>(R.id.v_daily_trophy)!!.isShown)
        assertEquals(View.GONE, root.findViewById<View>(R.id.iv_special_stream)!!.visibility)
        assertEquals(0, root.findViewById<LinearLayout>(R.id.currencies)!!.childCount)
        // takeIf yields null when the name view is not shown, so the check passes whether it is
        // gone or hidden by a parent.
        assertNull(root.findViewById<TextView>(R.id.tv_trophy_name)!!.takeIf { it.isShown })
        shot("translation_banner_mission_update")
    }
}
