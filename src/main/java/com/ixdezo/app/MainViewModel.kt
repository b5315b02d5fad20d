package com.ixdezo.app

import androidx.lifecycle.ViewModel
import com.ixdezo.datastore.provider.TokenProvider
import com.ixdezo.maintenance.usecase.StartMaintenanceCheckerUseCase
import javax.inject.Inject

/**
 * The launcher's state: the user counts as signed in while a token pair is stored. At the start,
 * the server's maintenance status is checked.
 */
class MainViewModel @Inject constructor(
    private val tokenProvider: TokenProvider,
    startMaintenanceChecker: StartMaintenanceCheckerUseCase,
) : ViewModel() {

    init {
        startMaintenanceChecker()
    }

    val isAuthorized: Boolean
        get() = tokenProvider.refreshToken != null
}
