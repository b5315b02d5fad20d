/*
 * Renders legacy list items and custom views through an inflater from a Robolectric MainActivity,
 * drives them with clicks, and checks what reaches their callbacks and what they show. The tests
 * are independent: team row actions by the user's standing, express outcome choices and a set's
 * variants and cost, the dot view's redraw, the filter row's order and visibility, and single
 * choice in a coefficient row. Within a test one binding is rendered again and again, so each
 * renderView has to reset what the previous render set.
 */
package by.meldazo.olimpbattle.ui.items

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import by.meldazo.olimpbattle.beans.events.EventStatus
import by.meldazo.olimpbattle.beans.fastbet.CoefficientBean
import by.meldazo.olimpbattle.beans.fastbet.MarketBean
import by.meldazo.olimpbattle.beans.filter.SportFilterBean
import by.meldazo.olimpbattle.beans.predictions.ExpressMatchBean
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.beans.tournament.ChoiceBetBean
import by.meldazo.olimpbattle.beans.tournament.ChoicePredictionBean
import by.meldazo.olimpbattle.beans.tournament.ResultBetBean
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.ui.items.filter.FilterCustomizeItem
import by.meldazo.olimpbattle.ui.items.teams.TeamItem
import by.meldazo.olimpbattle.ui.items.teams.TeamItem.Action
import by.meldazo.olimpbattle.ui.items.tournaments.ExpressPredictionsItem
import by.meldazo.olimpbattle.ui.items.tournaments.MyExpressPredictionsItem
import by.meldazo.olimpbattle.ui.views.StringSelectableView
import by.meldazo.olimpbattle.ui.views.tournaments.ExpressBetDotView
import android.widget.Checkable
import android.widget.LinearLayout
import by.valrerex.legacy.app.databinding.ItemExpressPredictionsBinding
import by.valrerex.legacy.app.databinding.ItemFilterCustomizeBinding
import by.valrerex.legacy.app.databinding.ItemMyExpresPredictionsBinding
import by.valrerex.legacy.app.databinding.ItemTeamBinding
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The teams list's row action, the express rows' choices and sets, and the filter row's order. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TeamAndExpressItemsTest {

    /**
     * Lazy, so the activity is built on first use inside the running test; every binding here
     * comes from its inflater.
     */
    private val inflater by lazy {
        LayoutInflater.from(Robolectric.buildActivity(com.ixdezo.app.MainActivity::class.java).get())
    }

    @Test
    fun aTeamRowOffersTheActionTheUsersStandingAllows() {
        val binding = ItemTeamBinding.inflate(inflater)
        val sent = mutableListOf<Action>()
        // Renders the team row into the same binding for the user's waiting team, joined team and
        // invitations. Returns null if the button is hidden, or else clicks it and returns the
        // action sent.
        fun action(team: TeamBean, waiting: Long? = null, joined: Long? = null, invited: List<Long> = emptyList()): Action? {
            TeamItem(team, waiting, joined, invited) { _, a -> sent += a }.renderView(binding.root, 0)
            // When the button is hidden, no click is made, so sent is left as it was.
            if (binding.btnAction.visibility != View.VISIBLE) return null
            binding.btnAction.performClick()
            return sent.last()
        }
        // Team 5 with captain 9 and 14 joined; with 15 joined, the row offers no action below.
        val open = TeamBean(5, "Reds", joined = 14, captainId = 9)
        // Precedence: having joined team 5 gives Leave even when also waiting and invited; waiting
        // plus an invitation gives AcceptTeamRequest; waiting alone gives CancelMyRequest; nothing
        // gives AskToJoin; no captain gives Capture; waiting on another team, 6, gives no action.
        assertEquals(Action.Leave, action(open, waiting = 5, joined = 5, invited = listOf(5)))
        assertEquals(Action.AcceptTeamRequest, action(open, waiting = 5, invited = listOf(5)))
        assertEquals(Action.CancelMyRequest, action(open, waiting = 5))
        assertEquals(Action.AskToJoin, action(open))
        assertEquals(Action.Capture, action(open.copy(captainId = null)))
        assertEquals(null, action(open.copy(joined = 15)))
        assertEquals(null, action(open, waiting = 6))
    }

    @Test
    fun anExpressRowSendsTheOutcomesTickedAndASetCountsItsVariants() {
        val binding = ItemExpressPredictionsBinding.inflate(inflater, null, false)
        val match = ExpressMatchBean(
            id = 3, date = Date(), clubName1 = "Reds", clubName2 = "Blues", status = EventStatus.ACTIVE,
            stakes = ExpressMatchBean.Stakes(coefficientWin1 = 40, coefficientDraw = 25, coefficientWin2 = 35),
        )
        val chosen = mutableListOf<List<String>>()
        // The callback gets the whole list of ticked outcome keys after each click.
        ExpressPredictionsItem(ExpressPredictionsItem.ViewState(match), { _, c -> chosen += c }, null).renderView(binding, 0)
        binding.win2.performClick()
        binding.win1.performClick()
        binding.win2.performClick()
        // Trace: ticking win2 gives [win_2]; ticking win1 gives [win_1, win_2], win1 first despite
        // the click order; unticking win2 leaves [win_1].
        assertEquals(listOf(listOf("coeff_win_2"), listOf("coeff_win_1", "coeff_win_2"), listOf("coeff_win_1")), chosen)

        // Three matches, with 2, 3 and 0 outcomes chosen.
        val set = ChoicePredictionBean(
            listOf(
                ChoiceBetBean(listOf(ResultBetBean("coeff_win_1"), ResultBetBean("coeff_draw")), 3, 1),
                ChoiceBetBean(listOf(ResultBetBean("coeff_win_1"), ResultBetBean("coeff_draw"), ResultBetBean("coeff_win_2")), 4, 1),
                ChoiceBetBean(emptyList(), 5, 1),
            ), set = 1, reward = null, winCount = null,
        )
        val row = ItemMyExpresPredictionsBinding.inflate(inflater)
        MyExpressPredictionsItem(emptyList(), set, 10).renderView(row.root, 0)
        // 2 × 3 = 6 variants; the empty third choice does not bring the count to zero.
        assertTrue(row.variants.text.startsWith("6 "))
        // 6 variants at 10 each are paid as 60.
        assertTrue(row.paid.text.endsWith("60"))
        assertEquals(View.GONE, row.prize.visibility)
        // With reward 500 and 15 wins, the prize line shows and mentions the jackpot.
        MyExpressPredictionsItem(emptyList(), set.copy(reward = 500, winCount = 15), 10).renderView(row.root, 0)
        assertEquals(View.VISIBLE, row.prize.visibility)
        assertTrue(row.prize.text.toString().contains("jackpot"))
    }

    @Test
    fun aDotsTableSetAfterADrawRedrawsTheDots() {
        val dots = ExpressBetDotView(inflater.context)
        // Laid out and drawn first, so the view starts clean.
        dots.layout(0, 0, 300, 60)
        dots.draw(Canvas(Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888)))
        assertFalse(dots.isDirty)
        // Setting the table after a draw has to mark the view dirty, or the new dots would not be
        // redrawn.
        dots.setDotsTable(arrayOf(arrayOf<Int?>(1, 0, 2)))
        assertTrue(dots.isDirty)
    }

    @Test
    fun aDraggedFilterRowKeepsItsPlaceAndTicksItsFilter() {
        val binding = ItemFilterCustomizeBinding.inflate(inflater)
        val filter = SportFilterBean(Sport.TENNIS, isSelected = false, isVisible = true, order = 0)
        val item = FilterCustomizeItem(filter, itemCount = 3)
        // itemCount 3: row 1 is not the last, so its separator shows.
        item.renderView(binding.root, 1)
        assertEquals(View.VISIBLE, binding.separator.visibility)
        // Setting the position writes it into the filter's order and updates the row: position 2
        // is the last of 3, so the separator hides.
        item.adapterPosition = 2
        assertEquals(2, filter.order)
        assertEquals(View.GONE, binding.separator.visibility)
        // toggle flips isVisible from true to false and hides the check.
        item.toggle()
        assertFalse(filter.isVisible)
        assertFalse(binding.check.visibility == View.VISIBLE)
    }

    @Test
    fun aBetRowChecksOneCoefficientAtATime() {
        val view = StringSelectableView(inflater.context)
        val market = MarketBean()
        val picked = mutableListOf<CoefficientBean>()
        view.listener = { picked += it.second }
        view.setValues(listOf(market to CoefficientBean(1, 1.5f, null, "w1", "1"), market to CoefficientBean(1, 2.25f, null, "w2", "2")), true)
        // The options sit inside the first child, a LinearLayout, in the order given.
        val items = (view.getChildAt(0) as LinearLayout)
        items.getChildAt(1).performClick()
        items.getChildAt(0).performClick()
        // Picking "1" after "2" reports each pick and unchecks "2".
        assertEquals(listOf("2", "1"), picked.map { it.label })
        assertFalse((items.getChildAt(1) as Checkable).isChecked)
        // Clicking the checked option again clears the selection to -1.
        items.getChildAt(0).performClick()
        assertEquals(-1, view.selectedPosition)
    }
}
