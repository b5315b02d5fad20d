package by.valrerex.local.database.entities.team

import androidx.room.ColumnInfo
import androidx.room.Entity

/** A team member's penalty role on one page of the team roles screen (TeamRoles table). */
@Entity(tableName = "TeamRoles", primaryKeys = ["user_id", "page"])
data class TeamRolesEntity(
    val page: String,
    @ColumnInfo(name = "user_id") val userId: Int,
    @ColumnInfo(name = "profile_name") val profileName: String,
    val photo: String,
    val position: Int,
    val role: Int?,
    @ColumnInfo(name = "team_status") val teamStatus: Int,
    @ColumnInfo(name = "penalty_role") val penaltyRole: String,
    val priority: Int?,
    @ColumnInfo(name = "is_celebrity") val isCelebrity: Boolean?,
    @ColumnInfo(name = "max_penaltiest_count") val maxPenaltiestCount: Int,
)
