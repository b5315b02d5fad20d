package by.valrerex.domain.repository

import by.valrerex.domain.models.missions.UserMissions

/** Bound by RepositoryModule: a missions cup's missions, as the cup's dialog lists them. */
interface MissionsRepository {
    suspend fun getUserMissions(cupId: Long): List<UserMissions>
}
