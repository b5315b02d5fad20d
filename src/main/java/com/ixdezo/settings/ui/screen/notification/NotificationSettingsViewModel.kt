/*
 * Holds the notification settings screen state, loads it once and sends the user's toggle changes
 * to the profile. The init block fills both the observable state and the baseline snapshot from
 * the get use case. onSettingClickListener edits only the in-memory list, either one item's status
 * or the visibility of everything under the main switch. updateSettings later diffs that list
 * against the snapshot and sends only the differences. Any exception in these steps ends up in the
 * state's error field, which skipError clears.
 */
package com.ixdezo.settings.ui.screen.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.settings.mapper.ToggleStatusToIntMapper
import com.ixdezo.settings.model.UpdateUserSettings
import com.ixdezo.settings.model.notification.BaseNotificationSettings
import com.ixdezo.settings.model.notification.ToggleStatus
import com.ixdezo.settings.ui.state.NotificationSettingsState
import com.ixdezo.settings.usecases.GetNotificationSettingsUseCase
import com.ixdezo.settings.usecases.UpdateProfileSettingsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NotificationSettingsViewModel @Inject constructor(
    private val getNotificationSettingsUseCase: GetNotificationSettingsUseCase,
    private val updateProfileSettingsUseCase: UpdateProfileSettingsUseCase,
    private val toggleStatusToIntMapper: ToggleStatusToIntMapper
) : ViewModel() {

    /**
     * Every update builds on a copy of the current value, so fields that are not named, such as
     * error or data, carry over from the previous state.
     */
    private val _notificationsState = MutableStateFlow(NotificationSettingsState())
    val notificationsState: StateFlow<NotificationSettingsState> = _notificationsState

    /**
     * Snapshot of the settings as last loaded or saved. updateSettings diffs against it to find
     * what changed. It is filled in init and refreshed after each successful save.
     */
    private var _initialSettings = mutableListOf<BaseNotificationSettings>()

    init {
        // Loading is set first. The state then ends with isLoading false on both success and
        // failure. On failure the snapshot stays empty, which makes updateSettings do nothing.
        viewModelScope.launch {
            _notificationsState.emit(
                _notificationsState.value.copy(
                    isLoading = true,
                )
            )
            runCatching {
                getNotificationSettingsUseCase()
            }.onSuccess { result ->
                _initialSettings.addAll(result)
                _notificationsState.emit(
                    _notificationsState.value
                        .copy(
                            isLoading = false,
                            data = result
                        )
                )
            }.onFailure { exception ->
                _notificationsState.emit(
                    _notificationsState.value
                        .copy(
                            isLoading = false,
                            error = exception
                        ))
            }
        }
    }

    /**
     * Applies a toggle only to the displayed list; nothing is saved until updateSettings runs. It
     * relies on the main switch being the first item of data.
     */
    fun onSettingClickListener(id: Long, status: ToggleStatus) {
        viewModelScope.launch {
            _notificationsState.emit(
                _notificationsState.value.copy(
                    isLoading = true,
                )
            )
            try {
                // An empty list makes first() throw, and a first item of another type makes the
                // cast fail. Both are caught below and stored as the state's error.
                val mainSettingItem = _notificationsState.value.data.first()
                if (id == (mainSettingItem as BaseNotificationSettings.MainSettingItem).id) {
                    // Turning the main switch off sets showItem to false on every group header and
                    // every other item. Turning it on sets showItem to true on all of them. The
                    // statuses of the individual items are kept either way.
                    if (status == ToggleStatus.Disabled) {
                        _notificationsState.emit(
                            _notificationsState.value.copy(
                                isLoading = false,
                                data = _notificationsState.value
                                    .data.map { category ->
                                        when (category) {
                                            is BaseNotificationSettings.MainSettingItem -> category.copy(
                                                status = status
                                            )
                                            is BaseNotificationSettings.GroupHeader -> category.copy(
                                                showItem = false
                                            )
                                            else -> category.apply { category.showItem = false }
                                        }
                                    }
                            )
                        )
                    } else {
                        _notificationsState.emit(
                            _notificationsState.value.copy(
                                isLoading = false,
                                data = _notificationsState.value
                                    .data.map { category ->
                                        when (category) {
                                            is BaseNotificationSettings.MainSettingItem -> category.copy(
                                                status = status
                                            )
                                            is BaseNotificationSettings.GroupHeader -> category.copy(
                                                showItem = true
                                            )
                                            else -> category.apply { category.showItem = true }
                                        }
                                    }
                            )
                        )
                    }
                } else {
                    // Only a SettingItem whose id matches gets the new status. If no item matches,
                    // the list stays as it was but loading is still cleared.
                    _notificationsState.emit(
                        _notificationsState.value.copy(
                            isLoading = false,
                            data = _notificationsState.value
                                .data.map { category ->
                                    if (category is BaseNotificationSettings.SettingItem && category.id == id) {
                                        category.copy(
                                            status = status,
                                        )
                                    } else category
                                }
                        )
                    )
                }
            } catch (cause: Throwable) {
                _notificationsState.emit(
                    _notificationsState.value
                        .copy(
                            isLoading = false,
                            error = cause
                        )
                )
            }
        }
    }

    /**
     * Sends the settings that differ from the snapshot. It does nothing until the initial load has
     * succeeded.
     */
    fun updateSettings() {
        viewModelScope.launch {
            try {
                if (_initialSettings.isEmpty()) return@launch
                val initialSettings = _initialSettings
                    .filterIsInstance<BaseNotificationSettings.SettingItem>()
                val mainSettingItem =
                    _initialSettings.first() as BaseNotificationSettings.MainSettingItem

                val currentData = _notificationsState.value.data
                val currentSettings = currentData
                    .filterIsInstance<BaseNotificationSettings.SettingItem>()
                // The comparison is by position, so both lists must hold their SettingItems in the
                // same order and number. An extra current item makes the index lookup throw, which
                // is caught below. For example, if the snapshot is [A Enabled, B Disabled] and the
                // current list is [A Enabled, B Enabled], only B is sent, with its status
                // converted to an int by the mapper.
                val changedSettings = currentSettings.filterIndexed { index, settingItem ->
                    settingItem.status != initialSettings[index].status
                }.map { UpdateUserSettings(it.id, toggleStatusToIntMapper(it.status)) }

                // The main switch is compared with the first snapshot item, the one cast above.
                val changedMainSettings = _notificationsState.value
                    .data.filterIsInstance<BaseNotificationSettings.MainSettingItem>()
                    .filter { it.status != mainSettingItem.status }
                    .map { UpdateUserSettings(it.id, toggleStatusToIntMapper(it.status)) }
                val changedAll = changedSettings + changedMainSettings

                // The snapshot is replaced only after the use case returns. If the call throws,
                // the old snapshot stays, so the same changes are found and sent again on the next
                // call.
                if (changedAll.isNotEmpty()) {
                    updateProfileSettingsUseCase(changedAll)
                    _initialSettings = currentData.toMutableList()
                }
            } catch (cause: Throwable) {
                _notificationsState.emit(
                    _notificationsState.value
                        .copy(
                            isLoading = false,
                            error = cause
                        )
                )
            }
        }
    }

    /**
     * Clears only the error and leaves data and isLoading as they are.
     */
    fun skipError() {
        viewModelScope.launch {
            _notificationsState.emit(
                _notificationsState.value.copy(
                    error = null
                )
            )
        }
    }
}
