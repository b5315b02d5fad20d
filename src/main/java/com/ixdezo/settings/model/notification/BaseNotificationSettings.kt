package com.ixdezo.settings.model.notification

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/**
 * The rows of the notification settings: the main switch first, then each group's header and
 * switches. [showItem] is false while the main switch is off; switches and separators keep it in
 * snapshot state, so the screen sees it change in place.
 */
sealed class BaseNotificationSettings {
    abstract var showItem: Boolean

    data class MainSettingItem(
        val id: Long,
        val status: ToggleStatus,
        val name: String = "",
    ) : BaseNotificationSettings() {
        override var showItem = true
    }

    data class GroupHeader(
        val title: String,
        override var showItem: Boolean,
    ) : BaseNotificationSettings()

    data class SettingItem(
        val id: Long,
        val name: String,
        val status: ToggleStatus,
        val isOnTop: Boolean,
        val isOnBottom: Boolean,
        private val shown: MutableState<Boolean>,
    ) : BaseNotificationSettings() {
        override var showItem by shown

        /** The group's only switch: rounded on all corners. */
        val isRounded: Boolean get() = isOnTop && isOnBottom
    }

    data class Separator(private val shown: MutableState<Boolean>) : BaseNotificationSettings() {
        override var showItem by shown
    }
}
