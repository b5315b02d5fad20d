package com.ixdezo.model

import java.util.Date

/** The signed-in user's own data. */
data class UserInfo(
    val id: Int,
    val photo: String?,
    val createdAt: Date,
    val isLookingTeam: Boolean,
    val isTemporarilyBlocked: Boolean,
    val groups: UserGroups,
    val description: String?,
    val profileName: String,
)
