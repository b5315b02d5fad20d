package com.ixdezo.mapping

import com.ixdezo.model.UserGroups
import javax.inject.Inject

/** The server's list of group codes to [UserGroups]. */
class UserGroupsMapper @Inject constructor() : Mapper<List<String>, UserGroups> {
    override fun invoke(from: List<String>): UserGroups = UserGroups(from)
}
