/*
 * Contract for fetching the user's notification settings, taking no arguments.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.model.notification.BaseNotificationSettings

interface GetNotificationSettingsUseCase {
    suspend operator fun invoke(): List<BaseNotificationSettings>
}
