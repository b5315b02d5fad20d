/*
 * Builds a display name, appending the last name only when it isn't blank.
 */
package com.ixdezo.model

val SimpleUser.fullName: String
    get() = if (lastName.isNotBlank()) "$firstName $lastName" else firstName
