/*
 * Turns the hasSort flag into a sort key for the store repository: true sends "price", false sends
 * "default", and the groups come back unchanged.
 */
package by.valrerex.domain.usecases.store

import by.valrerex.domain.repository.store.StoreRepository
import javax.inject.Inject

class GetStoreBoxesUseCaseImpl @Inject constructor(
    private val repository: StoreRepository,
) : GetStoreBoxesUseCase {

    override suspend fun invoke(hasSort: Boolean) =
        repository.getBoxes(if (hasSort) SORT_PRICE else SORT_DEFAULT)

    private companion object {
        const val SORT_PRICE = "price"
        const val SORT_DEFAULT = "default"
    }
}
