/*
 * Caches stock leagues and streams them back as Flows that emit again on every table change.
 */
package by.valrerex.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import by.valrerex.local.database.entities.stocks.StocksLeagueEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StocksLeaguesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLeagues(stocksLeagues: List<StocksLeagueEntity>)

    @Query("SELECT * FROM StocksLeague ORDER by position")
    fun getStocksLeagues(): Flow<List<StocksLeagueEntity>>

    /**
     * The flag is stored as an integer, so true rows match. With several matches, the single-row
     * Flow carries the first row, or null if none match.
     */
    @Query("SELECT * FROM StocksLeague WHERE is_ipo_active AND ipo_end_time IS NOT NULL")
    fun getActiveIpoLeague(): Flow<StocksLeagueEntity?>
}
