/*
 * Builds a display name by joining first and last name with a space, or using firstName alone when
 * lastName is blank.
 */
@file:JvmName("ShortUserWithGroupsKt")

package com.ixdezo.team.model

import com.ixdezo.model.ShortUserWithGroups

val ShortUserWithGroups.fullName : String
	get() =  if (lastName.isNotBlank()) {
		"$firstName $lastName"
	} else {
		firstName
	}
