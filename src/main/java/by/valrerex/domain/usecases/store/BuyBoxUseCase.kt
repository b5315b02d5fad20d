/*
 * Contract that buys an amount of one store box and returns a BuyShop.
 */
package by.valrerex.domain.usecases.store

import by.valrerex.domain.models.store.BuyShop

interface BuyBoxUseCase {
    suspend operator fun invoke(boxId: Long, amount: Int): BuyShop
}
