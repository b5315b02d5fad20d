package by.valrerex.presentation.ui.profile

import com.ixdezo.model.UserInfo

/*
 * This version's profile holds one name, the profile name; the settings' name details edit it as
 * a first and a last name: its first word and the rest, saved joined by a space.
 */

internal val UserInfo.firstName: String
    get() = profileName.substringBefore(' ')

internal val UserInfo.lastName: String
    get() = profileName.substringAfter(' ', "")

internal fun profileName(firstName: String, lastName: String): String =
    listOf(firstName, lastName).filter { it.isNotEmpty() }.joinToString(" ")
