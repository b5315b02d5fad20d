/*
 * Implements the general settings lookup by handing the type string unchanged to the profile
 * repository and returning its list as is.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.model.general.BaseGeneralSettings
import com.ixdezo.settings.repository.ProfileRepository
import javax.inject.Inject

internal class GetGeneralSettingsUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : GetGeneralSettingsUseCase {
    override suspend fun invoke(type: String): List<BaseGeneralSettings> = repository.getGeneralSettings(type)
}
