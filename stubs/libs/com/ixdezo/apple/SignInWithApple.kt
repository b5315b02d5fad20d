/*
 * Stand-in for the Apple sign-in module (its web dialog talks to Apple, which can't be reached
 * here): the members the app calls. A sign-in ends as cancelled.
 */
package com.ixdezo.apple

import androidx.fragment.app.FragmentManager

interface AppleAuthorizationCallback {
    fun onSuccess(accessToken: String)
    fun onCancel()
    fun onError(error: Throwable)
}

fun signInWithApple(
    fragmentManager: FragmentManager,
    clientId: String,
    redirectUri: String,
    state: String,
    callback: AppleAuthorizationCallback,
) {
    callback.onCancel()
}
