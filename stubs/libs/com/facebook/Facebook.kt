/*
 * Stand-in for the Facebook SDK (no registry serves a JVM-loadable one): the members the app calls.
 * There is no Facebook here, so a sign-in ends as cancelled.
 */
package com.facebook

interface CallbackManager {
    object Factory {
        fun create(): CallbackManager = object : CallbackManager {}
    }
}

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}

open class FacebookException(message: String? = null) : RuntimeException(message)

class AccessToken(val token: String)
