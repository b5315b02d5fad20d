package com.ixdezo.settings.model

/** One setting to change: its id and the status chosen. */
data class UpdateUserSettings(
    val id: Long,
    val status: Int,
)
