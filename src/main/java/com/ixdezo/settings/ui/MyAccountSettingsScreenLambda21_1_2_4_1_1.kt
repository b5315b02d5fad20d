package com.ixdezo.settings.ui

internal class MyAccountSettingsScreenLambda21_1_2_4_1_1(private val onProfileNameChange: (String) -> Unit) :
    () -> Unit {
    override fun invoke() {
        // Clears the name by reporting an empty string as its new value.
        onProfileNameChange("")
    }
}
