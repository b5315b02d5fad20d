/*
 * Reads missions data from the v2 missions service and turns each element of the returned lists
 * into a domain model. Each call has its own mapper. The service is created lazily on first use.
 */
package by.valrerex.remote.datasource

import by.valrerex.data.datasource.MissionsDataSource
import by.valrerex.domain.models.missions.MissionsCup
import by.valrerex.domain.models.missions.UserMissions
import by.valrerex.remote.mapper.missions.GetMissionsUsersResponseSchemaToUserMissionsMapper
import by.valrerex.remote.mapper.missions.GetUsersMissionsCupsResponseToMissionCupMapper

import com.ixdezo.api.v2.services.MissionsServiceV2
import com.ixdezo.network.ServiceCreator

import javax.inject.Inject

class MissionsDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val getUsersMissionsCupsResponseToMissionCupMapper: GetUsersMissionsCupsResponseToMissionCupMapper,
    private val getMissionsUsersResponseSchemaToUserMissionsMapper: GetMissionsUsersResponseSchemaToUserMissionsMapper
) : MissionsDataSource {

    /**
     * Created through ServiceCreator on first access, then shared by both queries.
     */
    private val missionsServiceV2: MissionsServiceV2 by lazy {
        serviceCreator.create(MissionsServiceV2::class)
    }

    override suspend fun getMissionsCups(): List<MissionsCup> {
        return missionsServiceV2
            .getMissionsCups()
            .map(getUsersMissionsCupsResponseToMissionCupMapper::invoke)
    }

    /**
     * cupId goes unchanged to the by-id cup endpoint, and each entry of the reply becomes one
     * UserMissions.
     */
    override suspend fun getUserMissions(cupId: Long): List<UserMissions> {
        return missionsServiceV2
            .getCupMissionById(cupId)
            .map(getMissionsUsersResponseSchemaToUserMissionsMapper::invoke)
    }
}
