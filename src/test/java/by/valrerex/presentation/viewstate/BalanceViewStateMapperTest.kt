/*
 * Checks the balance view-state mappers in both directions. A domain Balance goes through
 * BalanceViewStateMapper, which is built from the currency, group and buff-section mappers. The
 * currency or price it yields is then mapped back with the same CurrencyViewStateMapper that the
 * composite uses.
 */
package by.valrerex.presentation.viewstate

import by.valrerex.domain.models.user.Balance
import by.valrerex.presentation.viewstate.common.PriceViewStateMapper
import by.valrerex.presentation.viewstate.finance.BalanceBuffSectionViewStateMapper
import by.valrerex.presentation.viewstate.finance.BalanceGroupViewStateMapper
import by.valrerex.presentation.viewstate.finance.BalanceViewStateMapper
import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import com.ixdezo.model.Price
import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.model.balance.Currency
import com.ixdezo.model.balance.CurrencyGroup
import org.junit.Assert.assertEquals
import org.junit.Test

class BalanceViewStateMapperTest {

    /**
     * Kept as a field, apart from the composite, so the tests can reverse the currency the
     * composite produced with the very same instance.
     */
    private val currencyMapper = CurrencyViewStateMapper()
    private val mapper = BalanceViewStateMapper(currencyMapper, BalanceGroupViewStateMapper(), BalanceBuffSectionViewStateMapper())

    @Test
    fun buffBalanceKeepsItsBuffGroupAndSection() {
        val state = mapper(Balance(7, 0, BuffCurrency.SpyBuff, Balance.Group.BUFFS, Balance.BuffSection.BEFORE_MATCH, "Spy"))

        assertEquals(BalanceViewState.Currency.SpyBuff, state.currency)
        assertEquals(BalanceViewState.Group.BUFFS, state.group)
        assertEquals(BalanceViewState.BuffSection.BEFORE_MATCH, state.buffSection)
        assertEquals(BuffCurrency.SpyBuff, currencyMapper.mapTo(state.currency))
    }

    @Test
    fun bothUnknownCurrenciesComeBackAsTheCurrencyUnknown() {
        // BuffCurrency.Unknown becomes a view-state currency that maps back to the plain
        // Currency.Unknown, so this round trip does not return the buff type it started from.
        assertEquals(Currency.Unknown, currencyMapper.mapTo(currencyMapper.mapFrom(BuffCurrency.Unknown)))
    }

    @Test
    fun priceFromAmountAndCurrencyGroupMapsBackInItsBalanceGroup() {
        val priceMapper = PriceViewStateMapper(currencyMapper)
        val coins = CurrencyGroup(Currency.Coin, BalanceGroup.Coins)

        assertEquals(Price(300, coins), priceMapper.mapTo(priceMapper.mapFrom(300, coins)))
    }
}
