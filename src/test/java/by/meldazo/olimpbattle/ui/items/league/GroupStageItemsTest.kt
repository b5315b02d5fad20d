/*
 * Renders the league group stage's pair, table, qualification and big-five rows from hand-built
 * standings and checks their texts, visibility and indicator colours. Two tests put 30 table rows
 * in a RecyclerView with a GroupTableItemDecorator, draw it on a 720 × 600 bitmap, then probe the
 * decorator's touch check and its own-row header. The draw helper measures, lays out and draws on
 * every call, so a new standing or scroll set between calls shows up in the next draw.
 */
package by.meldazo.olimpbattle.ui.items.league

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.tournament.LeagueStandingBean
import by.meldazo.olimpbattle.beans.tournament.LeagueStandingsPairBean
import by.meldazo.olimpbattle.beans.tournament.TempObject
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.SubStageViewState
import by.meldazo.olimpbattle.ui.decorator.league.GroupTableItemDecorator
import by.meldazo.olimpbattle.view.model.tournaments.league.viewstate.GroupStageTableItemViewState
import by.valrerex.legacy.app.databinding.ItemGroupStageTableBigFiveBinding
import by.valrerex.legacy.app.databinding.ItemGroupStageTableBinding
import by.valrerex.legacy.app.databinding.ItemQualificationSubStageBinding
import by.valrerex.legacy.app.databinding.ViewGroupStagePairBinding
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The league group stage's rows: what a pair shows in each mode and who won it, what a table row
 * counts and what a tap on it opens, and the own row kept in sight when the list scrolls it away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GroupStageItemsTest {

    /**
     * One lazy activity serves as the inflater's context and for reading strings and colours in
     * assertions.
     */
    private val activity by lazy { Robolectric.buildActivity(com.ixdezo.app.MainActivity::class.java).get() }
    private val inflater by lazy { LayoutInflater.from(activity) }

    /**
     * Every team has position equal to its id, 6 points, 4 goals for, 2 against, 3 wins, no draws
     * and 1 loss; only gPts and reward vary.
     */
    private fun team(id: Long, gPts: Int, reward: Long? = null) = LeagueStandingBean(
        teamId = id, name = "Team $id", position = id.toInt(), points = 6, gPts = gPts, goals = 4,
        goalsAgainst = 2, goalsDifference = 2, win = 3, draw = null, lose = 1, reward = reward,
    )

    /**
     * Fails with a cast error if the background is not a ColorDrawable, null included.
     */
    private fun color(view: View) = (view.background as ColorDrawable).color

    @Test
    fun aPairShowsItsModesColumnsAndItsWinner() {
        // Team 1 beats team 2 on gPts, 9 to 5, and only team 1 has a reward.
        val pair = LeagueStandingsPairBean(team(1, 9, reward = 500), team(2, 5), isProcessed = true, calendarId = 77)
        val fan = ViewGroupStagePairBinding.inflate(inflater)
        GroupStagePairItem(pair, TournamentMode.FAN).renderView(fan.root, 0)
        // In FAN mode the gPts slot shows goalsAgainst, "2", under the goals-against title.
        assertEquals("2", fan.team1GptsText.text.toString())
        assertEquals(activity.getString(by.valrerex.legacy.app.R.string.league_group_gagainst_title), fan.team1GptsTitle.text.toString())
        assertEquals(View.VISIBLE, fan.team1Reward.visibility)
        assertEquals(View.GONE, fan.team2Reward.visibility)
        // The winner's indicator takes the positive colour; the loser's colour is 0.
        assertEquals(ContextCompat.getColor(activity, by.valrerex.legacy.presentation.R.color.positive_foreground), color(fan.team1ResultIndicator))
        assertEquals(0, color(fan.team2ResultIndicator))

        val bigFive = ViewGroupStagePairBinding.inflate(inflater)
        // Both teams at 9 gPts: in BIG_FIVE the gPts slot hides and both indicators share one
        // colour.
        GroupStagePairItem(pair.copy(team2 = team(2, 9)), TournamentMode.BIG_FIVE).renderView(bigFive.root, 0)
        assertEquals(View.GONE, bigFive.team1Gpts.visibility)
        assertEquals(color(bigFive.team1ResultIndicator), color(bigFive.team2ResultIndicator))
        assertEquals("6", bigFive.team2PtsText.text.toString())
    }

    @Test
    fun aTableRowCountsItsMatchesAndOpensByMode() {
        val short = ItemGroupStageTableBinding.inflate(inflater)
        GroupStageTableItem(team(3, 7), null, {}, TournamentMode.FAN).renderView(short.root, 0)
        // Matches played: 3 wins + 0 for null draws + 1 loss = 4.
        assertEquals("4", short.mpText.text.toString())
        // In this FAN row the gPts text shows the points, 6, not gPts 7.
        assertEquals("6", short.gptsText.text.toString())
        assertEquals(View.GONE, short.detailInfo.visibility)

        val detail = ItemGroupStageTableBinding.inflate(inflater)
        val league = GroupStageTableItem(team(3, 7), null, {}, TournamentMode.FREE, isShortInformation = false)
        league.renderView(detail.root, 0)
        assertEquals(View.VISIBLE, detail.detailInfo.visibility)
        // Null draws show as "0" in the detailed row.
        assertEquals("0", detail.drawText.text.toString())

        // A tap at x 500, y 0 lands in CONTENT. FAN mode answers with fan club statistics keyed by
        // team 3 and 2, while FREE mode answers with the standing itself.
        val fan = GroupStageTableItem(team(3, 7), null, {}, TournamentMode.FAN).checkPosition(500f, 0f)
        assertEquals(ClickableDecorator.Position.CONTENT to GroupStageTableItemViewState.FanClubStatisticsViewState(3L to 2), fan)
        assertEquals(GroupStageTableItemViewState.LeagueStandingItemViewState(team(3, 7)), league.checkPosition(500f, 0f).second)
    }

    @Test
    fun aQualificationRowTellsTheRoundItMovedOnIn() {
        val row = ItemQualificationSubStageBinding.inflate(inflater)
        val opened = mutableListOf<Long>()
        // Team 4 with 31 round points that moved on at stage 1.
        val standing = team(4, 0).copy(id = 4, roundPoints = 31, proceedStage = 1)
        QualificationSubStageItem(SubStageViewState(standing, 1, 3, 3, 2, 9, false)) { opened += it }.renderView(row.root, 0)
        // proceedStage 1 shows as the ordinal "1st" in the other-round text.
        assertEquals(activity.getString(by.valrerex.legacy.app.R.string.qualified_other_round, "1st"), row.qualified.text.toString())
        assertEquals(View.INVISIBLE, row.rewardLabel.visibility)
        // Across the two renders the avatar is clicked twice, yet id 4 is recorded only once.
        row.avatar.performClick()

        // With proceedStage 2 and the other arguments changed, the text becomes the current-round
        // one and descPts shows.
        QualificationSubStageItem(SubStageViewState(standing.copy(proceedStage = 2), 1, 3, 3, 2, 4, true)) { opened += it }.renderView(row.root, 0)
        assertEquals(activity.getString(by.valrerex.legacy.app.R.string.qualified_current_round), row.qualified.text.toString())
        assertEquals(View.VISIBLE, row.descPts.visibility)
        row.avatar.performClick()
        assertEquals(listOf(4L), opened)

        val bigFive = ItemGroupStageTableBigFiveBinding.inflate(inflater)
        val club = TempObject(TempObject.TempLeague(8, "Reds", null), TempObject.Params(position = 2, win = null, hasTicket = true))
        GroupStageTableBigFiveItem(club, 3, Sport.BASKETBALL, "A").renderView(bigFive.root, 0)
        // Position 2 with a ticket shows as "2*".
        assertEquals("2*", bigFive.tvPlace.text.toString())
        // With win null, column2 shows "0"; for this BASKETBALL row column3 is hidden.
        assertEquals("0", bigFive.column2.text.toString())
        assertEquals(View.GONE, bigFive.column3.visibility)
    }

    @Test
    fun theOwnRowStaysInSightWhenScrolledAway() {
        // The own row is team 25, placed 25th of 30, in FREE mode.
        val decorator = GroupTableItemDecorator().apply { standing = team(25, 1); mode = TournamentMode.FREE }
        val list = tableOf30Teams(decorator)
        val draw = drawer(list)

        draw()
        // Drawn from the top, row 25 lies below the 600 px viewport, so the decorator keeps it at
        // the bottom: a touch at y 599 hits it and y 1 does not.
        assertTrue(decorator.checkTouchEvent(599f))
        assertFalse(decorator.checkTouchEvent(1f))

        decorator.standing = team(1, 1)
        // With team 1 as the own row and the list scrolled to its end, the row lies above the
        // viewport and is kept at the top instead.
        list.scrollToPosition(29)
        draw()
        assertTrue(decorator.checkTouchEvent(1f))
        assertFalse(decorator.checkTouchEvent(599f))
    }

    @Test
    fun theOwnRowsHeaderDropsATopPlacesColoursForALowerPlace() {
        // changeColorsByPlaces is on, with team 1 in first place as the own row.
        val decorator = GroupTableItemDecorator().apply { standing = team(1, 1); mode = TournamentMode.FREE; changeColorsByPlaces = true }
        val draw = drawer(tableOf30Teams(decorator))

        draw()
        // Reads the private roundItemView field by reflection, so renaming that field breaks this
        // test.
        val header = GroupTableItemDecorator::class.java.getDeclaredField("roundItemView").apply { isAccessible = true }.get(decorator) as View
        val indicator = header.findViewById<View>(by.valrerex.legacy.app.R.id.result_indicator)!!
        val name = header.findViewById<TextView>(by.valrerex.legacy.app.R.id.name)!!
        // First place gets the positive indicator colour; the name's colour is kept to compare
        // with a lower place.
        assertEquals(ContextCompat.getColor(activity, by.valrerex.legacy.presentation.R.color.positive_foreground), color(indicator))
        val topPlaceText = name.currentTextColor

        // At place 5 the indicator loses its background and the name changes colour.
        decorator.standing = team(5, 1)
        draw()
        assertNull(indicator.background)
        assertNotEquals(topPlaceText, name.currentTextColor)
    }

    /** A list of 30 teams' rows, decorated by [decorator]. */
    private fun tableOf30Teams(decorator: GroupTableItemDecorator): RecyclerView {
        // LinearLayoutManager lays the rows out vertically by default.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val adapter = BaseRecyclerAdapter()
        list.adapter = adapter
        // Teams 1 to 30, each row in FREE mode with position equal to its id.
        adapter.replaceElements((1L..30L).map { GroupStageTableItem(team(it, 1), null, {}, TournamentMode.FREE) })
        list.addItemDecoration(decorator)
        return list
    }

    /** Lays [list] out at 720 by 600 and draws it, once per call. */
    private fun drawer(list: RecyclerView): () -> Unit {
        // One bitmap canvas is reused for every draw.
        val canvas = Canvas(Bitmap.createBitmap(720, 600, Bitmap.Config.ARGB_8888))
        return {
            // Exact specs keep every layout at 720 × 600, so only the standing and the scroll
            // differ between draws.
            list.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY))
            list.layout(0, 0, 720, 600)
            list.draw(canvas)
        }
    }
}
