/*
 * Converts the API schema of a short user with groups into the app model and passes the group
 * conversion to the injected groups mapper.
 */
package com.ixdezo.team.mapper

import com.ixdezo.api.v2.shemas.ShortUsersWithGroupsSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.UserGroupsMapper
import com.ixdezo.model.ShortUserWithGroups
import javax.inject.Inject

class ShortUsersWithGroupsSchemaToShortUserWithGroupsMapper @Inject constructor(
    private val groupsMapper: UserGroupsMapper
) : Mapper<ShortUsersWithGroupsSchema, ShortUserWithGroups> {
    override fun invoke(from: ShortUsersWithGroupsSchema): ShortUserWithGroups {
        // Arguments are positional. Only the last name gets a default, where null becomes an empty
        // string. The other fields pass through unchanged.
        return ShortUserWithGroups(
            from.id,
            from.firstName,
            from.lastName ?: "",
            from.photo,
            groupsMapper(from.groups)
        )
    }
}
