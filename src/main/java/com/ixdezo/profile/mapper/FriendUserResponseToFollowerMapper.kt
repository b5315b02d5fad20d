package com.ixdezo.profile.mapper

import com.ixdezo.api.v1.model.friends.FriendUserResponse
import com.ixdezo.mapping.Mapper
import com.ixdezo.profile.models.Follower
import javax.inject.Inject

/**
 * friend_status is the signed-in user's relation to the listed user: 0 none, any other value: the
 * signed-in user follows them (no file names the values; the stand-in answers 0 or 1).
 */
class FriendUserResponseToFollowerMapper @Inject constructor() : Mapper<FriendUserResponse, Follower> {
    override fun invoke(from: FriendUserResponse): Follower = Follower(
        id = from.id,
        profileName = from.profileName,
        photo = from.photo,
        teamName = from.teamName,
        isFollowed = from.friendStatus != 0,
    )
}
