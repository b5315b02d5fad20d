/*
 * Builds the signed-in user's UserInfo from the server schema, copying the fields directly and
 * wrapping the list of group codes in UserGroups.
 */
package com.ixdezo.mapping

import com.ixdezo.api.v2.shemas.UserInfoSchema
import com.ixdezo.model.UserInfo
import javax.inject.Inject

class UserInfoSchemaToUserInfoMapper @Inject constructor(
    private val userGroupsMapper: UserGroupsMapper,
) : Mapper<UserInfoSchema, UserInfo> {
    /**
     * Group codes are kept as given; UserGroups only tests whether known codes are present, so
     * unknown codes are carried along without error.
     */
    override fun invoke(from: UserInfoSchema): UserInfo =
        UserInfo(
            id = from.id,
            photo = from.photo,
            createdAt = from.createdAt,
            isLookingTeam = from.isLookingTeam,
            isTemporarilyBlocked = from.isTemporarilyBlocked,
            groups = userGroupsMapper(from.groups),
            description = from.description,
            profileName = from.profileName,
        )
}
