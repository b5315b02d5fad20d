/*
 * Forwards each received string unchanged to the profile name change callback.
 */
package com.ixdezo.settings.ui

private class MyAccountSettingsScreenLambda21_1_2_3_1(private val onProfileNameChange: (String) -> Unit) :
    (String) -> Unit {
    override fun invoke(it: String) {
        onProfileNameChange(it)
    }
}
