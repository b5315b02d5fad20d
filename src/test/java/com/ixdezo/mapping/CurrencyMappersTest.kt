/*
 * Checks the mappers between server codes and the app's enums. Each Currency and BuffCurrency
 * entry except Unknown survives the trip to its code and back, and unknown or null codes fall back
 * to Unknown. Sport ids map both ways. The common group mapper turns an amount and schema pair
 * into a buff amount or a currency amount.
 */
package com.ixdezo.mapping

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.ixdezo.mapping.buff.CurrencyTypeWithGroupSchemaToBuffGroupMapper
import com.ixdezo.mapping.buff.StringToBuffCurrencyMapper
import com.ixdezo.model.Sport
import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.model.balance.BuffBalanceGroup
import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.model.balance.BuffsGroup
import com.ixdezo.model.balance.CommonCurrencyGroup
import com.ixdezo.model.balance.Currency
import com.ixdezo.model.balance.CurrencyGroup
import org.junit.Assert.assertEquals
import org.junit.Test

class CurrencyMappersTest {

    private val toCurrencyEnum = StringToCurrencyEnumMapper()
    private val toCode = CurrencyEnumToStringMapper()

    @Test
    fun everyCurrencyAndBuffSurvivesTheRoundTripThroughItsServerCode() {
        (Currency.entries + BuffCurrency.entries)
            .filter { it != Currency.Unknown && it != BuffCurrency.Unknown }
            .forEach { assertEquals(it, toCurrencyEnum(toCode(it))) }
    }

    @Test
    fun unknownCodesFallBackToUnknown() {
        assertEquals(Currency.Unknown, toCurrencyEnum("NO_SUCH_CURRENCY"))
        assertEquals(Currency.Unknown, toCurrencyEnum(null))
        // "COIN" maps to Currency.Coin further down, so it is a currency code that the buff mapper
        // does not know, and it falls back to BuffCurrency.Unknown.
        assertEquals(BuffCurrency.Unknown, StringToBuffCurrencyMapper()("COIN"))
    }

    @Test
    fun sportIdsMapBothWays() {
        Sport.entries.forEach { assertEquals(it, IntToSportMapper()(SportToIntMapper()(it))) }
        assertEquals(Sport.All, IntToSportMapper()(99))
    }

    @Test
    fun buffsGroupGivesABuffAmountAndOtherGroupsACurrencyAmount() {
        // The pair's first value is the amount and its second the schema. Whether the Buff or the
        // Currency result is built follows from the schema's codes, as in "SPY_BUFF"/"BUFFS"
        // giving a Buff and "COIN"/"COINS" giving a Currency.
        val mapper = CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper(
            CurrencyTypeWithGroupSchemaToCurrencyGroupMapper(toCurrencyEnum, StringToBalanceGroupMapper()),
            CurrencyTypeWithGroupSchemaToBuffGroupMapper(StringToBuffCurrencyMapper()),
        )

        assertEquals(
            CommonCurrencyGroup.Buff(5L, BuffBalanceGroup(BuffCurrency.SpyBuff, BuffsGroup.Buffs)),
            mapper(5L to CurrencyTypeWithGroupSchema("SPY_BUFF", "BUFFS")),
        )
        assertEquals(
            CommonCurrencyGroup.Currency(7L, CurrencyGroup(Currency.Coin, BalanceGroup.Coins)),
            mapper(7L to CurrencyTypeWithGroupSchema("COIN", "COINS")),
        )
    }
}
