/*
 * Implements the game settings lookup by handing the type string to the profile repository and
 * returning its list as is.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.model.game.BaseGameSettings
import com.ixdezo.settings.repository.ProfileRepository
import javax.inject.Inject

internal class GetGameSettingsUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : GetGameSettingsUseCase {
    override suspend fun invoke(type: String): List<BaseGameSettings> = repository.getGameSettings(type)
}
