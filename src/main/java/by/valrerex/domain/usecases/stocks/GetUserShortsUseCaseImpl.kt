/*
 * Passes both arguments unchanged to the stocks repository; the null default for
 * canceledShortOfferId comes from the interface, since Kotlin overrides cannot redeclare defaults.
 */
package by.valrerex.domain.usecases.stocks

import by.valrerex.domain.models.stocks.StockShort
import by.valrerex.domain.repository.StocksRepository
import javax.inject.Inject

class GetUserShortsUseCaseImpl @Inject constructor(
    private val repository: StocksRepository
) : GetUserShortsUseCase {

    override suspend fun invoke(isForce: Boolean, canceledShortOfferId: Long?): List<StockShort> = repository.getUserShorts(isForce, canceledShortOfferId)
}
