/*
 * Fetches a stock offer's details from StocksRepository.
 */
package by.valrerex.domain.usecases.stocks

import by.valrerex.domain.models.stocks.StockOffer
import by.valrerex.domain.repository.StocksRepository
import javax.inject.Inject

class GetOfferDetailsUseCaseImpl @Inject constructor(
    private val repository: StocksRepository
) : GetOfferDetailsUseCase {

    /**
     * Uses the same Int offer id that cancelling uses.
     */
    override suspend fun invoke(id: Int): StockOffer = repository.getOfferDetails(id)
}
