/*
 * Suspending use case that applies one UpdateSettings or a list of them and returns
 * ProfileSettings.
 */
package by.valrerex.domain.usecases.profile

import by.valrerex.domain.models.profile.ProfileSettings
import by.valrerex.domain.models.profile.UpdateSettings

interface UpdateProfileSettingsUseCase {

    suspend operator fun invoke(setting: UpdateSettings): ProfileSettings

    suspend operator fun invoke(settings: List<UpdateSettings>): ProfileSettings

}
