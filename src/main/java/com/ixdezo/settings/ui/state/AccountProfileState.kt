/*
 * Holds a profile's country, photo and gender, defaulting to empty strings and Gender.None.
 */
package com.ixdezo.settings.ui.state

import com.ixdezo.model.Gender

data class AccountProfileState(
    val country: String = "",
    val photo: String = "",
    val gender: Gender = Gender.None
)
