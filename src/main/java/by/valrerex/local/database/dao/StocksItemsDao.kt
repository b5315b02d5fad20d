/*
 * Reads and writes the StocksItems table. The writes suspend, except the price update. Each read
 * returns a Flow, which Room runs again and emits anew whenever the table changes, so collectors
 * see inserts, updates and resets without asking again.
 */
package by.valrerex.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import by.valrerex.local.database.entities.stocks.StocksItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StocksItemsDao {

    /**
     * With REPLACE, an item whose id is already stored overwrites that whole row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStocksItems(stocksItems: List<StocksItemEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateStocksItem(stocksItem: StocksItemEntity)

    @Query("DELETE FROM StocksItems")
    suspend fun removeStockItems()

    /**
     * The embedded price_ prefix names these columns, so price.price is price_price and
     * price.change is price_change. This call is not suspend, so callers must run it off the main
     * thread because the builder allows no main-thread queries.
     */
    @Query("UPDATE StocksItems SET price_price = :price, price_change =:change WHERE id LIKE :itemId")
    fun updateStocksItemPriceChange(itemId: Int, price: Float, change: Float)

    /**
     * After this runs, getStocksPopularItems emits an empty list until popular indices are written
     * again.
     */
    @Query("UPDATE StocksItems SET popular_index = null")
    suspend fun resetPopularItems()

    @Query("SELECT * FROM StocksItems")
    fun getStocksItems(): Flow<List<StocksItemEntity>>

    /**
     * Rows with a null index are left out; the rest come in ascending index order.
     */
    @Query("SELECT * FROM StocksItems WHERE popular_index IS NOT NULL ORDER BY popular_index")
    fun getStocksPopularItems(): Flow<List<StocksItemEntity>>

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM StocksItems WHERE id = :id")
    fun getStocksItemsById(id: Int): Flow<StocksItemEntity?>

    @Query("SELECT * FROM StocksItems WHERE watch_list_id IS NOT NULL")
    fun getStocksWatchListItems(): Flow<List<StocksItemEntity>>
}
