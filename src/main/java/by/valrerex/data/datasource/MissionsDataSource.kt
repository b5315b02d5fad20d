package by.valrerex.data.datasource

import by.valrerex.domain.models.missions.MissionsCup
import by.valrerex.domain.models.missions.UserMissions

/** The missions cups and each cup's missions (MissionsDataSourceImpl, bound in DataModule). */
interface MissionsDataSource {
    suspend fun getMissionsCups(): List<MissionsCup>

    suspend fun getUserMissions(cupId: Long): List<UserMissions>
}
