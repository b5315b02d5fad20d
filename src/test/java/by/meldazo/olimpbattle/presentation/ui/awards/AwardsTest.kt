/*
 * Checks two award pieces by what they produce. The mapper is called with Award values from one
 * helper that varies section, activity, goal, progress, money rewards and name key, and the
 * colour, level, images and text resources of its view state are compared with resource ids. The
 * history row is inflated through Robolectric, rendered from one timeline step and read back from
 * its binding's views. One mapper instance serves every case.
 */
package by.meldazo.olimpbattle.presentation.ui.awards

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import by.meldazo.olimpbattle.presentation.ui.awards.items.AwardHistoryItem
import by.meldazo.olimpbattle.presentation.ui.awards.mapper.AwardViewStateMapper
import by.meldazo.olimpbattle.presentation.ui.awards.viewstate.AwardItemViewState.CountColor
import by.valrerex.domain.models.award.Award
import by.valrerex.domain.models.award.AwardTimeline
import by.valrerex.domain.models.common.Sport
import by.valrerex.legacy.app.R as AppR
import by.valrerex.legacy.app.databinding.ItemAwardHistoryBinding
import by.valrerex.legacy.presentation.R
import com.ixdezo.legacy.strings.R as StringsR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The awards list's rules: how an award's state becomes its colour, count, shield and rewards
 * (AwardViewStateMapper), and how a step of its history is drawn (AwardHistoryItem).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AwardsTest {

    /**
     * Applied as a function, mapper(award), returning the view state that each assertion reads.
     */
    private val mapper = AwardViewStateMapper()

    /**
     * Every award shares id 1, the TROPHY_01 image, the ROUNDS type and the fixed 3 and 10; the
     * asserts below show the 3 as the count text's parameter and the 10 in the level-10 goal
     * image. currentGoal, currentValue and usdRewards default to null, the case without progress
     * or money.
     */
    private fun award(
        section: Award.Section, isActive: Boolean = true, currentGoal: Int? = null,
        currentValue: Int? = null, usdRewards: List<Int>? = null, nameKey: String = "rounds_award_user_10_235",
    ) = Award(
        1, Award.Image.TROPHY_01, nameKey, section, Award.Type.ROUNDS, isActive, 3, 10,
        currentGoal, currentValue, usdRewards,
    )

    @Test
    fun anInactiveAwardIsGreyedOutButAChallengeKeepsItsProgress() {
        // An inactive trophy has no count colour, level 0, the disabled shield and goal images,
        // and a plural "times" text with the count 3.
        val trophy = mapper(award(Award.Section.USER_TROPHY, isActive = false))
        assertEquals(CountColor.GONE, trophy.countColor)
        assertEquals(0, trophy.imgLevel)
        assertEquals(R.drawable.ic_award_shield_disabled, trophy.shieldImgId)
        assertEquals(R.drawable.ic_award_level_10_disabled, trophy.goalImgId)
        assertEquals(StringsR.plurals.common_times, trophy.countText.quantityId)
        assertEquals(listOf(3), trophy.countText.params)

        // The same kind of trophy, active and in the team section, turns green at level 1 and
        // still hides the shield goal.
        val active = mapper(award(Award.Section.TEAM_TROPHY))
        assertEquals(CountColor.GREEN, active.countColor)
        assertEquals(1, active.imgLevel)
        assertFalse(active.isShownShieldGoal)

        // An inactive challenge with goal 20 and no current value is grey with its shield goal
        // shown, and its count goes through a two-value format as 0 and 20, the missing value
        // counting as 0.
        val inProgress = mapper(award(Award.Section.USER_CHALLENGE, isActive = false, currentGoal = 20))
        assertEquals(CountColor.GREY, inProgress.countColor)
        assertTrue(inProgress.isShownShieldGoal)
        assertEquals(AppR.string.common_two_slash_string_format, inProgress.countText.id)
        assertEquals(listOf(0, 20), inProgress.countText.params)

        // Once active, a challenge is green and reads as completed instead of showing a progress
        // count.
        val completed = mapper(award(Award.Section.USER_CHALLENGE))
        assertEquals(CountColor.GREEN, completed.countColor)
        assertEquals(StringsR.string.awards_status_completed, completed.countText.id)
    }

    @Test
    fun moneyRewardsShowTheFirstAmountAndARangeOnlyForSeveral() {
        // With rewards 100 then 50, the amount shown is the first, 100, and the "up to" flag is
        // set because there are several; the description, the money text named after this award's
        // name key, carries 50 then 100.
        val range = mapper(award(Award.Section.USER_AWARD, usdRewards = listOf(100, 50), nameKey = "weekly_points_leaderboard_award_user_0"))
        assertTrue(range.isShowUsdReward && range.isUpToUsdReward)
        assertEquals(100, range.usdRewardAmount)
        assertEquals(StringsR.string.awards_description_money_weekly_points_leaderboard_award_user_0, range.usdRewardDescription!!.id)
        assertEquals(listOf(50, 100), range.usdRewardDescription!!.params)

        // Without rewards both flags are off and there is no description, so the view gets no
        // money text to format.
        val none = mapper(award(Award.Section.USER_AWARD))
        assertFalse(none.isShowUsdReward || none.isUpToUsdReward)
        assertNull(none.usdRewardDescription)
    }

    @Test
    fun aTrophyStepWithAMoneyPrizeShowsItsMedalAndPrize() {
        // The history row is inflated with the Robolectric application context, rendered at
        // position 0 and read back through the binding.
        val context = RuntimeEnvironment.getApplication()
        val binding = ItemAwardHistoryBinding.inflate(LayoutInflater.from(context))
        // A received step with a 25 USD reward, first place and 5 points; the remaining counters
        // are null.
        val step = AwardTimeline(5, AwardTimeline.Status.RECEIVED, null,
            AwardTimeline.Params(usdRewards = 25, position = 1, points = 5, goals = null, stat_points = null, coins = null, matches = null, assists = null))
        // isLast = true is what hides the line below the step, which is checked as INVISIBLE, so
        // it keeps its space.
        AwardHistoryItem(AwardHistoryItem.ViewState(step, Award.Section.USER_TROPHY, Award.Type.ROUNDS, Sport.Soccer, isLast = true))
            .renderView(binding, 0)

        assertEquals(View.VISIBLE, binding.prize.visibility)
        // The prize is the reward with a dollar sign in front: 25 becomes "$25".
        assertEquals("$25", binding.prize.text.toString())
        assertEquals(View.INVISIBLE, binding.historyBottom.visibility)
        // The points line is the rounds plural with 5 as both the quantity and the argument,
        // resolved from the same resources the row used.
        assertEquals(context.resources.getQuantityString(StringsR.plurals.awards_timeline_rounds_award, 5, 5), binding.points.text.toString())
        // the gold medal: first place
        assertEquals(context.getColor(AppR.drawable.ic_award_timeline_gold), (binding.historyMiddle.drawable as ColorDrawable).color)
    }
}
