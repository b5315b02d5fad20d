/*
 * Room access to the SportFilter table: it writes and updates whole lists of rows and reads them
 * back sorted.
 */
package by.meldazo.olimpbattle.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import by.meldazo.olimpbattle.beans.filter.SportFilterBean
import io.reactivex.Maybe

/** The sport filter's sports, in their order. */
@Dao
interface SportFilterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFilter(filter: List<SportFilterBean>)

    @Update
    fun updateFilter(filter: List<SportFilterBean>)

    /**
     * order is quoted with backticks because ORDER is an SQL keyword.
     */
    @Query("SELECT * FROM SportFilter ORDER BY `order`")
    fun getFilter(): Maybe<List<SportFilterBean>>
}
