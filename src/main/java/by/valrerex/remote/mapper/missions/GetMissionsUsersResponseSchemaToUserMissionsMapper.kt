package by.valrerex.remote.mapper.missions

import by.valrerex.domain.models.missions.MissionsCup
import by.valrerex.domain.models.missions.UserMissions
import com.ixdezo.api.v2.responses.missions.GetMissionsUsersResponseSchema
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

/** A cup's mission for the player; a status the app doesn't know is OTHER, as the cups' mapper keeps it. */
class GetMissionsUsersResponseSchemaToUserMissionsMapper @Inject constructor() :
    Mapper<GetMissionsUsersResponseSchema, UserMissions> {

    override fun invoke(from: GetMissionsUsersResponseSchema) = UserMissions(
        id = from.id,
        title = from.title,
        description = from.description,
        status = MissionsCup.CupStatus.entries.firstOrNull { it.value == from.status } ?: MissionsCup.CupStatus.OTHER,
        progress = from.progress,
        target = from.target,
    )
}
