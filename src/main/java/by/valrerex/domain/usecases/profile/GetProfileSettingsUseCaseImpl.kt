/*
 * Injectable use case that obtains ProfileSettings by delegating each call to
 * ProfileRepository.getProfileSettings, so the repository decides where the settings come from and
 * how failures surface.
 */
package by.valrerex.domain.usecases.profile

import by.valrerex.domain.models.profile.ProfileSettings
import by.valrerex.domain.repository.ProfileRepository
import javax.inject.Inject

class GetProfileSettingsUseCaseImpl @Inject constructor(
    private val profileRepository: ProfileRepository
) : GetProfileSettingsUseCase {

    override suspend operator fun invoke(): ProfileSettings {
        return profileRepository.getProfileSettings()
    }
}
