/*
 * Holds notification settings data and an optional error; isLoading is a var, so unlike the other
 * fields it can change after construction.
 */
package com.ixdezo.settings.ui.state

import com.ixdezo.settings.model.notification.BaseNotificationSettings

data class NotificationSettingsState(
    var isLoading: Boolean = false,
    val data: List<BaseNotificationSettings> = listOf(),
    val error: Throwable? = null
)
