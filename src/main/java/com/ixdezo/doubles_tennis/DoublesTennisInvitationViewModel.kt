/*
 * Runs the doubles invitation screen for one double type taken from saved state. It loads the
 * invitations into invitationsFlow and pages the players to invite, filtered by the current search
 * text. Each user action goes through act(), which shows progress in progressFlow and, on success,
 * calls refresh(). refresh() reloads the invitations and invalidates the current paging source, so
 * the pager asks the use case for a new one. The looking-for-pair flag is taken from each
 * successful load.
 */
package com.ixdezo.doubles_tennis

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.ixdezo.common.result.Result
import com.ixdezo.doubles_tennis.model.DoublesTennisInvitations
import com.ixdezo.doubles_tennis.model.TennisDoubleType
import com.ixdezo.doubles_tennis.model.UserToInvite
import com.ixdezo.doubles_tennis.usecases.AnswerDoublesTennisInvitationUseCase
import com.ixdezo.doubles_tennis.usecases.GetDoublesTennisInvitationsUseCase
import com.ixdezo.doubles_tennis.usecases.GetDoublesTennisUsersToInviteUseCase
import com.ixdezo.doubles_tennis.usecases.SendDoublesTennisInvitationUseCase
import com.ixdezo.doubles_tennis.usecases.SetLookingForPairUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The doubles invitations of the screen's type: loaded on start and again after every change; an
 * action (invite, accept, decline, the looking-for-pair flag) shows its progress and, failing, its
 * error in [progressFlow] until dismissed.
 */
class DoublesTennisInvitationViewModel @Inject constructor(
    private val getInvitationsUseCase: GetDoublesTennisInvitationsUseCase,
    private val getUsersToInviteUseCase: GetDoublesTennisUsersToInviteUseCase,
    private val sendInvitationUseCase: SendDoublesTennisInvitationUseCase,
    private val answerInvitationUseCase: AnswerDoublesTennisInvitationUseCase,
    private val setLookingForPairUseCase: SetLookingForPairUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing argument falls back to MixedTennisTeam, but a string that names no enum constant
     * makes valueOf throw while the view model is being built.
     */
    val type: TennisDoubleType = savedStateHandle.get<String>(DoublesTennisInvitationFragment.ARG_TYPE)
        ?.let(TennisDoubleType::valueOf) ?: TennisDoubleType.MixedTennisTeam

    /**
     * Success(Unit) means idle: no action is running and there is no error to show. dismissError()
     * puts it back to that state.
     */
    private val progress = MutableStateFlow<Result<Unit>>(Result.Success(Unit))
    val progressFlow: StateFlow<Result<Unit>> = progress.asStateFlow()

    private val searchText = MutableStateFlow("")
    val searchFlow: StateFlow<String> = searchText.asStateFlow()

    private val invitations = MutableStateFlow<Result<DoublesTennisInvitations>>(Result.Loading)
    val invitationsFlow: StateFlow<Result<DoublesTennisInvitations>> = invitations.asStateFlow()

    private val lookingForPair = MutableStateFlow(false)
    val isLookingForPair: StateFlow<Boolean> = lookingForPair.asStateFlow()

    /** The pager's current source, invalidated for a new search or after a change. */
    private var usersSource: PagingSource<Int, UserToInvite>? = null

    /**
     * Each new source reads searchText when it is created, so search() sets the text before it
     * invalidates. A blank search becomes null, which means no filter.
     */
    val usersToInviteFlow = Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
        getUsersToInviteUseCase(type, searchText.value.ifBlank { null }).also { usersSource = it }
    }.flow.cachedIn(viewModelScope)

    init {
        loadInvitations()
    }

    fun search(text: String) {
        searchText.value = text
        usersSource?.invalidate()
    }

    fun refresh() {
        loadInvitations()
        usersSource?.invalidate()
    }

    fun setLookingForPair(isLooking: Boolean) = act { setLookingForPairUseCase(type, isLooking) }

    fun invite(userId: Int) = act { sendInvitationUseCase(type, userId) }

    fun answer(invitationId: Int, accept: Boolean) = act { answerInvitationUseCase(invitationId, accept) }

    fun dismissError() {
        progress.value = Result.Success(Unit)
    }

    private fun loadInvitations() {
        viewModelScope.launch {
            // a reload keeps the shown invitations until the new ones come
            if (invitations.value !is Result.Success) invitations.value = Result.Loading
            // On failure the shown invitations are replaced by the error. On success the
            // looking-for-pair switch is set to the server's value.
            invitations.value = runCatching { getInvitationsUseCase(type) }
                .onSuccess { lookingForPair.value = it.isLookingForPair }
                .fold({ Result.Success(it) }, { Result.Error(it) })
        }
    }

    /**
     * Each action launches its own coroutine, but all actions share one progress flow, so when
     * actions overlap, the last one to finish decides what it shows.
     */
    private fun act(action: suspend () -> Unit) {
        viewModelScope.launch {
            progress.value = Result.Loading
            runCatching { action() }
                .onSuccess {
                    progress.value = Result.Success(Unit)
                    // The screen refreshes only after a success; a failure leaves the shown data
                    // as it was and keeps the error until dismissError().
                    refresh()
                }
                .onFailure { progress.value = Result.Error(it) }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
