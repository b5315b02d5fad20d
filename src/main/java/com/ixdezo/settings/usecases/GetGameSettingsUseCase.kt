/*
 * Contract for fetching the game settings of one type string.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.model.game.BaseGameSettings

interface GetGameSettingsUseCase {
    suspend operator fun invoke(type: String): List<BaseGameSettings>
}
