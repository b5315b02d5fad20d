package by.valrerex.remote.mapper.finance

import by.valrerex.domain.models.user.Balance

import com.ixdezo.mapping.Mapper

import javax.inject.Inject

internal class CurrencyResponseMapper @Inject constructor() : Mapper<String?, Balance.Currency> {

    /**
     * Any code matching no Currency value falls back to UNKNOWN instead of throwing.
     */
    override fun invoke(response: String?): Balance.Currency = Balance.Currency.values().firstOrNull {
        it.value == response
    } ?: Balance.Currency.UNKNOWN
}
