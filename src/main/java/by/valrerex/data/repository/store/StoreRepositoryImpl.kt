/*
 * Forwards box listing and box purchases to StoreDataSource unchanged, so the accepted sort orders
 * and any purchase failure are decided there.
 */
package by.valrerex.data.repository.store

import by.valrerex.data.datasource.store.StoreDataSource
import by.valrerex.domain.repository.store.StoreRepository
import javax.inject.Inject

class StoreRepositoryImpl @Inject constructor(
    private val dataSource: StoreDataSource,
) : StoreRepository {

    override suspend fun getBoxes(sortOrder: String) = dataSource.getBoxes(sortOrder)

    override suspend fun buyBox(boxId: Long, amount: Int) = dataSource.buyBox(boxId, amount)
}
