/*
 * Loads profile settings and linked sign-in providers, maps the settings into view states, and
 * runs account actions: logout, binding and unbinding providers, deletion, country, avatar,
 * feedback, support chat, and setting changes. Each action starts a coroutine in viewModelScope
 * and reports through one shared progress LiveData that goes Loading, then Success or Error, with
 * errors passed through errorHandler. The init block calls refresh, so settings and providers
 * start loading as soon as the view model is created. skipError clears the shared progress value,
 * and reading profileLiveData caches the latest emitted profile in the profile field.
 */
package by.valrerex.presentation.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.errors.ErrorHandler
import by.valrerex.domain.models.profile.ProfileSettings
import by.valrerex.domain.models.profile.UpdateSettings
import by.valrerex.domain.usecases.profile.GetProfileSettingsUseCase
import by.valrerex.domain.usecases.profile.SendFeedbackUseCase
import by.valrerex.domain.usecases.profile.UpdateProfileSettingsUseCase
import by.valrerex.presentation.viewstate.profile.ProfileSettingsViewState
import by.valrerex.presentation.viewstate.profile.ProfileSettingsViewStateMapper

import com.ixdezo.authorization.usecases.BindAuthorizationProvidersUseCase
import com.ixdezo.authorization.usecases.UnbindAuthorizationProvidersUseCase
import com.ixdezo.chats.usecases.GetSupportChatIdUseCase
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import com.ixdezo.model.AuthorizationProvider
import com.ixdezo.profile.models.Profile
import com.ixdezo.profile.models.Theme
import com.ixdezo.profile.usecases.DeleteProfileUseCase
import com.ixdezo.profile.usecases.GetProfileFlowUseCase
import com.ixdezo.profile.usecases.UpdateProfileUseCase
import com.ixdezo.settings.usecases.SetLocaleUseCase
import com.ixdezo.settings.usecases.SetThemeUseCase
import com.ixdezo.settings.usecases.UpdateCountryUseCase
import com.ixdezo.usecases.authorization.LogoutUseCase
import com.ixdezo.usecases.profile.RefreshProfileUseCase

import android.net.Uri
import java.io.File
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import timber.log.Timber

class ProfileSettingsViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val refreshProfileUseCase: RefreshProfileUseCase,
    private val getProfileFlowUseCase: GetProfileFlowUseCase,
    private val bindAuthorizationProvidersUseCase: BindAuthorizationProvidersUseCase,
    private val unbindAuthorizationProvidersUseCase: UnbindAuthorizationProvidersUseCase,
    private val deleteProfileUseCase: DeleteProfileUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val getSupportChatIdUseCase: GetSupportChatIdUseCase,
    private val getProfileSettingsUseCase: GetProfileSettingsUseCase,
    private val updateProfileSettingsUseCase: UpdateProfileSettingsUseCase,
    private val profileSettingsViewStateMapper: ProfileSettingsViewStateMapper,
    private val sendFeedbackUseCase: SendFeedbackUseCase,
    private val setThemeUseCase: SetThemeUseCase,
    private val setLocaleUseCase: SetLocaleUseCase,
    private val errorHandler: ErrorHandler,
    private val updateCountryUseCase: UpdateCountryUseCase,
) : ViewModel() {

    /**
     * Shared by every action, so observers cannot tell which call a state belongs to. It holds
     * null after skipError.
     */
    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Set synchronously with value in getSupportChat, so the id reaches observers before the
     * Success posted after it.
     */
    private val _supportChatIdLiveData = MutableLiveData<Event<Long>>()
    private val _settingsLiveData: MutableLiveData<List<ProfileSettingsViewState>> by lazy {
        MutableLiveData<List<ProfileSettingsViewState>>()
    }
    private val _providersLiveData: MutableLiveData<List<ProfileSettings.Provider>> by lazy {
        MutableLiveData<List<ProfileSettings.Provider>>()
    }
    private val _updateActivityEvent: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }

    /**
     * Written only by the onEach in profileLiveData's getter, so it stays null until that LiveData
     * is observed and has emitted.
     */
    internal var profile: Profile? = null

    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData
    /**
     * The getter builds a new flow chain and LiveData on every read, so a caller should read it
     * once and keep the result. Each such LiveData runs in viewModelScope's context and writes
     * into profile.
     */
    val profileLiveData: LiveData<Profile>
        get() = getProfileFlowUseCase.invoke()
            .onEach { profile = it }
            .asLiveData(viewModelScope.coroutineContext)
    val supportChatIdLiveData: LiveData<Event<Long>>
        get() = _supportChatIdLiveData
    val settingsLiveData: LiveData<List<ProfileSettingsViewState>>
        get() = _settingsLiveData
    val providersLiveData: LiveData<List<ProfileSettings.Provider>>
        get() = _providersLiveData
    val updateActivityEvent: LiveData<Event<Unit>>
        get() = _updateActivityEvent

    /**
     * Starts the first load of settings and providers on construction.
     */
    init {
        refresh()
    }

    /**
     * Also called by deleteProfile after a successful deletion, in which case it launches a second
     * coroutine with its own Loading and result.
     */
    internal fun logout() {
        viewModelScope.launch {
            _progressLiveData.postValue(Result.Loading)
            try {
                logoutUseCase.invoke()
                _progressLiveData.postValue(Result.Success(Unit))
            } catch (e: Exception) {
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
            }
        }
    }

    /**
     * Posting null resets the progress state, so observers of progressLiveData must accept a null
     * value.
     */
    internal fun skipError() {
        _progressLiveData.postValue(null)
    }

    /**
     * Success is posted before the profile refresh. If refreshProfileUseCase then throws, an Error
     * follows the Success.
     */
    fun bind(token: String, provider: AuthorizationProvider) {
        viewModelScope.launch {
            _progressLiveData.postValue(Result.Loading)
            try {
                bindAuthorizationProvidersUseCase.invoke(token, provider)
                _progressLiveData.postValue(Result.Success(Unit))
                refreshProfileUseCase.invoke()
            } catch (e: Exception) {
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
                Timber.e(e)
            }
        }
    }

    /**
     * A null code skips the update but still posts Success.
     */
    fun saveCountry(code: String?) {
        viewModelScope.launch {
            _progressLiveData.postValue(Result.Loading)
            try {
                code?.let { updateCountryUseCase(it) }
                _progressLiveData.postValue(Result.Success(Unit))
            } catch (e: Exception) {
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
                Timber.e(e)
            }
        }
    }

    fun unbind(provider: AuthorizationProvider) {
        viewModelScope.launch {
            _progressLiveData.postValue(Result.Loading)
            try {
                unbindAuthorizationProvidersUseCase.invoke(provider)
                _progressLiveData.postValue(Result.Success(Unit))
                refreshProfileUseCase.invoke()
            } catch (e: Exception) {
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
                Timber.e(e)
            }
        }
    }

    /**
     * Assigning value needs the main thread, which viewModelScope's default dispatcher provides.
     */
    fun getSupportChat() {
        viewModelScope.launch {
            _progressLiveData.postValue(Result.Loading)
            try {
                val chatId = getSupportChatIdUseCase.invoke()
                _supportChatIdLiveData.value = Event(chatId)
                _progressLiveData.postValue(Result.Success(Unit))
            } catch (e: Exception) {
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
                Timber.e(e)
            }
        }
    }

    /**
     * Posts no Success itself. After deletion, the progress state comes from the logout coroutine,
     * while a failed deletion posts Error and never logs out.
     */
    fun deleteProfile() {
        viewModelScope.launch {
            _progressLiveData.postValue(Result.Loading)
            try {
                deleteProfileUseCase.invoke()
                logout()
            } catch (e: Exception) {
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
                Timber.e(e)
            }
        }
    }

    /**
     * Maps the view-state type to the domain type one to one, saves the change, and posts the
     * settings the use case returns. For LOCALE and THEME it also applies the chosen status
     * locally, then reloads everything through refresh.
     */
    fun updateSettings(
        id: Int,
        status: Int,
        type: ProfileSettingsViewState.Settings.Type
    ) {
        viewModelScope.launch {
            _progressLiveData.postValue(Result.Loading)
            try {
                val settings = updateProfileSettingsUseCase.invoke(
                    UpdateSettings(
                        id, status, when (type) {
                            ProfileSettingsViewState.Settings.Type.LOCALE -> ProfileSettings.Setting.Type.LOCALE
                            ProfileSettingsViewState.Settings.Type.INVITATIONS -> ProfileSettings.Setting.Type.INVITATIONS
                            ProfileSettingsViewState.Settings.Type.CONFIRMATION -> ProfileSettings.Setting.Type.CONFIRMATION
                            ProfileSettingsViewState.Settings.Type.THEME -> ProfileSettings.Setting.Type.THEME
                            ProfileSettingsViewState.Settings.Type.TEAM_INVITATIONS -> ProfileSettings.Setting.Type.TEAM_INVITATIONS
                        }
                    )
                )
                _settingsLiveData.postValue(profileSettingsViewStateMapper.invoke(settings))
                when (type) {
                    // Status is an index into a fixed list. For example, 2 gives Locale("ru"),
                    // while 0 passes null. Any status outside 0 to 5 saves the setting but applies
                    // no locale.
                    ProfileSettingsViewState.Settings.Type.LOCALE -> when (status) {
                        0 -> setLocaleUseCase.invoke(null)
                        1 -> setLocaleUseCase.invoke(Locale.ENGLISH)
                        2 -> setLocaleUseCase.invoke(Locale("ru"))
                        3 -> setLocaleUseCase.invoke(Locale("kk"))
                        4 -> setLocaleUseCase.invoke(Locale("be"))
                        5 -> setLocaleUseCase.invoke(Locale("uk"))
                    }
                    // For example, 1 gives Theme.Dark. Statuses other than 0, 1 and 2 apply no
                    // theme.
                    ProfileSettingsViewState.Settings.Type.THEME -> when (status) {
                        0 -> setThemeUseCase.invoke(Theme.Light)
                        1 -> setThemeUseCase.invoke(Theme.Dark)
                        2 -> setThemeUseCase.invoke(Theme.Auto)
                    }
                    else -> Unit
                }
                // refresh launches its own coroutine, so this returns at once. The Success below
                // can be followed by refresh's own Loading and result.
                refresh()
                _progressLiveData.postValue(Result.Success(Unit))
            } catch (e: Exception) {
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
                Timber.e(e)
            }
        }
    }

    /**
     * photoUri is treated as a file path and turned into a file Uri. Null sends no avatar value.
     */
    fun updateProfile(photoUri: String? = null) {
        viewModelScope.launch {
            try {
                _progressLiveData.postValue(Result.Loading)
                updateProfileUseCase.invoke(
                    avatarUri = photoUri?.let { Uri.fromFile(File(it)) },
                )
                _progressLiveData.postValue(Result.Success(Unit))
            } catch (e: Exception) {
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
                Timber.e(e)
            }
        }
    }

    /**
     * Any failure is logged before the Error is posted, and a null files list is passed on
     * unchanged.
     */
    fun sendFeedback(message: String, files: List<Pair<File, String>>?) {
        viewModelScope.launch {
            _progressLiveData.postValue(Result.Loading)
            try {
                sendFeedbackUseCase.invoke(message, files)
                _progressLiveData.postValue(Result.Success(Unit))
            } catch (e: Exception) {
                Timber.e(e)
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
            }
        }
    }

    /**
     * Catches Throwable rather than Exception, so every failure of the load ends in an Error
     * state.
     */
    private fun refresh() {
        viewModelScope.launch {
            _progressLiveData.postValue(Result.Loading)
            try {
                val settings = getProfileSettingsUseCase.invoke()
                // Providers are posted before the mapped settings, and both are posted before the
                // profile refresh. A failing refreshProfileUseCase therefore still leaves the new
                // settings in place.
                _providersLiveData.postValue(settings.providers)
                _settingsLiveData.postValue(profileSettingsViewStateMapper.invoke(settings))
                refreshProfileUseCase.invoke()
                _progressLiveData.postValue(Result.Success(Unit))
            } catch (e: Throwable) {
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
                Timber.e(e)
            }
        }
    }
}
