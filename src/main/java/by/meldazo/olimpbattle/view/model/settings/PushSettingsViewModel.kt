/*
 * Loads notification settings once, keeps an editable copy in memory, and turns it into
 * push-setting sections for the screen. Toggle handlers rewrite that copy immutably and rebuild
 * the list only when something visible changed. The displayed master switch depends on both the
 * stored master status and the system-level notification flag the view reports. saveSettings sends
 * every status to the repository and then tries to reload, which only happens if
 * resetStartLoadProcess cleared the load guard first.
 */
package by.meldazo.olimpbattle.view.model.settings

import androidx.lifecycle.MutableLiveData
import by.meldazo.olimpbattle.beans.settings.NotificationSettingBean
import by.meldazo.olimpbattle.beans.settings.STATUS_DISABLED
import by.meldazo.olimpbattle.beans.settings.STATUS_ENABLED
import by.meldazo.olimpbattle.beans.settings.SettingsBean
import by.meldazo.olimpbattle.beans.settings.UpdateNotificationBean
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.live.data.call
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.OldUserRepository
import com.ixdezo.common.result.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class PushSettingsViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Starts as Loading and becomes Error or Success once the settings request finishes.
     */
    val networkStatus = MutableLiveData<Result<Unit>>().apply { value = Result.Loading }

    val pushSettingsListLiveData = MutableLiveData<List<PushSection>>()
    val openSystemSettingsEvent = SingleLiveEvent<Unit>()

    /**
     * Working copy edited by the toggle handlers and sent by saveSettings; null until the first
     * load succeeds.
     */
    var settings: SettingsBean? = null

    /**
     * Guards against repeated loads, and also tells onSystemNotificationsStateChanged whether a
     * rebuild is worth doing yet.
     */
    private var startLoadProcessed = false
    /**
     * The save subscription goes here rather than through add(), so it is held separately from the
     * load subscription.
     */
    private val unscopedDisposable = CompositeDisposable()

    /**
     * When false, only the master row is shown, and it is shown unchecked.
     */
    var systemNotificationsEnabled = false

    init {
        // Loading starts as soon as the view model is constructed.
        onSettingsReadyToLoad()
    }

    fun onSystemNotificationsStateChanged(systemNotificationsEnabled: Boolean) {
        this.systemNotificationsEnabled = systemNotificationsEnabled

        // Before loading has started there is nothing to rebuild; the load's success handler calls
        // upd itself.
        if (startLoadProcessed) {
            upd()
        }
    }

    fun resetStartLoadProcess() {
        startLoadProcessed = false
    }

    fun onSettingsReadyToLoad() {
        if (startLoadProcessed) return

        startLoadProcessed = true

        add(
            OldUserRepository.getSettings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { networkStatus.value = Result.Error(it) },
                    onSuccess = {
                        settings = it
                        networkStatus.value = Result.Success(Unit)
                        upd()
                    }
                )
        )
    }

    fun showAllChanged(showAll: Boolean) {
        val settings = this.settings ?: return
        // The master row the user sees is the stored status AND the system flag. For example,
        // stored enabled with the system flag false shows off; switching it on gives true !=
        // false, so the status is rewritten to enabled and system settings are requested.
        if ((settings.notifications.group.settings.first().status.statusToIsEnabled() && systemNotificationsEnabled) != showAll) {
            this.settings = settings.copy(
                notifications = settings.notifications.copy(
                    group = settings.notifications.group.copy(
                        settings = listOf(
                            NotificationSettingBean(
                                settings.notifications.group.settings.first().id,
                                settings.notifications.group.settings.first().name,
                                showAll.isEnabledToStatus()
                            )
                        )
                    )
                )
            )

            upd()

            //show alert
            if (!systemNotificationsEnabled && showAll) {
                openSystemSettingsEvent.call()
            }
        }
    }

    fun onCheckChanged(id: Int, isChecked: Boolean) {
        val settings = this.settings ?: return
        var needRebuild = false

        // The master switch id is handled by showAllChanged, which uses its own comparison against
        // the displayed state.
        if (id == settings.notifications.group.settings.first().id) {
            showAllChanged(isChecked)
            return
        }

        this.settings = settings.copy(
            notifications = settings.notifications.copy(
                groups = settings.notifications.groups.map {
                    it.copy(settings = it.settings.map {
                        if (it.id == id) {
                            // needRebuild becomes true only when a matching id actually changes
                            // state.
                            needRebuild = it.status.statusToIsEnabled() != isChecked
                            it.copy(status = isChecked.isEnabledToStatus())
                        } else it
                    })
                }
            )
        )

        // An unknown id or an unchanged status still produces a new copy, but the list is not
        // rebuilt.
        if (needRebuild) {
            upd()
        }
    }

    fun saveSettings() {
        // After success or error, onSettingsReadyToLoad is called, but it returns early unless the
        // guard was reset.
        createUpdateSettingsCompletable()
            ?.doOnTerminate { onSettingsReadyToLoad() }
            ?.subscribeBy(
                onError = {
                    Timber.e(it)
                }
            )
            ?.let { unscopedDisposable.add(it) }
    }

    /**
     * Yields null when nothing is loaded, so saveSettings then does nothing.
     */
    private fun createUpdateSettingsCompletable() = settings?.let {
        // Sends each per-group setting, followed by the master group's entries, as id/status
        // pairs.
        OldUserRepository.updateSettings(it.notifications.groups.flatMap { it.settings }
            .map { UpdateNotificationBean(it.id, it.status) }
            .toMutableList().apply {
                addAll(it.notifications.group.settings
                    .map { UpdateNotificationBean(it.id, it.status) })
            })
    }

    private fun upd() {
        if (settings == null) {
            pushSettingsListLiveData.value = emptyList()
            return
        }

        pushSettingsListLiveData.value = when (systemNotificationsEnabled) {
            // The when covers both Boolean values; settings was checked for null just above.
            true -> getPushSectionListForEnabledNotifications(settings!!)
            false -> getPushSectionListForDisabledNotifications(settings!!)
        }
    }

    private fun getPushSectionListForEnabledNotifications(settings: SettingsBean): List<PushSection> {
        // The first master entry decides whether the child sections appear at all.
        val enabled = settings.notifications.group.settings.first().status.statusToIsEnabled()
        return listOf(
            PushSection(
                settings.notifications.name,
                listOf(
                    settings.notifications.group.settings.first().run {
                        Setting(
                            this.id,
                            this.name,
                            enabled
                        )
                    }
                )
            )
        ) +
                when (enabled) {
                    // When the master is on, each group becomes a section with its settings mapped
                    // to checked states.
                    true -> settings.notifications.groups.map {
                        PushSection(
                            it.name,
                            it.settings
                                .map {
                                    Setting(
                                        it.id,
                                        it.name,
                                        it.status.statusToIsEnabled()
                                    )
                                }
                        )
                    }
                    false -> listOf()
                }
    }

    private fun getPushSectionListForDisabledNotifications(settings: SettingsBean): List<PushSection> {
        return listOf(
            PushSection(
                settings.notifications.name,
                listOf(
                    settings.notifications.group.settings.first().run {
                        // Always unchecked here, whatever status is stored, because system
                        // notifications are off.
                        Setting(
                            this.id,
                            this.name,
                            false
                        )
                    }
                )
            )
        )
    }

    private fun Boolean.isEnabledToStatus(): Int {
        return if (this) STATUS_ENABLED else STATUS_DISABLED
    }

    private fun Int.statusToIsEnabled(): Boolean {
        // Any status other than STATUS_ENABLED counts as disabled.
        return this == STATUS_ENABLED
    }
}
