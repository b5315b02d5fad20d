/*
 * Holds a user's id, first and last name, optional photo and group memberships.
 */
package com.ixdezo.model

data class ShortUserWithGroups(
		val id: Int,
		val firstName: String,
		val lastName: String,
		val photo: String?,
		val groups: UserGroups
)
