/*
 * Android ViewModel created through an injectable constructor with no arguments, exposing four
 * authorization methods named after external providers.
 */
package com.ixdezo.search

import androidx.lifecycle.ViewModel
import javax.inject.Inject

internal class SearcViewModel @Inject constructor(
) : ViewModel() {

    fun authorizationWithFacebook() {
    }

    fun authorizationWithGoogle() {
    }

    fun authorizationWithApple() {
    }

    fun authorizationWithVK() {
    }

}
