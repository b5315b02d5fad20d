package com.ixdezo.authorization.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import com.ixdezo.apple.AppleAuthorizationCallback
import com.ixdezo.apple.signInWithApple

/**
 * The click handler of an Apple sign-in: Apple's dialog redirects to the server at [host], which
 * gives the token for the sign-in [uuid]; [onToken], [onError] or [onCancel] receive the outcome.
 */
@Composable
fun appleLogin(
    host: String,
    uuid: String,
    onToken: (String) -> Unit,
    onError: (Throwable) -> Unit,
    onCancel: () -> Unit,
): () -> Unit {
    val activity = LocalContext.current as? FragmentActivity
    val clientId = LocalContext.current.getString(com.ixdezo.authorization.R.string.apple_client_id)
    return {
        activity?.let {
            signInWithApple(
                it.supportFragmentManager,
                clientId,
                "$host/profile/api/v1/auth/apple/callback",
                uuid,
                object : AppleAuthorizationCallback {
                    override fun onSuccess(accessToken: String) = onToken(accessToken)
                    override fun onCancel() = onCancel()
                    override fun onError(error: Throwable) = onError(error)
                },
            )
        }
    }
}
