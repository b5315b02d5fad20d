/*
 * Immutable value pairing a loading flag and a game settings list with an optional error.
 */
package com.ixdezo.settings.ui.state

import com.ixdezo.settings.model.game.BaseGameSettings

data class GameSettingsState(
    val isLoading: Boolean = false,
    val settings: List<BaseGameSettings> = listOf(),
    val error: Throwable? = null
)
