package com.ixdezo.settings.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ixdezo.settings.ui.state.AccountSettingsState
import com.ixdezo.settings.ui.state.ProfileNameState

/**
 * Shows an icon button wired to ClearProfileNameAction, only while the profile name field holds
 * text that differs from the saved name.
 */
internal class ProfileNameIconContent(
    private val profileNameState: ProfileNameState,
    private val settingsState: AccountSettingsState,
    private val onProfileNameChange: (String) -> Unit
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, i: Int) {
        // Skips the body when the change flags report no new input and the composer allows
        // skipping.
        if ((i and 11) != 2 || !composer.skipping) {
            // The start event is only recorded while tracing; it is paired with the traceEventEnd
            // below.
            if (isTraceInProgress()) {
                traceEventStart(
                    1277364668,
                    i,
                    -1,
                    "com.ixdezo.settings.ui.MyAccountSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyAccountSettingsScreen.kt:363)"
                )
            }
            // An empty name never shows the button, even when the saved name is non-empty.
            if (profileNameState.value.length > 0) {
                val profileName = profileNameState.value
                val settingsProfileName = settingsState.settings.profileName
                // The icon is only shown while the entered name differs from the saved one
                if (profileName != settingsProfileName) {
                    composer.startReplaceableGroup(868516179)
                    val changed = composer.changed(onProfileNameChange)
                    // Reuses the stored action unless onProfileNameChange changed, so IconButton
                    // receives the same instance across recompositions.
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = ClearProfileNameAction(onProfileNameChange)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    composer.endReplaceableGroup()
                    IconButton(
                        rememberedValue as () -> Unit,
                        null,
                        false,
                        null,
                        `ComposableSingletons$MyAccountSettingsScreenKt`.INSTANCE.`getLambda_2$settings_googlePlayRelease`(),
                        composer,
                        24576,
                        14
                    )
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
