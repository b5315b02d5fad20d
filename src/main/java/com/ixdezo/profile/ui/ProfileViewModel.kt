/*
 * Backs a profile screen showing either the signed-in user's profile or another user's, plus
 * banners, the unread message count and the own balance. On construction it first decides isMe
 * from the saved user id, and that value switches the profile stream between the own-profile
 * mapper and the other-user mapper. While isMe is null, no profile is shown. load refreshes
 * whichever source isMe selects; it runs once at start and again on refresh. Each user action goes
 * through action, which raises isLoading, runs the call, routes failures through errorHandler into
 * uiState.error, and lowers isLoading.
 */
package com.ixdezo.profile.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.banners.model.Banners
import com.ixdezo.banners.usecases.GetBannersUseCase
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.profile.ProfileNavigation
import com.ixdezo.profile.mapper.ProfileToProfileUiStateMapper
import com.ixdezo.profile.mapper.UserToUserUiStateMapper
import com.ixdezo.profile.usecases.FollowUserUseCase
import com.ixdezo.profile.usecases.GetProfileFlowUseCase
import com.ixdezo.profile.usecases.GetUserByIdStreamUseCase
import com.ixdezo.profile.usecases.LoginAnotherProfileUseCase
import com.ixdezo.profile.usecases.RefreshUserUseCase
import com.ixdezo.profile.usecases.RefundUseCase
import com.ixdezo.profile.models.balance
import com.ixdezo.profile.usecases.SendGiftUseCase
import com.ixdezo.profile.usecases.UnfollowUserUseCase
import com.ixdezo.profile.usecases.UpdateProfileUseCase
import com.ixdezo.profile.ui.state.ProfileScreenUiState
import com.ixdezo.usecases.profile.CheckIsMeUseCase
import com.ixdezo.usecases.profile.RefreshProfileUseCase
import com.ixdezo.usecases.socket.GetNewMessageCountStreamUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One profile screen: the own profile when no user id is passed (or the id is the own one),
 * otherwise the profile of that user.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val getMyProfileFlowUseCase: GetProfileFlowUseCase,
    private val getBannersUseCase: GetBannersUseCase,
    private val checkIsMeUseCase: CheckIsMeUseCase,
    private val getUserByIdUseCase: GetUserByIdStreamUseCase,
    private val loginAnotherProfileUseCase: LoginAnotherProfileUseCase,
    private val refreshProfileUseCase: RefreshProfileUseCase,
    private val profileUiStateMapper: ProfileToProfileUiStateMapper,
    private val userToUserUiStateMapper: UserToUserUiStateMapper,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val followUserUseCase: FollowUserUseCase,
    private val unfollowUserUseCase: UnfollowUserUseCase,
    private val sendGiftUseCase: SendGiftUseCase,
    private val refundUseCase: RefundUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val getNewMessageCountStreamUseCase: GetNewMessageCountStreamUseCase,
    savedStateHandle: SavedStateHandle,
    private val errorHandler: ErrorHandler,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /** The user whose profile is shown; null for the own profile. */
    val userId: Int? = savedStateHandle.get<Int>(ProfileNavigation.UserIdKey)

    /**
     * Null until the start-up check finishes. The profile stream and load both do nothing while it
     * is null.
     */
    private val isMe = MutableStateFlow<Boolean?>(null)

    private val _uiState = MutableStateFlow(ProfileScreenUiState())
    val uiState: StateFlow<ProfileScreenUiState> = _uiState.asStateFlow()

    /**
     * A failing banner stream turns into an empty list and ends. Eagerly starts collecting at
     * construction, not at the first subscriber.
     */
    val banners: StateFlow<List<Banners>> = flow { emitAll(getBannersUseCase()) }
        .catch { emit(emptyList()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * On failure the count settles at 0. Collection starts with the view model, as for banners.
     */
    val messageCount: StateFlow<Int> = getNewMessageCountStreamUseCase()
        .catch { emit(0) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /** The signed-in user's coins, the gift and donate sheets' available balance. */
    val myBalance: StateFlow<Long> = getMyProfileFlowUseCase().map { it.balance }
        .catch { emit(0L) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    init {
        // The source switches once isMe leaves null. userId!! is reached only when isMe is false,
        // and the start-up check sets false only for a non-null userId. An error in either source
        // ends this collection: catch records it in uiState, and the profile stops updating for
        // the rest of the view model's life.
        isMe.flatMapLatest { me ->
            when (me) {
                null -> emptyFlow()
                true -> getMyProfileFlowUseCase().map(profileUiStateMapper::invoke)
                false -> getUserByIdUseCase(userId!!).map(userToUserUiStateMapper::invoke)
            }
        }
            .flowOn(ioDispatcher)
            .onEach { profile -> _uiState.update { it.copy(profile = profile) } }
            .catch { error -> _uiState.update { it.copy(error = errorHandler(error)) } }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // isLoading covers both the identity check and the first refresh. If checkIsMeUseCase
            // throws, isMe stays null, so nothing loads and later refresh calls do nothing either.
            _uiState.update { it.copy(isLoading = true) }
            runCatching {
                // Example: userId 42 with checkIsMeUseCase(42) false shows user 42 through
                // getUserByIdUseCase. No id at all shows the own profile without calling the
                // check.
                isMe.value = userId == null || checkIsMeUseCase(userId)
                load()
            }.onFailure { error -> _uiState.update { it.copy(error = errorHandler(error)) } }
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // Uses isRefreshing, tracked apart from isLoading, so a refresh and an action can show
            // separate indicators.
            _uiState.update { it.copy(isRefreshing = true) }
            runCatching { load() }
                .onFailure { error -> _uiState.update { it.copy(error = errorHandler(error)) } }
            _uiState.update { it.copy(isRefreshing = false) }
        }
    }

    fun dismissError() {
        _uiState.update { it.copy(error = null) }
    }

    /**
     * These actions need a viewed user id. On the own profile (userId null), userAction skips the
     * call but still raises and lowers isLoading.
     */
    fun follow() = userAction { followUserUseCase(it) }

    fun unfollow() = userAction { unfollowUserUseCase(it) }

    fun sendGift(amount: Int) = userAction { sendGiftUseCase(it, amount) }

    fun refund(amount: Int) = userAction { refundUseCase(it, amount) }

    fun loginAsUser() = userAction { loginAnotherProfileUseCase(it) }

    /**
     * Calls action directly because this update takes no user id.
     */
    fun setLookingTeam(isLookingTeam: Boolean) = action { updateProfileUseCase(isLookingTeam = isLookingTeam) }

    /**
     * The result of the refresh is not used here. uiState.profile changes only through the stream
     * collected in init.
     */
    private suspend fun load() {
        when (isMe.value) {
            true -> refreshProfileUseCase()
            false -> refreshUserUseCase(userId!!)
            null -> Unit
        }
    }

    private fun userAction(block: suspend (userId: Int) -> Unit) = action {
        userId?.let { block(it) }
    }

    /**
     * Each action runs in its own coroutine, and isLoading is one shared flag: when actions
     * overlap, whichever ends first sets it back to false.
     */
    private fun action(block: suspend () -> Unit) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            runCatching { block() }
                .onFailure { error -> _uiState.update { it.copy(error = errorHandler(error)) } }
            _uiState.update { it.copy(isLoading = false) }
        }
    }
}
