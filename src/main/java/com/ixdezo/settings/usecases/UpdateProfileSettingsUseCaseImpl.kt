/*
 * Implements both save forms with one repository call each; a single change is wrapped in a
 * one-element list, so the repository receives a list on either path.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.model.UpdateUserSettings
import com.ixdezo.settings.repository.ProfileRepository
import javax.inject.Inject

internal class UpdateProfileSettingsUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : UpdateProfileSettingsUseCase {
    override suspend fun invoke(settings: UpdateUserSettings) = repository.updateSettings(listOf(settings))

    override suspend fun invoke(settings: List<UpdateUserSettings>) = repository.updateSettings(settings)
}
