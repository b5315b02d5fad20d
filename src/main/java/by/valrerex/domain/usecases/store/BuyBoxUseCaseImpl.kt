package by.valrerex.domain.usecases.store

import by.valrerex.domain.models.store.BuyShop
import by.valrerex.domain.repository.store.StoreRepository
import javax.inject.Inject

/** Buys [amount] of the box; a box rolls its item from its possible items, so the roll is shown. */
class BuyBoxUseCaseImpl @Inject constructor(
    private val repository: StoreRepository,
) : BuyBoxUseCase {

    override suspend fun invoke(boxId: Long, amount: Int): BuyShop =
        repository.buyBox(boxId, amount).let {
            BuyShop(
                receivedItem = it.receivedItem,
                possibleItems = it.possibleItems,
                additionalRewards = emptyList(),
                shopAnimation = it.openAnimation,
                showSelectionAnimation = true,
            )
        }
}
