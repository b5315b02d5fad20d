/*
 * Declares cancelling a stock offer by its Int id.
 */
package by.valrerex.domain.usecases.stocks

interface CancelStockOfferUseCase {

    suspend operator fun invoke(id: Int)
}
