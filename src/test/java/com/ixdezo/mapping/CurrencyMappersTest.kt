package com.ixdezo.mapping

import com.ixdezo.mapping.buff.StringToBuffCurrencyMapper
import com.ixdezo.model.Sport
import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.model.balance.Currency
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
        assertEquals(BuffCurrency.Unknown, StringToBuffCurrencyMapper()("COIN"))
    }

    @Test
    fun sportIdsMapBothWays() {
        Sport.entries.forEach { assertEquals(it, IntToSportMapper()(SportToIntMapper()(it))) }
        assertEquals(Sport.All, IntToSportMapper()(99))
    }
}
