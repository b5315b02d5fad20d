/*
 * Closes a short offer through StocksRepository.closeShortOffer, with the id unchanged.
 */
package by.valrerex.domain.usecases.stocks

import by.valrerex.domain.repository.StocksRepository
import javax.inject.Inject

class CloseShortOfferUseCaseImpl @Inject constructor(
    private val repository: StocksRepository
) : CloseShortOfferUseCase {

    /**
     * Here the id is a Long, unlike the Int id used for cancelling.
     */
    override suspend fun invoke(id: Long) = repository.closeShortOffer(id)
}
