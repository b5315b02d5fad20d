/*
 * Cancels a stock offer by passing its id to StocksRepository.cancelOffer.
 */
package by.valrerex.domain.usecases.stocks

import by.valrerex.domain.repository.StocksRepository
import javax.inject.Inject

class CancelStockOfferUseCaseImpl @Inject constructor(
    private val repository: StocksRepository
) : CancelStockOfferUseCase {

    /**
     * Returns whatever cancelOffer returns.
     */
    override suspend fun invoke(id: Int) = repository.cancelOffer(id)
}
