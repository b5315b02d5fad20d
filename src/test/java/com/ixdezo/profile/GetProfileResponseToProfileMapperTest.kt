/*
 * Feeds a fixed GetProfileResponse through the mapper that graphMapper() returns and checks the
 * resulting Profile field by field. The companion's response builder lets each test vary only the
 * theme string and buffsCount. ProfilePreferencesMappersTest reuses the same builder as its input.
 */
package com.ixdezo.profile

import com.ixdezo.api.v2.shemas.BuffBalanceSchema
import com.ixdezo.api.v2.shemas.CommunitySchema
import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.ixdezo.api.v2.shemas.GetProfileResponse
import com.ixdezo.api.v2.shemas.PersonalBuffsStatusSchema
import com.ixdezo.api.v2.shemas.StocksBalanceSchema
import com.ixdezo.api.v2.shemas.UserBalanceSchema
import com.ixdezo.api.v2.shemas.UserInfoSchema
import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.model.balance.Currency
import com.ixdezo.profile.models.Theme
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetProfileResponseToProfileMapperTest {

    companion object {
        /**
         * Every other field is fixed: one balance of 1500 with a null reserved balance, one
         * available buff built with a null section, and stocks of 12.9 over 3 items.
         */
        fun response(theme: String = "DARK", buffsCount: Int? = 1) = GetProfileResponse(
        userAgreementAccepted = true,
        locale = "en",
        theme = theme,
        personalBuffsStatus = PersonalBuffsStatusSchema(
            availableBuffs = listOf(
                PersonalBuffsStatusSchema.AvailableBuffSchema(
                    "PERSONAL", true,
                    listOf(
                        BuffBalanceSchema(
                            "Spy", CurrencyTypeWithGroupSchema("SPY_BUFF", "BUFFS"), 2, "d", "r", null, 1
                        )
                    ),
                )
            ),
            activatedBuffs = emptyList(),
        ),
        user = UserInfoSchema(7, "", Date(0), false, true, "Fan", emptyList(), null),
        balances = listOf(UserBalanceSchema("coins", 1500, null, CurrencyTypeWithGroupSchema("COIN", "COINS"))),
        fanclubs = emptyList(),
        team = null,
        country = null,
        community = CommunitySchema(4, 5, true, false),
        leaderboardRatings = emptyList(),
        tennisInfo = null,
        buffsCount = buffsCount,
        stocks = StocksBalanceSchema(totalBalance = 12.9, totalStocksAmount = 3),
        )
    }

    @Test
    fun mapsTheServersProfileAsTheStoredProfileHeldIt() {
        val profile = graphMapper()(response(theme = "DARK", buffsCount = null))

        assertEquals(Theme.Dark, profile.theme)
        // A null buffsCount maps to 0.
        assertEquals(0, profile.buffsCount)
        // The fractional total is cut to a Long, so 12.9 gives 12.
        assertEquals(12L, profile.stocksBalance.totalBalance)
        assertEquals(Currency.Coin, profile.stocksBalance.totalBalanceCurrency)
        // The null reserved balance becomes 0.
        assertEquals(0L, profile.balances.single().reservedBalance)
        // The group string COINS maps to BalanceGroup.Coins, just as SPY_BUFF maps to SpyBuff
        // below.
        assertEquals(BalanceGroup.Coins, profile.balances.single().currency.group)
        // The own profile keeps the counts only, never the friend flags.
        assertNull(profile.community.isFriend)
        val buff = profile.personalBuffsStatus.availableBuffs.single().buffsList.single()
        assertEquals(BuffCurrency.SpyBuff, buff.currency)
        assertNull(buff.buffSection)
    }

    @Test
    fun onlyTheExactUpperCaseNamesPickAFixedTheme() {
        assertEquals(Theme.Light, graphMapper()(response("LIGHT", 1)).theme)
        // Matching is case-sensitive: lower-case dark is not DARK, so it falls back to Auto.
        assertEquals(Theme.Auto, graphMapper()(response("dark", 1)).theme)
    }
}
