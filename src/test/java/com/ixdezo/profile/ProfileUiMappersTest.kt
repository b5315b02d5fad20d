/*
 * Runs three profile UI mappers on hand-built models under Robolectric. The career mapper takes
 * fan clubs, tennis rating info and an owner flag and yields a card per sport. The balances mapper
 * groups balances into an ordered list of group-and-balances pairs. The buffs mapper turns the
 * personal buff status into what the activate button shows. Each test builds its input inline and
 * checks only the parts its name describes.
 */
package com.ixdezo.profile

import com.ixdezo.buffs.model.BuffProcessingType
import com.ixdezo.model.Gender
import com.ixdezo.model.Sport
import com.ixdezo.model.TennisCareerRankingType
import com.ixdezo.model.TennisRating
import com.ixdezo.model.TennisRatingInfo
import com.ixdezo.model.TournamentInfo
import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.model.balance.Currency
import com.ixdezo.model.balance.CurrencyBalance
import com.ixdezo.model.balance.CurrencyGroup
import com.ixdezo.profile.mapper.BalancesListToBalancesSortedMapMapper
import com.ixdezo.profile.mapper.FanclubsAndTennisInfoToCareerUiStateMapper
import com.ixdezo.profile.mapper.ProfileBuffsViewStateMapper
import com.ixdezo.profile.models.ActivatedBuff
import com.ixdezo.profile.models.AvailableBuff
import com.ixdezo.profile.models.FanclubInfo
import com.ixdezo.profile.models.PersonalBuffsStatus
import com.ixdezo.profile.ui.state.CareerUiState
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ProfileUiMappersTest {

    /**
     * Every club gets the colour string #FF0000 and a tournament with the club's own id. The image
     * is img followed by the id, which lets the test tell the first club from the second.
     */
    private fun club(id: Int, sport: Sport) =
        FanclubInfo(id, "Club $id", "img$id", "#FF0000", sport, TournamentInfo(id, "T", null))

    @Test
    fun careerTakesTheFirstClubOfASportAndTheSinglesRatingOfTheGender() {
        val tennis = TennisRatingInfo(
            Gender.Female, null,
            listOf(TennisRating(7, TennisCareerRankingType.AtpSingles), TennisRating(3, TennisCareerRankingType.WtaSingles)),
            2, null,
        )
        val career = FanclubsAndTennisInfoToCareerUiStateMapper()(
            Triple(listOf(club(1, Sport.Soccer), club(2, Sport.Soccer)), tennis, false)
        )

        // Two soccer clubs share the sport, and the card shows the first one's image, img1.
        assertEquals("img1", career.getValue(Sport.Soccer).img)
        // The six-digit colour comes out as an ARGB int with alpha FF, so #FF0000 gives
        // 0xFFFF0000.
        assertEquals(0xFFFF0000.toInt(), career.getValue(Sport.Soccer).backgroundColor)
        val tennisCard = career.getValue(Sport.Tennis) as CareerUiState.Tennis
        // For a Female player, the WTA singles rating of 3 is chosen over the ATP singles 7.
        assertEquals(3, tennisCard.rating)
        // The gender is already set and the owner flag is false, so choosing a gender is disabled.
        assertFalse(tennisCard.isChooseGenderEnabled())
    }

    @Test
    fun onlyTheOwnerWithoutAGenderMayChooseOne() {
        val noGender = TennisRatingInfo(Gender.None, null, emptyList(), null, null)
        val mapper = FanclubsAndTennisInfoToCareerUiStateMapper()

        // Only the third element of the Triple differs between the two calls.
        val mine = mapper(Triple(emptyList(), noGender, true))[Sport.Tennis] as CareerUiState.Tennis
        val theirs = mapper(Triple(emptyList(), noGender, false))[Sport.Tennis] as CareerUiState.Tennis

        assertTrue(mine.isChooseGenderEnabled())
        assertFalse(theirs.isChooseGenderEnabled())
    }

    @Test
    fun balancesAreGroupedInTheOrderOfTheBalanceGroups() {
        fun balance(amount: Long, group: BalanceGroup) = CurrencyBalance(amount, CurrencyGroup(Currency.Coin, group), 0, null)

        val grouped = BalancesListToBalancesSortedMapMapper()(
            listOf(balance(1, BalanceGroup.Coupons), balance(2, BalanceGroup.Coins), balance(3, BalanceGroup.Coupons))
        )

        // Coupons appears first in the input, yet Coins comes first in the result, following the
        // order of BalanceGroup.
        assertEquals(listOf(BalanceGroup.Coins, BalanceGroup.Coupons), grouped.map { it.first })
        // Inside a group, the input order is kept: the Coupons balances 1 and 3.
        assertEquals(listOf(1L, 3L), grouped[1].second.map { it.balance })
    }

    @Test
    fun theActivateCaptionShowsOnlyWhileNoBuffIsActive() {
        val available = listOf(AvailableBuff(BuffProcessingType.Default, isAvailableToActivate = true, buffsList = emptyList()))
        val active = ActivatedBuff(BuffCurrency.SpyBuff, BuffProcessingType.Default, Date(1000))
        val mapper = ProfileBuffsViewStateMapper()

        val idle = mapper(PersonalBuffsStatus(available, emptyList()))
        val running = mapper(PersonalBuffsStatus(available, listOf(active)))

        // With no active buff, both the button and its caption are shown.
        assertTrue(idle.showButtonActivate && idle.showButtonActivateText)
        // With an active buff, the state takes that buff's currency and date; the button stays,
        // but its caption is hidden.
        assertEquals(BuffCurrency.SpyBuff, running.buff)
        assertEquals(Date(1000), running.time)
        assertTrue(running.showButtonActivate)
        assertFalse(running.showButtonActivateText)
    }
}
