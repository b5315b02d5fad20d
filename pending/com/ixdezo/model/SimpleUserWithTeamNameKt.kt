/*
 * Same display-name rule for the team-name user type: a blank last name yields just the first
 * name.
 */
package com.ixdezo.model

val SimpleUserWithTeamName.fullName: String
    get() = if (lastName.isNotBlank()) "$firstName $lastName" else firstName
