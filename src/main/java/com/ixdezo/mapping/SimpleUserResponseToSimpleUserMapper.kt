/*
 * Copies a user response's id, photo and profile name into a SimpleUser, without converting any
 * field.
 */
package com.ixdezo.mapping

import com.ixdezo.api.v1.model.user.SimpleUserResponse
import com.ixdezo.model.SimpleUser
import javax.inject.Inject

class SimpleUserResponseToSimpleUserMapper @Inject constructor() : Mapper<SimpleUserResponse, SimpleUser> {
    override fun invoke(from: SimpleUserResponse): SimpleUser =
        SimpleUser(id = from.id, photo = from.photo, profileName = from.profileName)
}
