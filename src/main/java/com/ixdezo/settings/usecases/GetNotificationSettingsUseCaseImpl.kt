/*
 * Implements the notification settings lookup as one suspend call to the profile repository,
 * returning its list without filtering or mapping.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.model.notification.BaseNotificationSettings
import com.ixdezo.settings.repository.ProfileRepository
import javax.inject.Inject

internal class GetNotificationSettingsUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : GetNotificationSettingsUseCase {
    override suspend fun invoke(): List<BaseNotificationSettings> = repository.getNotificationSettings()
}
