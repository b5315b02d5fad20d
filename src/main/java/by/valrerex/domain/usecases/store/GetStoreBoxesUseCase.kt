package by.valrerex.domain.usecases.store

import by.valrerex.domain.models.store.StoreGroup

interface GetStoreBoxesUseCase {
    /** The store's groups; [hasSort] asks for the boxes sorted by price. */
    suspend operator fun invoke(hasSort: Boolean): List<StoreGroup>
}
