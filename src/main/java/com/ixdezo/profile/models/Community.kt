package com.ixdezo.profile.models

/**
 * isFriend and isFollower are only known for another user's profile; the own profile has null.
 */
data class Community(
    val friendsCount: Int,
    val followersCount: Int,
    val isFriend: Boolean?,
    val isFollower: Boolean?,
)
