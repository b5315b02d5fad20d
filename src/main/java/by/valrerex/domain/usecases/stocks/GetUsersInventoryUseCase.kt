/*
 * Contract returning the user's stocks portfolio for a given isForce flag.
 */
package by.valrerex.domain.usecases.stocks

import by.valrerex.domain.models.stocks.StocksPortfolio

interface GetUsersInventoryUseCase {

    suspend operator fun invoke(isForce: Boolean): StocksPortfolio
}
