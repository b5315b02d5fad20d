/*
 * Holds the settings screen's user photo, which may be null, and its support flag.
 */
package com.ixdezo.settings.model

data class SettingsProfile(
    val photo: String?,
    val isSupport: Boolean
)
