package com.ixdezo.model

/** A user as lists show them: id, avatar and profile name. */
data class SimpleUser(
    val id: Int,
    val photo: String?,
    val profileName: String,
)
