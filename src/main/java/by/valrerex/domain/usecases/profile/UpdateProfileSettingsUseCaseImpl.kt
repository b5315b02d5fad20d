/*
 * Applies profile setting changes through ProfileRepository.updateSettings and returns the
 * ProfileSettings it yields. The repository always receives a list, because the single-setting
 * overload wraps its argument with listOf, so both overloads share one repository path.
 */
package by.valrerex.domain.usecases.profile

import by.valrerex.domain.models.profile.ProfileSettings
import by.valrerex.domain.models.profile.UpdateSettings
import by.valrerex.domain.repository.ProfileRepository
import javax.inject.Inject

class UpdateProfileSettingsUseCaseImpl @Inject constructor(
    private val profileRepository: ProfileRepository
) : UpdateProfileSettingsUseCase {

    override suspend operator fun invoke(setting: UpdateSettings): ProfileSettings {
        updateThemeSettingsIfNeed(setting)
        return profileRepository.updateSettings(listOf(setting))
    }

    /**
     * An empty list is still forwarded, so the repository decides what an empty update returns.
     */
    override suspend operator fun invoke(settings: List<UpdateSettings>): ProfileSettings {
        settings.forEach { setting ->
            updateThemeSettingsIfNeed(setting)
        }
        return profileRepository.updateSettings(settings)
    }

    private fun updateThemeSettingsIfNeed(setting: UpdateSettings) {
    }
}
