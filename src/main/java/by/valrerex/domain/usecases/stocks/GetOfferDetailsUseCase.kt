/*
 * Declares fetching one stock offer's details by its Int id.
 */
package by.valrerex.domain.usecases.stocks

import by.valrerex.domain.models.stocks.StockOffer

interface GetOfferDetailsUseCase {

    suspend operator fun invoke(id: Int): StockOffer
}
