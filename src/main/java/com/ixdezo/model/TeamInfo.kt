/*
 * A team's id and name, with an optional photo.
 */
package com.ixdezo.model

data class TeamInfo(
    val id: Int,
    val name: String,
    val photo: String?,
)
