/*
 * Exposes the user's balance as a state flow and launches profile refresh and logout in the view
 * model's coroutine scope. On creation it starts collecting the profile flow, copying each
 * profile's balance into the state, and then requests a refresh. Refresh and logout calls are
 * wrapped in runCatching, so their exceptions stay inside the launched coroutine.
 */
package com.ixdezo.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.common.logs.Logger
import com.ixdezo.profile.models.balance
import com.ixdezo.profile.usecases.GetProfileFlowUseCase
import com.ixdezo.usecases.authorization.LogoutUseCase
import com.ixdezo.usecases.profile.RefreshProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val getProfileUseCase: GetProfileFlowUseCase,
    private val refreshProfileUseCase: RefreshProfileUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val logger: Logger,
) : ViewModel() {

    private val _balanceState = MutableStateFlow(0)
    /**
     * Published as Int? although the backing flow holds Int, so consumers see 0 until the first
     * profile is emitted.
     */
    val balanceState: StateFlow<Int?> = _balanceState

    init {
        // Collection lasts for the view model's lifetime; each emitted profile overwrites the
        // balance after toInt conversion.
        viewModelScope.launch { getProfileUseCase().collect { _balanceState.value = it.balance.toInt() } }
        refreshProfile()
    }

    fun logout() {
        viewModelScope.launch {
            runCatching {
                logoutUseCase()
            }
        }
    }

    private fun refreshProfile() {
        viewModelScope.launch {
            runCatching {
                refreshProfileUseCase()
            }
        }
    }
}
