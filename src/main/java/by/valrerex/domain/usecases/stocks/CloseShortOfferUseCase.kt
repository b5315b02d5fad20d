/*
 * Declares closing a short offer; its id is a Long.
 */
package by.valrerex.domain.usecases.stocks

interface CloseShortOfferUseCase {

    suspend operator fun invoke(id: Long)
}
