/*
 * Returns the stocks repository's portfolio for the same isForce flag, adding no mapping, so any
 * repository exception reaches the caller unchanged.
 */
package by.valrerex.domain.usecases.stocks

import by.valrerex.domain.models.stocks.StocksPortfolio
import by.valrerex.domain.repository.StocksRepository
import javax.inject.Inject

class GetUsersInventoryUseCaseImpl @Inject constructor(
    private val repository: StocksRepository
) : GetUsersInventoryUseCase {

    override suspend fun invoke(isForce: Boolean): StocksPortfolio = repository.getUsersInventory(isForce)
}
