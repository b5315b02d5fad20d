/*
 * Builds loc standings by hand, maps them with LocFinalViewStateMapper, which is handed
 * LocStageViewStateMapper, and renders the resulting states into inflated item bindings. One test
 * covers both shapes of a final. Pairs with place rewards give stage items, then reward items.
 * Contestants give one winner item each. Pairs and contestants together give no items.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.mapper.LocFinalViewStateMapper
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.mapper.LocStageViewStateMapper
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.viewstate.LocRewardsViewState
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.viewstate.LocStageItemViewState
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.viewstate.LocWinnerItemViewState
import by.meldazo.olimpbattle.ui.items.tournaments.bigfive.BigFiveFinalCompleteItem
import by.meldazo.olimpbattle.ui.items.tournaments.bigfive.LocBigFiveStageItem
import by.meldazo.olimpbattle.ui.items.tournaments.bigfive.LocRewardsItem
import by.valrerex.domain.models.tournaments.LocStandings
import by.valrerex.legacy.app.databinding.ItemFinalCompleteBigfiveBinding
import by.valrerex.legacy.app.databinding.ItemLocRewardsBinding
import by.valrerex.legacy.app.databinding.ItemLocStageBinding
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A loc play-off's final page: while its pairs are played, the pairs (an undecided slot named by
 * the pair it waits for, the losers' pair after the first) and what each place pays; once decided,
 * the clubs by place with their reward or details; and the rows those states draw.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LocStandingsMappersTest {

    /**
     * Mappers and bindings share this context, so strings and colours resolve under the app's
     * LaunchTheme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.ixdezo.app.R.style.LaunchTheme)
    private val stageMapper = LocStageViewStateMapper(context)
    private val finalMapper = LocFinalViewStateMapper(context, stageMapper)

    /**
     * Only id, name, winner, reward, details and goals vary. Each goals pair becomes one Column,
     * its Int the value and its Boolean the live flag.
     */
    private fun club(id: Long?, name: String?, winner: Boolean? = null, reward: Int? = null, details: String? = null, vararg goals: Pair<Int?, Boolean?>) =
        LocStandings.Contestant(id, name, null, 1, 5L, winner, reward, details, null, goals.map { LocStandings.Column(it.first, it.second) })

    @Test
    fun aPlayedFinalShowsItsPairsAndRewardsThenItsPlaces() {
        val pairs = listOf(
            LocStandings.Standing(1, 5L, club(7, "Reds", true, 300, null, 2 to false, 1 to true), club(8, "Blues", false, null, null, 0 to null), true),
            LocStandings.Standing(2, 6L, club(null, null), club(null, null), true),
        )
        // 7L is compared with contestant ids: in the decided state below, Reds with id 7 become
        // the user's own row.
        val playing = finalMapper(TournamentType.TEAM, true, LocStandings.Final(null, pairs, null, listOf(500, 300)), 7L, 10)
        assertEquals(false, playing.isComplete)
        val (first, second) = playing.items.take(2).map { it as LocStageItemViewState }
        val reds = first.participants.first as LocStageItemViewState.Participant.Player
        // Reds' winner flag true maps to WINNER, and reward 300 maps to text with the currency
        // label. In the columns check after it, Reds have (2, false) and (1, true) and Blues only
        // (0, null), so just the first column survives as "2" against "0", and false with null is
        // not live.
        assertEquals(LocStageItemViewState.WinnerState.WINNER to "Common coins 300", reds.winner to reds.reward)
        // only the columns both sides have; a column is live when either side's is
        assertEquals(listOf(LocStageItemViewState.ColumnsViewState("2", "0", false)), first.columns)
        // the third-place pair's slots wait for the semi-finals' losers
        assertEquals("Loser of the 1st pair", (second.participants.first as LocStageItemViewState.Participant.Empty).namePlaceholder)
        assertEquals("Loser of the 2nd pair", (second.participants.second as LocStageItemViewState.Participant.Empty).namePlaceholder)
        // Empty slots carry no goals, so their pair has no columns.
        assertEquals(emptyList<Any>(), second.columns)
        // Rewards are numbered from 1 in list order, 500 for 1st and 300 for 2nd, in TeamCoupon
        // for this TEAM tournament.
        assertEquals(
            listOf(LocRewardsViewState(1, 500, BalanceViewState.Currency.TeamCoupon), LocRewardsViewState(2, 300, BalanceViewState.Currency.TeamCoupon)),
            playing.items.drop(2),
        )

        val stageRow = ItemLocStageBinding.inflate(LayoutInflater.from(context))
        LocBigFiveStageItem(first).renderView(stageRow, 0)
        assertEquals("Reds" to "Blues", stageRow.name1.text.toString() to stageRow.name2.text.toString())
        // For this pair, where side one won, group1 shows and group2 is gone.
        assertEquals(View.VISIBLE to View.GONE, stageRow.group1.visibility to stageRow.group2.visibility)
        val rewardRow = ItemLocRewardsBinding.inflate(LayoutInflater.from(context))
        LocRewardsItem(playing.items[2] as LocRewardsViewState).renderView(rewardRow, 0)
        // startsWith leaves whatever follows the amount unchecked.
        assertTrue(rewardRow.rewardText.text.toString().startsWith("1st place: 500"))

        // Blues won with reward 500 and columns (3, null) and (null, null); Reds lost with a
        // details text and no reward or columns.
        val contestants = listOf(club(8, "Blues", true, 500, null, 3 to null, null to null), club(7, "Reds", false, null, "Lost in the final"))
        val decided = finalMapper(TournamentType.TEAM, false, LocStandings.Final("cup.png", null, contestants, null), 7L, 10)
        assertEquals(true to "cup.png", decided.isComplete to decided.bgUrl)
        val (winner, me) = decided.items.map { it as LocWinnerItemViewState }
        // Places follow the contestants' list order here, 1 then 2.
        assertEquals(listOf(1, 2), listOf(winner.place, me.place))
        // Only Reds match the user id 7L.
        assertEquals(listOf(false, true), listOf(winner.isMe, me.isMe))
        // The winner's columns are the reward, then each goal value, with a null value drawn as
        // "—".
        assertEquals(listOf("500", "3", "—"), winner.columns.map { it.value })
        // With details and no reward, the single column is the details text in the secondary text
        // colour, flagged true.
        assertEquals(listOf(LocWinnerItemViewState.ColumnsViewState("Lost in the final", by.valrerex.legacy.presentation.R.color.text_secondary, true)), me.columns)

        val placeRow = ItemFinalCompleteBigfiveBinding.inflate(LayoutInflater.from(context))
        BigFiveFinalCompleteItem(winner).renderView(placeRow, 0)
        assertEquals("Blues", placeRow.iqName.text.toString())
        // trim drops any spacing the item puts around the values.
        assertEquals(listOf("500", "3", "—"), (0 until placeRow.iqColumns.childCount).map { placeRow.iqColumns.getChildAt(it) }
            .filterIsInstance<TextView>().map { it.text.toString().trim() })

        // pairs and places together, or neither: nothing to show
        assertEquals(emptyList<Any>(), finalMapper(TournamentType.TEAM, false, LocStandings.Final(null, pairs, contestants, null), 7L, 10).items)
    }
}
