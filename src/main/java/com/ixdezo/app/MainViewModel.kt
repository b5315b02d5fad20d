package com.ixdezo.app

import androidx.lifecycle.ViewModel
import com.ixdezo.datastore.provider.TokenProvider
import javax.inject.Inject

/**
 * The launcher's state: the user counts as signed in while a token pair is stored.
 */
class MainViewModel @Inject constructor(
    private val tokenProvider: TokenProvider,
) : ViewModel() {

    val isAuthorized: Boolean
        get() = tokenProvider.refreshToken != null
}
