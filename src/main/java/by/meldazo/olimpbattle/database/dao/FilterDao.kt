/*
 * Room access to the Filters table, with lookups by filter type.
 */
package by.meldazo.olimpbattle.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import by.meldazo.olimpbattle.beans.filter.FilterBean
import by.meldazo.olimpbattle.enumes.filter.FilterType
import io.reactivex.Maybe
import io.reactivex.Single

/** The saved list filters. */
@Dao
interface FilterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFilter(filter: FilterBean)

    /**
     * The Maybe completes without a value when no row has this type.
     */
    @Query("SELECT * FROM Filters WHERE type = :type")
    fun getFilter(type: FilterType): Maybe<FilterBean>

    /**
     * Types with no saved row are simply absent from the list.
     */
    @Query("SELECT * FROM Filters WHERE type IN (:types)")
    fun getFilters(types: Array<FilterType>): Single<List<FilterBean>>
}
