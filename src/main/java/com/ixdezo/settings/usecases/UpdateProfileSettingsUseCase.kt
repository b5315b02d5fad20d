/*
 * Contract for saving profile settings, either one change or a batch.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.model.UpdateUserSettings

interface UpdateProfileSettingsUseCase {
    suspend operator fun invoke(settings: UpdateUserSettings)

    suspend operator fun invoke(settings: List<UpdateUserSettings>)
}
