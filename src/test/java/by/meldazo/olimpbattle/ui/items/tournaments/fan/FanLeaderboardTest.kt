/*
 * Checks with Robolectric how FanLeaderboardItem fills a table row, how FanLeaderboardLegendHelper
 * fills the legend, and how FanLeaderboardDecorator pins the own club's row over a list. The row
 * checks inflate the item's own layout, render it, then read it back through
 * ItemTournamentTableBinding. The legend check renders into an inflated legend binding and reads
 * its container's children. The decorator check needs a laid-out, drawn RecyclerView, because
 * where the pinned row sits is only settled by drawing. All checks share one activity and one club
 * bean per test instance.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.tournament.PromotionColor
import by.meldazo.olimpbattle.beans.tournament.fan.CupTournamentsResponse
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubBean
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.ui.decorator.fan.FanLeaderboardDecorator
import by.valrerex.legacy.app.databinding.ItemLeaderboardLegendBinding
import by.valrerex.legacy.app.databinding.ItemTournamentTableBinding
import com.ixdezo.legacy.strings.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The fan leaderboard: a club's columns by sport and mode, and the legend's promotions, bids and tickets. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FanLeaderboardTest {

    /**
     * Robolectric takes the activity through setup, so it has a theme and can inflate and host
     * views; JUnit makes a new instance for each test, so no test sees another's views.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Every count differs, so each column can be traced back to its field: goalsFrom 12 and
     * goalsAgainst 5 show as "12-5", points as "20", and activeUsersCount 40 shows only in the
     * national table.
     */
    private val club = FanClubBean(
        1, "Lions", teamId = 9, matchesPlayed = 10, win = 6, winOvertime = 1, draw = 2, lose = 2,
        goalsFrom = 12, goalsAgainst = 5, points = 20, activeUsersCount = 40,
        promotion = FanClubBean.FanClubBeanLegend(PromotionColor.Color.GREEN),
    )

    /**
     * Builds the item for one sport and mode, then reads the result back through the binding.
     */
    private fun row(index: Int, short: Boolean, sport: Sport, mode: TournamentMode): ItemTournamentTableBinding {
        val item = FanLeaderboardItem(club, index, short, isOverall = false, sport = sport, mode = mode)
        // Inflating against a FrameLayout with attachToRoot false keeps the layout's own
        // parameters while leaving the view detached.
        val view = LayoutInflater.from(activity).inflate(item.viewId, FrameLayout(activity), false)
        item.renderView(view, index)
        return ItemTournamentTableBinding.bind(view)
    }

    /**
     * Both INVISIBLE and GONE give null, so one list can assert a row's hidden columns and its
     * shown texts together.
     */
    private fun TextView.shown() = if (visibility == View.VISIBLE) text.toString() else null

    @Test
    fun aClubsRowShowsItsSportsColumns() {
        val football = row(0, short = true, Sport.FOOTBALL, TournamentMode.FAN)
        // Index 0 shows as place "1", the first column is hidden for football, then come 10
        // played, 6 wins, 2 draws, 2 losses, goals and points.
        assertEquals(listOf("1", null, "10", "6", "2", "2", "12-5", "20"), with(football) {
            listOf(place, first, second, third, fourth, fifth, eighthShort, ninth).map { it.shown() }
        })
        // hockey in full: the six kinds of results, no goals or points
        val hockey = row(3, short = false, Sport.HOCKEY, TournamentMode.FAN)
        // Index 3 shows as place "4"; second holds the 6 wins and third the 1 overtime win.
        assertEquals(listOf("4", "6", "1", null, null), with(hockey) {
            listOf(place, second, third, eighthShort, ninth).map { it.shown() }
        })
        // a national tournament's table counts the active users and the matches only
        val national = row(0, short = true, Sport.FOOTBALL, TournamentMode.NATIONAL)
        // The 40 in eighthLong is activeUsersCount and the 10 in ninth is matchesPlayed.
        assertEquals(listOf(null, null, "40", "10"), with(national) {
            listOf(first, second, eighthLong, ninth).map { it.shown() }
        })
    }

    @Test
    fun theLegendListsThePromotionsBidsAndTickets() {
        val legend = ItemLeaderboardLegendBinding.inflate(LayoutInflater.from(activity))
        // Counts the calls to promotionListener, which a click on the tickets row should make.
        var ticketsOpened = 0
        // The first bid carries teamId 9, the same as the club's, and the second has no name.
        val promotion = FanClubBean.FanClubBeanLegend(
            PromotionColor.Color.GREEN, "League 2 \u2192 Fan cup", targetLeagueNumber = 1,
            bids = listOf(FanClubBean.BidBean(9, "Lions team", 1), FanClubBean.BidBean(3, null, 1), FanClubBean.BidBean(4, "Tigers", 1)),
        )
        FanLeaderboardLegendHelper(
            club, Sport.FOOTBALL, TournamentMode.FAN, null, isOverall = false, promotions = listOf(promotion),
            hasExChampions = true, hasPromotion = false, hasTicket = false, ticketCount = 1, ticketNumber = 2,
            cupTournaments = listOf(CupTournamentsResponse(1, 77)), promotionListener = { ticketsOpened++ },
        ).renderView(legend.root)

        assertEquals(activity.getString(R.string.tournament_table_teams_legend_current_1), legend.illText.text)
        assertEquals(activity.getString(R.string.tournament_table_teams_legend_champions_8), legend.illExChampionsText.text)
        // Destructuring takes only the first two children: the promotion cell first, then the
        // tickets row.
        val (cell, tickets) = legend.container.children.toList()
        // the cup's part of the title leads to its tournament; the own club's bid names the club
        assertEquals("CLICKABLE_TOURNAMENT_PART", cell.tag)
        // The expected league text comes from the same string resource with targetLeagueNumber 1,
        // so the check holds in any locale.
        val league = activity.getString(R.string.common_league_with_param, 1)
        // Only TextViews are kept, and a hidden one turns into null, so the nameless bid keeps its
        // place in the list.
        val bids = (cell as LinearLayout).children.filterIsInstance<TextView>().map { it.shown() }.toList()
        // The own club's bid is named "Lions", the club's name, not its "Lions team"; the nameless
        // bid is hidden.
        assertEquals(listOf("Lions \u2192 $league", null, "Tigers \u2192 $league"), bids)
        assertEquals("clickable", tickets.tag)
        // One click calls promotionListener once, taking ticketsOpened from 0 to 1.
        tickets.performClick()
        assertEquals(1, ticketsOpened)
    }

    @Test
    fun theOwnClubsRowFloatsAtTheEdgeItIsBeyond() {
        // Sixty clubs carry only an id and a name; the test expects the list to open with row 24
        // below the shown rows.
        val clubs = (1..60).map { FanClubBean(it.toLong(), "Club $it") }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = BaseRecyclerAdapter().apply {
                replaceElements(clubs.mapIndexed { i, club -> FanLeaderboardItem(club, i, true, false, Sport.FOOTBALL, TournamentMode.FAN) })
            }
        }
        // fanClub and myIndex both name row 24, the row the decorator pins.
        val own = FanLeaderboardDecorator(activity).apply { fanClub = clubs[24]; myIndex = 24 }
        list.addItemDecoration(own)
        // Attaching the list makes it measured and laid out; before that its width and height are
        // 0, and Bitmap.createBitmap throws on a zero size.
        activity.setContentView(list)
        // Runs the pending layout on the main looper, then draws into an offscreen bitmap so the
        // decorator's drawing runs; checkTouchEvent answers from where that draw put the row.
        fun drawn() {
            shadowOf(Looper.getMainLooper()).idle()
            list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)))
        }
        // below the shown rows: pinned to the bottom edge, where it takes the touches
        drawn()
        // list.height - 1 is the bottom pixel row and 1f is near the top.
        assertTrue(own.checkTouchEvent(list.height - 1f))
        assertFalse(own.checkTouchEvent(1f))
        // scrolled past it: pinned to the top
        list.scrollToPosition(59)
        drawn()
        assertTrue(own.checkTouchEvent(1f))
        assertFalse(own.checkTouchEvent(list.height - 1f))
    }
}
