/*
 * Same shape as InputFieldState: a string value plus a validity flag, starting empty and valid.
 */
package com.ixdezo.settings.ui.state

data class ProfileNameState(
    val value: String = "",
    val isValid: Boolean = true
)
