/*
 * Resets the profile name by passing an empty string to the callback.
 */
package com.ixdezo.settings.ui

internal class ClearProfileName(private val onProfileNameChange: (String) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onProfileNameChange("")
    }
}
