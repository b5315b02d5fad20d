/*
 * Pairs a text value with a validity flag, so a fresh field is empty and valid.
 */
package com.ixdezo.settings.ui.state

data class InputFieldState(
    val value: String = "",
    val isValid: Boolean = true
)
