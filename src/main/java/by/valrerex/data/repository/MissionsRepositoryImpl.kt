/*
 * Passes a cup id to MissionsDataSource.getUserMissions and returns its list unchanged. The call
 * runs in the caller's coroutine context.
 */
package by.valrerex.data.repository

import by.valrerex.data.datasource.MissionsDataSource
import by.valrerex.domain.models.missions.UserMissions
import by.valrerex.domain.repository.MissionsRepository
import javax.inject.Inject

/** RepositoryModule's binding for [MissionsRepository], over the remote missions. */
class MissionsRepositoryImpl @Inject constructor(
    private val missionsDataSource: MissionsDataSource,
) : MissionsRepository {

    override suspend fun getUserMissions(cupId: Long): List<UserMissions> =
        missionsDataSource.getUserMissions(cupId)
}
