package com.ixdezo.settings.ui.state

import com.ixdezo.model.MediaLink

sealed interface SettingsState {
    data object Loading : SettingsState

    /** The user's photo for the account row, and the app's documents for the link rows. */
    data class Loaded(
        val photo: String?,
        val mediaLinks: List<MediaLink>,
    ) : SettingsState
}
