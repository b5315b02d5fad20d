/*
 * Immutable value pairing a loading flag and a general settings list with an optional error that
 * defaults to null.
 */
package com.ixdezo.settings.ui.state

import com.ixdezo.settings.model.general.BaseGeneralSettings

data class GeneralSettingsState(
    val isLoading: Boolean = false,
    val settings: List<BaseGeneralSettings> = listOf(),
    val error: Throwable? = null
)
