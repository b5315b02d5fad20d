/*
 * Shows each popup kind through PopupDialog.getInstance on the signed-in MainActivity, then checks
 * its texts, what it hides, and which listener gets its state when a button is tapped. show()
 * launches the app, waits for the main screen and adds the dialog under the tag "popup".
 * showMore() adds a further popup once the previous tag is gone, so it relies on an earlier show()
 * in the same test. Feedback tests route the dialog's action into
 * ProfileSettingsViewModel.sendFeedback and read what the server recorded for the player. The
 * award tests call AwardPopupViewStateMapper directly.
 */
package by.valrerex.presentation.ui.popups

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.domain.models.award.Award
import by.valrerex.domain.models.popups.Popup
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.viewstate.popups.AwardPopupViewStateMapper
import by.valrerex.presentation.ui.profile.ProfileSettingsViewModel
import by.valrerex.presentation.viewstate.popups.PopupViewState
import com.ixdezo.app.MainActivity
import com.ixdezo.standin.StandInFeedback
import com.ixdezo.standin.feedbacks
import java.io.ByteArrayInputStream
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The popups: nothing in this version shows them (the old main screen that fetched them has no
 * source), so the test shows one the way its caller would, through PopupDialog.getInstance on the
 * running app; the award popup's mapping rules; the feedback popup's pick and send,
 * the ladder popup.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class PopupsScreenTest : ScreenTestKit() {

    /**
     * Only signs in; launching is left to show(), so awardPopupPicksImageAndGoalBadge runs without
     * opening any screen.
     */
    @Before
    fun setUp() = signIn()

    /**
     * Each test calls this once at most, and later popups in the same test go through showMore().
     */
    private fun show(state: PopupViewState): PopupDialog {
        launch()
        // The dialog is only added after the MAIN_SCREEN fragment is resumed.
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        // The idle lets the show transaction commit, so the dialog is attached when it is
        // returned.
        return PopupDialog.getInstance(state).also { it.show(activity.supportFragmentManager, "popup"); idle() }
    }

    /**
     * Climbs from the label to the first ancestor with a click listener, because the label itself
     * may not hold it. It throws if the text is absent or no ancestor listens.
     */
    private fun clickView(text: String) =
        text(text)!!.let { generateSequence(it as View) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() }.performClick() }

    @Test
    fun countryPopupShowsTheCountryAndConfirms() {
        // The fifth argument, 3, shows as "3 players", and the CHOOSE_COUNTRY type brings the
        // "Choose a country" title and the FOOTER line.
        val state = PopupViewState.Country(7, null, "Belarus", "BY", 3, null, null, PopupViewState.Country.Type.CHOOSE_COUNTRY)
        val actions = mutableListOf<PopupViewState>()
        val dismissed = mutableListOf<PopupViewState>()
        val dialog = show(state)
        // Listeners are set after show(); they still catch the Confirm tap below.
        dialog.setOnActionListener { actions += it }
        dialog.setOnDismissListener { dismissed += it }
        waitUntil { text("Belarus") != null && text("3 players") != null }
        assertTrue(text("Choose a country") != null && text(FOOTER) != null)
        assertEquals("BY", (dialog as CountryPopupDialog).countryCode)
        shot("popup_country")

        clickView("Confirm")
        idle()
        // Confirm hands the same state once to the action listener and once to the dismiss
        // listener.
        assertEquals(listOf<PopupViewState>(state), actions)
        assertEquals(listOf<PopupViewState>(state), dismissed)
        waitUntil { activity.supportFragmentManager.findFragmentByTag("popup") == null }
    }

    @Test
    fun nationalTransferHidesReselectAndAPopupWithNoKindThrows() {
        // The NATIONAL_TRANSFER type drops the footer and sets the reselect icon to GONE.
        show(PopupViewState.Country(8, null, "Belarus", "BY", null, 100, null, PopupViewState.Country.Type.NATIONAL_TRANSFER))
        waitUntil { text("National transfer") != null }
        assertNull(text(FOOTER))
        assertEquals(View.GONE, text("Belarus")!!.rootView.findViewById<View>(R.id.iv_reselect)!!.visibility)
        // getInstance refuses NewYearStats, and runCatching turns the throw into a failure.
        assertTrue(runCatching { PopupDialog.getInstance(PopupViewState.NewYearStats(9, null)) }.isFailure)
    }

    @Test
    fun reminderListsTheTournamentsAndHandsOnThePickedOne() {
        // Its count 3 is rendered as "3 matches to predict".
        val tournament = PopupViewState.Tournament(5, 50, null, "Spring Cup", 3, null, true)
        val picked = mutableListOf<Any?>()
        val dialog = show(PopupViewState.Remainder(4, listOf(tournament)))
        // The custom listener's third argument is the tournament whose row was tapped.
        dialog.setOnCustomActionListener { _, _, action -> picked += action }
        waitUntil { text("Spring Cup") != null && text("3 matches to predict") != null }
        shot("popup_reminder")
        clickView("Spring Cup")
        // Tapping a tournament hands it on without closing, so "Later" is still there to close the
        // popup.
        assertEquals(listOf<Any?>(tournament), picked)
        clickView("Later")
        waitUntil { activity.supportFragmentManager.findFragmentByTag("popup") == null }
    }

    /**
     * Builds an award popup with image AWARD_07 and type ROUNDS. Only the goal, key and section
     * vary between calls.
     */
    private fun award(goal: Int, key: String = "rounds_award_user_10_246", section: Award.Section = Award.Section.USER_CHALLENGE) =
        Popup.Award(1, Award(2, Award.Image.AWARD_07, key, section, Award.Type.ROUNDS, true, 1, goal, null, null, null))

    @Test
    fun receivedAwardShowsItsTextsAndCloses() {
        // In the texts asserted below, the key's underscores come out as spaces.
        val dialog = show(AwardPopupViewStateMapper()(award(37)))
        waitUntil { text("Awards name rounds award user 10 246") != null }
        assertTrue(text("Awards description popup rounds award user 10 246") != null)
        assertTrue(text("Awards section challenge with yourself user") != null)
        shot("popup_award")
        clickView("Great")
        waitUntil { activity.supportFragmentManager.findFragmentByTag("popup") == null }
        // Once its tag is gone, the dialog is either being removed or no longer added.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun awardPopupPicksImageAndGoalBadge() {
        val mapper = AwardPopupViewStateMapper()
        val state = mapper(award(37))
        // The image follows Award.Image, and the goal badge is a band, not the goal itself: 37
        // gives the level-35 badge and 1000 the level-300 one.
        assertEquals(R.drawable.ic_award_07, state.imgId)
        assertEquals(R.drawable.ic_award_level_35_active, state.goalImgId)
        assertTrue(state.isShownShieldGoal)
        assertEquals(R.drawable.ic_award_level_300_active, mapper(award(1000)).goalImgId)
        // A USER_TROPHY award gets no goal badge at all.
        assertNull(mapper(award(1, section = Award.Section.USER_TROPHY)).goalImgId)
        // a key with a name but no popup description is refused
        assertTrue(runCatching { mapper(award(5, key = "weekly_points_leaderboard_award_user_0")) }.isFailure)
    }

    /**
     * Waiting for the old "popup" tag to clear keeps two dialogs from sharing the tag that later
     * waits poll.
     */
    private fun showMore(state: PopupViewState) {
        waitUntil { activity.supportFragmentManager.findFragmentByTag("popup") == null }
        PopupDialog.getInstance(state).show(activity.supportFragmentManager, "popup")
        idle()
    }

    @Test
    fun aRequiredUpdateHasNoLaterAndTeamCouponsHideTheirBuy() {
        // required = true removes the "Later" button, as asserted below.
        val update = PopupViewState.Update(10, "2.5.0", "Faster lists", required = true)
        val actions = mutableListOf<PopupViewState>()
        show(update).setOnActionListener { actions += it }
        waitUntil { text("Version 2.5.0") != null }
        assertTrue(text("Faster lists") != null && text("Update to go on playing") != null)
        assertNull(text("Later"))
        shot("popup_update")
        clickView("Update")
        assertEquals(listOf<PopupViewState>(update), actions)

        // showButton = false hides the "Buy coupons" button.
        showMore(PopupViewState.TeamCoupons(11, showButton = false))
        waitUntil { text("Team coupons") != null }
        assertNull(text("Buy coupons"))
        clickView("Close")
        waitUntil { activity.supportFragmentManager.findFragmentByTag("popup") == null }
    }

    @Test
    fun openingsVideoAndFreezeShowTheirTournamentsAndLeagues() {
        // The name and the tournament id 77 yield the title "Derby Cup is open: join it now".
        val opening = PopupViewState.TournamentOpening(12, null, null, "Derby Cup", 77)
        val actions = mutableListOf<PopupViewState>()
        show(opening).setOnActionListener { actions += it }
        waitUntil { text("Derby Cup is open: join it now") != null }
        shot("popup_tournament_opening")
        clickView("Open the tournament")
        assertEquals(listOf<PopupViewState>(opening), actions)

        val leagues = listOf(PopupViewState.FanClubViewState(1, "", "Premier League"), PopupViewState.FanClubViewState(2, "", "La Liga"))
        showMore(PopupViewState.MarketOpening(13, leagues))
        waitUntil { text("Premier League") != null && text("La Liga") != null }
        shot("popup_market_opening")
        clickView("Later")

        // The league names string is inserted whole into "Trading is frozen in Serie A, Ligue 1".
        showMore(PopupViewState.TradingFreeze(14, "Serie A, Ligue 1", listOf("", "")))
        waitUntil { text("Trading is frozen in Serie A, Ligue 1") != null }
        shot("popup_trading_freeze")
        clickView("OK")

        showMore(PopupViewState.Video(15, 77, "Derby Cup", null, 1))
        waitUntil { text("Derby Cup") != null }
        // This Video popup shows its title but sets its container to GONE.
        assertEquals(View.GONE, text("Derby Cup")!!.rootView.findViewById<View>(R.id.container)!!.visibility)
        clickView("Close")
        waitUntil { activity.supportFragmentManager.findFragmentByTag("popup") == null }
    }

    private fun showFeedback() {
        val dialog = show(PopupViewState.Feedback(16, "", null))
        // the sent feedback goes where the missing main screen sent it: the built view model's sendFeedback
        dialog.setOnActionListener { state ->
            state as PopupViewState.Feedback
            // ViewModelProvider(activity) gives the activity-scoped ProfileSettingsViewModel,
            // creating it on first use.
            ViewModelProvider(activity)[ProfileSettingsViewModel::class.java].sendFeedback(state.text, state.media)
        }
        waitUntil { text("Feedback") != null }
    }

    /** The picker hands back one file, as the system's content picker would; the feedback's photo list. */
    private fun pickOneFile(): RecyclerView {
        // The content resolver serves 64 bytes for this uri, and read permission is granted so the
        // pick can be read.
        val picked = Uri.parse("content://standin.media/clip")
        shadowOf(context.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(ByteArray(64) { it.toByte() }) }
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        clickView("Attach")
        // The Attach tap must have started an ACTION_GET_CONTENT request. Its result carries the
        // uri back as the intent's data.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        val photos = text("Feedback")!!.rootView.findViewById<RecyclerView>(R.id.rv_photos)!!
        // After one pick the photo list holds two children; deleting the photo brings it back to
        // one.
        waitUntil { photos.childCount == 2 }
        return photos
    }

    @Test
    fun feedbackSendsThePickedFileToTheStandInAndTheLadderPopupPlays() {
        showFeedback()
        // Send stays disabled while the feedback has no text.
        assertFalse(text("Send")!!.isEnabled)

        pickOneFile()
        // After a single pick the Attach label is no longer shown.
        assertNull(text("Attach"))

        text("Feedback")!!.rootView.findViewById<EditText>(R.id.et_feedback)!!.setText("Great game")
        idle()
        shot("popup_feedback")
        clickView("Send")
        // The recorded feedback pairs the text with 1 here and with 0 once the photo was deleted,
        // matching the files sent.
        waitUntil { feedbacks[player] == listOf(StandInFeedback("Great game", 1)) }

        // the ladder's popup says how often a free ticket comes; play hands it on
        val ladder = PopupViewState.Ladder(17, 8)
        val played = mutableListOf<PopupViewState>()
        showMore(ladder)
        (activity.supportFragmentManager.findFragmentByTag("popup") as PopupDialog).setOnActionListener { played += it }
        // The ladder's 8 is rendered as "A free ticket comes every 8 hours".
        waitUntil { text("A free ticket comes every 8 hours") != null }
        shot("popup_ladder")
        clickView("Play")
        assertEquals(listOf<PopupViewState>(ladder), played)
        waitUntil { activity.supportFragmentManager.findFragmentByTag("popup") == null }
    }

    @Test
    fun aPhotoDeletedBeforeSendingIsNotSent() {
        showFeedback()
        val photos = pickOneFile()

        // Deletes the first row of the photo list.
        photos.getChildAt(0).findViewById<View>(R.id.ib_delete)!!.performClick()
        waitUntil { photos.childCount == 1 }
        text("Feedback")!!.rootView.findViewById<EditText>(R.id.et_feedback)!!.setText("Great game")
        idle()
        clickView("Send")
        waitUntil { feedbacks[player] == listOf(StandInFeedback("Great game", 0)) }
    }

    private companion object {
        /**
         * Only the CHOOSE_COUNTRY popup shows this line; the national transfer one does not.
         */
        const val FOOTER = "You can change it later in the settings"
    }
}
