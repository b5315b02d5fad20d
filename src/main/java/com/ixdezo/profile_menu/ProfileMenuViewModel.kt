/*
 * Collects the menu screen's data into state flows that start collecting as soon as the view model
 * is built, in its own scope. Each use-case stream passes through logged(), so a failure is logged
 * and that flow keeps its last value, or its initial null, empty list or zero. The fractions list
 * is loaded once in init, and after that only onFractionsExpandClick changes it. logout() runs the
 * use case and signals loggedOut only on success. serverName is read from ServerManager each time
 * it is asked for.
 */
package com.ixdezo.profile_menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.banners.model.Banners
import com.ixdezo.banners.usecases.GetBannersUseCase
import com.ixdezo.common.logs.Logger
import com.ixdezo.model.MediaLink
import com.ixdezo.model.UserInfo
import com.ixdezo.network.server.ServerManager
import com.ixdezo.profile.usecases.GetAdminsFlowUseCase
import com.ixdezo.profile.usecases.GetProfileFlowUseCase
import com.ixdezo.profile_menu.fractions.FractionUiStateMapper
import com.ixdezo.profile_menu.fractions.FractionsUiState
import com.ixdezo.tournaments.usecase.GetTournamentFractionsUseCase
import com.ixdezo.usecases.authorization.LogoutUseCase
import com.ixdezo.usecases.media.GetMediaLinksUseCase
import com.ixdezo.usecases.socket.GetCompletedOrderNotificationsCountStreamUseCase
import com.ixdezo.usecases.socket.GetNewMessageCountStreamUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The menu tab: the signed-in user, banners, the alliances of each sport, the counters of the chat
 * and store rows, the media links and the accounts to switch back to.
 */
@HiltViewModel
internal class ProfileMenuViewModel @Inject constructor(
    getProfileFlowUseCase: GetProfileFlowUseCase,
    private val getBannersUseCase: GetBannersUseCase,
    getAdminsFlowUseCase: GetAdminsFlowUseCase,
    getMediaLinksUseCase: GetMediaLinksUseCase,
    private val serverManager: ServerManager,
    getNewMessageCountStreamUseCase: GetNewMessageCountStreamUseCase,
    getCompletedOrderNotificationsCountStreamUseCase: GetCompletedOrderNotificationsCountStreamUseCase,
    private val getTournamentFractionsUseCase: GetTournamentFractionsUseCase,
    private val fractionUiStateMapper: FractionUiStateMapper,
    private val logoutUseCase: LogoutUseCase,
    private val logger: Logger,
) : ViewModel() {

    /**
     * Null until the profile flow gives its first value, and it stays null if the flow fails
     * before that. Eagerly means collection starts at construction, not when the screen
     * subscribes.
     */
    val userInfo: StateFlow<UserInfo?> = getProfileFlowUseCase()
        .map<_, UserInfo?> { it.user }
        .logged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The flow builder runs getBannersUseCase inside the flow, so logged() also catches an
     * exception thrown by the call itself, not only by the stream it returns.
     */
    val banners: StateFlow<List<Banners>> = flow { emitAll(getBannersUseCase()) }
        .logged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val admins: StateFlow<List<UserInfo>> = getAdminsFlowUseCase()
        .logged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val mediaLinks: StateFlow<List<MediaLink>> = getMediaLinksUseCase()
        .logged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Unread-message counter for the chat row; 0 until the stream gives a count.
     */
    val messageCount: StateFlow<Int> = getNewMessageCountStreamUseCase()
        .logged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val completedOrdersCount: StateFlow<Int> = getCompletedOrderNotificationsCountStreamUseCase()
        .logged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Written once by the load in init; after that only onFractionsExpandClick replaces it.
     */
    private val _fractions = MutableStateFlow<List<FractionsUiState>>(emptyList())
    val fractions: StateFlow<List<FractionsUiState>> = _fractions.asStateFlow()

    /**
     * There is no replay, so a Unit emitted while nothing collects is lost. The one-slot buffer
     * lets emit return at once when a collector is busy.
     */
    private val _loggedOut = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** Emits once the session has ended, so the screen can leave for the sign-in. */
    val loggedOut: SharedFlow<Unit> = _loggedOut.asSharedFlow()

    /** The server the app talks to; shown while it is not the production one. */
    val serverName: String?
        get() = serverManager.server.takeUnless { it.isProd }?.name

    init {
        viewModelScope.launch {
            // Any exception from the use case or from the mapper is caught and logged. In that
            // case the list stays empty.
            runCatching { fractionUiStateMapper(getTournamentFractionsUseCase()) }
                .onSuccess { _fractions.value = it }
                .onFailure { logger.e(it) }
        }
    }

    /**
     * Matching uses data-class equality over every field, isExpanded included, so the caller must
     * pass the entry as it is now. For example, a collapsed entry passed in becomes expanded. A
     * stale copy taken before an earlier toggle matches nothing, and the list stays as it was.
     */
    fun onFractionsExpandClick(state: FractionsUiState) {
        _fractions.update { list ->
            list.map { if (it == state) it.copy(isExpanded = !it.isExpanded) else it }
        }
    }

    /**
     * On failure the error is only logged and loggedOut does not emit, so the screen stays where
     * it is.
     */
    fun logout() {
        viewModelScope.launch {
            runCatching { logoutUseCase() }
                .onSuccess { _loggedOut.emit(Unit) }
                .onFailure { logger.e(it) }
        }
    }

    /**
     * catch logs the upstream exception and ends the flow without emitting, so the state flow
     * keeps its last value and the stream is not restarted.
     */
    private fun <T> Flow<T>.logged(): Flow<T> = catch { logger.e(it) }
}
