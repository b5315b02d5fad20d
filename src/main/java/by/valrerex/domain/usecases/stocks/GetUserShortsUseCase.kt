/*
 * Contract that loads the user's stock shorts; canceledShortOfferId defaults to null when omitted.
 */
package by.valrerex.domain.usecases.stocks

import by.valrerex.domain.models.stocks.StockShort

interface GetUserShortsUseCase {

    suspend operator fun invoke(isForce: Boolean, canceledShortOfferId: Long? = null): List<StockShort>
}
