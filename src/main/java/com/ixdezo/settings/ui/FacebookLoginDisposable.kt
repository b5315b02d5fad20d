/*
 * Ends a Compose disposable effect by unregistering the callback manager from the login manager
 * once the effect leaves composition.
 */
package com.ixdezo.settings.ui

import androidx.compose.runtime.DisposableEffectResult
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

class FacebookLoginDisposable(
    private val loginManager: LoginManager,
    private val callbackManager: CallbackManager
) : DisposableEffectResult {

    override fun dispose() {
        loginManager.unregisterCallback(callbackManager)
    }
}
