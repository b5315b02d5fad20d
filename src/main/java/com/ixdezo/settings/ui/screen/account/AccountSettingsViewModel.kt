/*
 * Backs the account settings screen with several StateFlows that hold loading and error state, the
 * editable profile name, the country picker lists and a resend-email message. Each public action
 * launches a coroutine in viewModelScope that sets isLoading, calls one use case, then clears the
 * flag or stores errorHandler's result as the error. refresh rebuilds the settings from the
 * profile's first emission plus the linked social providers; it runs at construction and again
 * after debounced updates. The country picker needs loadCountries to run first, because search and
 * setFilterPosition only filter the list that loadCountries keeps.
 */
package com.ixdezo.settings.ui.screen.account

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.authorization.usecases.BindAuthorizationProvidersUseCase
import com.ixdezo.authorization.usecases.UnbindAuthorizationProvidersUseCase
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.datastore.provider.UuidProvider
import com.ixdezo.model.AuthorizationProvider
import com.ixdezo.model.Gender
import com.ixdezo.network.server.ServerManager
import com.ixdezo.profile.usecases.DeleteProfileUseCase
import com.ixdezo.profile.usecases.GetProfileFlowUseCase
import com.ixdezo.profile.usecases.GetSettingsUpdateStreamUseCase
import com.ixdezo.profile.usecases.UpdateProfileUseCase
import com.ixdezo.settings.mapper.ProfileToMyAccountSettingsMapper
import com.ixdezo.settings.model.country.Country
import com.ixdezo.settings.ui.state.AccountProfileState
import com.ixdezo.settings.ui.state.AccountSettingsState
import com.ixdezo.settings.ui.state.CountryState
import com.ixdezo.settings.ui.state.FilterState
import com.ixdezo.settings.ui.state.ProfileNameState
import com.ixdezo.settings.usecases.GetCountriesUseCase
import com.ixdezo.settings.usecases.GetUserSocialAuthProvidersUseCase
import com.ixdezo.settings.usecases.ResendEmailUseCase
import com.ixdezo.settings.usecases.RevokeEmailConfirmationUseCase
import com.ixdezo.settings.usecases.UpdateCountryUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AccountSettingsViewModel @Inject constructor(
    private val serverManager: ServerManager,
    private val uuidProvider: UuidProvider,
    private val getProfileUseCase: GetProfileFlowUseCase,
    private val getUserSocialAuthProvidersUseCase: GetUserSocialAuthProvidersUseCase,
    private val profileToMyAccountSettingsMapper: ProfileToMyAccountSettingsMapper,
    private val bindAuthorizationProvidersUseCase: BindAuthorizationProvidersUseCase,
    private val unbindAuthorizationProvidersUseCase: UnbindAuthorizationProvidersUseCase,
    private val getCountriesUseCase: GetCountriesUseCase,
    private val updateCountryUseCase: UpdateCountryUseCase,
    private val resendEmailUseCase: ResendEmailUseCase,
    private val revokeEmailConfirmationUseCase: RevokeEmailConfirmationUseCase,
    private val getSettingsUpdateStreamUseCase: GetSettingsUpdateStreamUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val deleteProfileUseCase: DeleteProfileUseCase,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    /**
     * Shared by every action; each emit copies the current value, so fields that an action does
     * not touch (for example settings during a failed call) keep their last value.
     */
    private val _settingsState = MutableStateFlow(AccountSettingsState())
    /**
     * Holds the message from the last resend; it starts empty. Being a StateFlow, an equal message
     * a second time is not re-emitted to collectors.
     */
    private val _resendEmailState = MutableStateFlow("")
    private val _profileNameState = MutableStateFlow(ProfileNameState())

    val settingsState: StateFlow<AccountSettingsState>
        get() = _settingsState.asStateFlow()

    val resendEmailState: StateFlow<String>
        get() = _resendEmailState

    val profileNameState: StateFlow<ProfileNameState>
        get() = _profileNameState

    /**
     * Created on first access and then shared eagerly in viewModelScope for the ViewModel's
     * lifetime. A missing country or photo maps to an empty string, and missing tennis info maps
     * to Gender.None.
     */
    val accountProfileFlow: StateFlow<AccountProfileState> by lazy {
        getProfileUseCase().map {
            AccountProfileState(
                it.country?.name.orEmpty(),
                it.user.photo.orEmpty(),
                it.tennisInfo?.gender ?: Gender.None
            )
        }.stateIn(viewModelScope, started = SharingStarted.Eagerly, AccountProfileState())
    }

    private val _searchFlow = MutableStateFlow("")
    val searchFlow = _searchFlow.asStateFlow()

    private val _countriesFlow = MutableStateFlow(CountryState())
    val countriesFlow: StateFlow<CountryState>
        get() = _countriesFlow

    private val _filterFlow = MutableStateFlow(FilterState())

    val filterFlow: StateFlow<FilterState>
        get() = _filterFlow

    /**
     * The full, unfiltered result of the last successful loadCountries; search and the key-less
     * branch of setFilterPosition always filter from this list, never from the current view.
     */
    private var _initialCountries = emptyList<Country>()

    private var _myCountry: Country? = null

    val myCountry: Country?
        get() = _myCountry

    /**
     * Read from serverManager on every access, so it follows any server change without caching.
     */
    val host: String
        get() = serverManager.server.host

    /**
     * runBlocking makes each read wait on the calling thread until the provider returns.
     */
    val uuid: String
        get() = runBlocking {
            uuidProvider.getUUID()
        }

    init {
        refresh()
        // Reload the settings whenever an update arrives on the settings stream
        viewModelScope.launch {
            // Updates closer than 500 ms apart collapse into a single refresh. For example, three
            // updates 100 ms apart trigger one refresh 500 ms after the third.
            getSettingsUpdateStreamUseCase()
                .debounce(500L)
                .collectLatest {
                    refresh()
                }
        }
    }

    fun refresh() = viewModelScope.launch {
        _settingsState.emit(_settingsState.value.copy(isLoading = true))
        try {
            // Takes only the first profile emission, so this is a one-shot snapshot; ongoing
            // profile changes reach the screen through accountProfileFlow instead.
            val profile = getProfileUseCase().first()
            val socialAuthProviders = getUserSocialAuthProvidersUseCase()
            val myAccountSetting = profileToMyAccountSettingsMapper(profile to socialAuthProviders)
            // The name state is reset from the server value and revalidated before settings are
            // published, so any unsaved edit in the name field is overwritten on each refresh.
            _profileNameState.emit(
                _profileNameState.value.copy(
                    myAccountSetting.profileName,
                    validateProfileName(myAccountSetting.profileName)
                )
            )
            _settingsState.emit(
                _settingsState.value.copy(
                    isLoading = false,
                    settings = myAccountSetting
                )
            )
        } catch (ex: Throwable) {
            // The previous settings are kept on failure; only the loading flag and error change.
            _settingsState.emit(_settingsState.value.copy(isLoading = false, error = errorHandler(ex)))
        }
    }

    fun updateUser() =
        viewModelScope.launch {
            _settingsState.emit(_settingsState.value.copy(isLoading = true))
            try {
                // Sends whatever the name field holds now, whether or not validateProfileName
                // passed for it.
                val sentProfileName = _profileNameState.value.value
                updateProfileUseCase(profileName = sentProfileName)
                // Patches the local settings instead of refetching. If settings was still null, it
                // stays null.
                _settingsState.emit(
                    _settingsState.value.copy(
                        isLoading = false,
                        settings = _settingsState.value.settings?.copy(
                            profileName = sentProfileName
                        )
                    )
                )
            } catch (ex: Throwable) {
                _settingsState.emit(_settingsState.value.copy(isLoading = false, error = errorHandler(ex)))
            }
        }

    fun unBindSocialProvider(provider: AuthorizationProvider) =
        viewModelScope.launch {
            _settingsState.emit(_settingsState.value.copy(isLoading = true))
            try {
                unbindAuthorizationProvidersUseCase(provider)
                // getSocialAuth launches its own coroutine, so this call returns at once; the
                // loading flag is cleared by that coroutine, not by this one.
                getSocialAuth()
            } catch (ex: Throwable) {
                _settingsState.emit(_settingsState.value.copy(isLoading = false, error = errorHandler(ex)))
            }
        }

    fun bindSocialProvider(provider: AuthorizationProvider, token: String) =
        viewModelScope.launch {
            _settingsState.emit(_settingsState.value.copy(isLoading = true))
            try {
                bindAuthorizationProvidersUseCase(token, provider)
                getSocialAuth()
            } catch (ex: Throwable) {
                _settingsState.emit(_settingsState.value.copy(isLoading = false, error = errorHandler(ex)))
            }
        }

    /**
     * Re-reads only the linked providers and swaps them into the existing settings. Errors here
     * land in the shared error field like any other action.
     */
    private fun getSocialAuth() =
        viewModelScope.launch {
            _settingsState.emit(_settingsState.value.copy(isLoading = true))
            try {
                val accounts = getUserSocialAuthProvidersUseCase()
                _settingsState.emit(
                    _settingsState.value.copy(
                        isLoading = false,
                        settings = _settingsState.value.settings?.copy(
                            socialAuthProviders = accounts
                        )
                    )
                )
            } catch (ex: Throwable) {
                _settingsState.emit(_settingsState.value.copy(isLoading = false, error = errorHandler(ex)))
            }
        }

    fun updatePhoto(photoUri: String) {
        viewModelScope.launch {
            _settingsState.emit(_settingsState.value.copy(isLoading = true))
            try {
                updateProfileUseCase(avatarUri = Uri.parse(photoUri))
                // No local field changes besides the flag; the shown photo comes from
                // accountProfileFlow.
                _settingsState.emit(_settingsState.value.copy(isLoading = false))
            } catch (ex: Throwable) {
                _settingsState.emit(_settingsState.value.copy(isLoading = false, error = errorHandler(ex)))
            }
        }
    }

    fun updateGender(gender: Gender) =
        viewModelScope.launch {
            _settingsState.emit(_settingsState.value.copy(isLoading = true))
            try {
                updateProfileUseCase(gender = gender)
                _settingsState.emit(_settingsState.value.copy(isLoading = false))
            } catch (ex: Throwable) {
                _settingsState.emit(_settingsState.value.copy(isLoading = false, error = errorHandler(ex)))
            }
        }

    /**
     * Stores the throwable exactly as given, without passing it through errorHandler as the catch
     * blocks do.
     */
    fun proceedError(error: Throwable) {
        viewModelScope.launch {
            _settingsState.emit(_settingsState.value.copy(isLoading = false, error = error))
        }
    }

    fun deleteProfile() =
        viewModelScope.launch {
            _settingsState.emit(_settingsState.value.copy(isLoading = true))
            try {
                deleteProfileUseCase()
                _settingsState.emit(_settingsState.value.copy(isLoading = false))
            } catch (ex: Throwable) {
                _settingsState.emit(_settingsState.value.copy(isLoading = false, error = errorHandler(ex)))
            }
        }

    /**
     * Clears only the error and leaves isLoading as it is.
     */
    fun skipError() {
        viewModelScope.launch {
            _settingsState.emit(_settingsState.value.copy(error = null))
        }
    }

    fun resendEmail() =
        viewModelScope.launch {
            _settingsState.emit(_settingsState.value.copy(isLoading = true))
            try {
                val messageState = resendEmailUseCase()
                // refresh only launches a new coroutine, so the message and the cleared flag are
                // emitted without waiting for the reload, which later sets and clears isLoading
                // again.
                refresh()
                _resendEmailState.emit(messageState.message)
                _settingsState.emit(_settingsState.value.copy(isLoading = false))
            } catch (ex: Throwable) {
                _settingsState.emit(_settingsState.value.copy(isLoading = false, error = errorHandler(ex)))
            }
        }

    fun revokeEmailConfirmation() =
        viewModelScope.launch {
            _settingsState.emit(_settingsState.value.copy(isLoading = true))
            try {
                revokeEmailConfirmationUseCase()
                // Nothing here clears the loading flag; the coroutine started by refresh does that
                // when it finishes or fails.
                refresh()
            } catch (ex: Throwable) {
                _settingsState.emit(_settingsState.value.copy(isLoading = false, error = errorHandler(ex)))
            }
        }

    /**
     * Each keystroke stores the raw text together with its validity; the text is not trimmed, only
     * the validation trims.
     */
    fun changeProfileName(profileName: String) = viewModelScope.launch {
        _profileNameState.value = _profileNameState.value.copy(
            profileName,
            validateProfileName(
                profileName
            )
        )
    }

    /**
     * The trimmed length must be 4 to 24. For example, "  Ann  " trims to 3 and fails, "Anna"
     * passes, and 25 characters fail.
     */
    private fun validateProfileName(profileName: String): Boolean {
        return profileName.trim()
            .length
            .let { it >= 4 && it < 25 }
    }

    fun loadCountries(hasEmigrationPrice: Boolean) = viewModelScope.launch {
        // The countries load once per ViewModel, and hasEmigrationPrice is ignored on later calls.
        // An empty result leaves the list empty, so the next call fetches again.
        if (_initialCountries.isNotEmpty()) return@launch
        _settingsState.emit(
            _settingsState.value.copy(
                isLoading = true
            )
        )
        try {
            getCountriesUseCase(hasEmigrationPrice).also {
                _initialCountries = it
                // Matches by name against accountProfileFlow's current value. If that flow is
                // first touched here, it still holds its initial state, so no country may match.
                _myCountry = _initialCountries.firstOrNull { country ->
                    country.name == accountProfileFlow.value.country
                }
                // Countries with no conference are grouped under the empty-string key. For
                // example, two countries in conference "A" and one with none give {"A": 2 items,
                // "": 1 item} and countriesCount 3.
                _filterFlow.emit(
                    FilterState(
                        items = it.groupBy { it.conferenceName.orEmpty() },
                        countriesCount = it.size
                    )
                )
            }.also {
                _countriesFlow.emit(CountryState(it))
            }
            _settingsState.emit(
                _settingsState.value.copy(
                    isLoading = false
                )
            )
        } catch (ex: Throwable) {
            _settingsState.emit(_settingsState.value.copy(isLoading = false, error = errorHandler(ex)))
        }
    }

    fun joinToTheCountry(countryCode: String) = viewModelScope.launch {
        _settingsState.emit(
            _settingsState.value.copy(
                isLoading = true
            )
        )
        try {
            // The profile update takes no country, so joining goes through updateCountryUseCase
            // like transferToTheCountry. Neither one updates local state beyond the loading flag.
            updateCountryUseCase(countryCode)
            _settingsState.emit(
                _settingsState.value.copy(
                    isLoading = false
                )
            )
        } catch (ex: Throwable) {
            _settingsState.emit(_settingsState.value.copy(isLoading = false, error = errorHandler(ex)))
        }
    }

    fun transferToTheCountry(countryCode: String) = viewModelScope.launch {
        _settingsState.emit(
            _settingsState.value.copy(
                isLoading = true
            )
        )
        try {
            updateCountryUseCase(countryCode)
            _settingsState.emit(
                _settingsState.value.copy(
                    isLoading = false
                )
            )
        } catch (ex: Throwable) {
            _settingsState.emit(_settingsState.value.copy(isLoading = false, error = errorHandler(ex)))
        }
    }

    fun setFilterPosition(position: Int, key: String?) = viewModelScope.launch {
        // The index is stored before the list changes, so the filter UI reflects the choice even
        // if the key matches nothing.
        _filterFlow.emit(_filterFlow.value.copy(selectedIndex = position))
        if (key != null) {
            // The filter-then-index amounts to items[key]. Because search regroups items, the
            // result is limited to countries matching the current search.
            _countriesFlow.emit(
                _countriesFlow.value.copy(
                    countries = _filterFlow.value.items.filter { it.key == key }[key] ?: emptyList()
                )
            )
        } else {
            // With no key selected, the list returns to the whole search result from
            // _initialCountries.
            _initialCountries.filter {
                it.name.contains(_searchFlow.value, ignoreCase = true)
            }.also {
                _countriesFlow.emit(_countriesFlow.value.copy(countries = it))
            }
        }
    }

    fun search(string: String) = viewModelScope.launch {
        _searchFlow.emit(string)
        _initialCountries.filter {
            it.name.contains(string, ignoreCase = true)
        }.also {
            // hasEmptySearch is true only when a non-empty query matches nothing, so clearing the
            // query never shows the empty-search state.
            _countriesFlow.emit(_countriesFlow.value.copy(countries = it, hasEmptySearch = it.isEmpty() && string.isNotEmpty()))
            // The groups and the count are rebuilt from the matches, while selectedIndex is left
            // unchanged even if its group no longer exists.
            _filterFlow.emit(_filterFlow.value.copy(items = it.groupBy { it.conferenceName.orEmpty() }, countriesCount = it.size))
        }
    }
}
