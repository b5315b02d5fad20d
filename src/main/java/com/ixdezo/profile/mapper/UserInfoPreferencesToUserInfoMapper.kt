/*
 * Rebuilds a UserInfo from UserInfoPreferences, converting the timestamp, the groups list and the
 * optional description.
 */
package com.ixdezo.profile.mapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.UserGroupsMapper
import com.ixdezo.model.UserInfo
import com.ixdezo.profile.UserInfoPreferences
import java.util.Date
import javax.inject.Inject

class UserInfoPreferencesToUserInfoMapper @Inject constructor(
    private val userGroupsMapper: UserGroupsMapper,
) : Mapper<UserInfoPreferences, UserInfo> {
    override fun invoke(from: UserInfoPreferences): UserInfo {
        // createdAt is taken as epoch milliseconds by java.util.Date. The description is null
        // unless hasDescription() reports it set. profileName!! throws NullPointerException when
        // it is null, which fails the whole mapping.
        return UserInfo(
            id = from.id,
            photo = from.photo,
            createdAt = Date(from.createdAt),
            isLookingTeam = from.isLookingTeam,
            isTemporarilyBlocked = from.isTemporarilyBlocked,
            groups = this.userGroupsMapper.invoke(from.groupsList),
            description = if (from.hasDescription()) from.description else null,
            profileName = from.profileName!!,
        )
    }
}
