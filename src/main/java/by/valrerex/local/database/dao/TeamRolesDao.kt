/*
 * Reads and writes the TeamRoles table, keyed by user_id and page; reads are Flows that emit again
 * when the table changes.
 */
package by.valrerex.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import by.valrerex.local.database.entities.team.TeamRolesEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TeamRolesDao {

    /**
     * A row with an existing (user_id, page) pair replaces the stored one, so the same user may
     * still appear on several pages.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUsers(list: List<TeamRolesEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTeamRoles(entity: TeamRolesEntity)

    /**
     * Clears every row; the overload below deletes only rows matching the page column.
     */
    @Query("DELETE FROM TeamRoles")
    suspend fun remove()

    @Query("DELETE FROM TeamRoles WHERE page =:penaltyRole")
    suspend fun remove(penaltyRole: String)

    /**
     * Filters on the penalty_role column across all pages.
     */
    @Query("SELECT * FROM TeamRoles WHERE penalty_role =:penaltyRole")
    fun getAllRoles(penaltyRole: String): Flow<List<TeamRolesEntity>>

    @Query("SELECT * FROM TeamRoles WHERE page =:page")
    fun getCurrentRoles(page: String): Flow<List<TeamRolesEntity>>
}
