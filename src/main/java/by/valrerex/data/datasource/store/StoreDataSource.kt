/*
 * Declares suspend calls that load the store's box groups in a given sort order and buy an amount
 * of one box.
 */
package by.valrerex.data.datasource.store

import by.valrerex.domain.models.store.BuyBox
import by.valrerex.domain.models.store.StoreGroup

interface StoreDataSource {
    suspend fun getBoxes(sortOrder: String): List<StoreGroup>
    suspend fun buyBox(boxId: Long, amount: Int): BuyBox
}
