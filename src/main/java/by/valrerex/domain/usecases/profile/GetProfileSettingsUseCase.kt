/*
 * Callable use case that suspends and returns the current ProfileSettings.
 */
package by.valrerex.domain.usecases.profile

import by.valrerex.domain.models.profile.ProfileSettings

interface GetProfileSettingsUseCase {

    suspend operator fun invoke(): ProfileSettings

}
