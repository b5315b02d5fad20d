package com.ixdezo.profile.models

/**
 * A user in another user's followers or friends list; [isFollowed]: the signed-in user follows them.
 */
data class Follower(
    val id: Int,
    val profileName: String,
    val photo: String?,
    val teamName: String?,
    val isFollowed: Boolean,
)
