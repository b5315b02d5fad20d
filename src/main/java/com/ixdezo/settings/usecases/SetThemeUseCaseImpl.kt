/*
 * Translates each theme into an AppCompat night mode and sets it as the app's default.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.profile.models.Theme
import androidx.appcompat.app.AppCompatDelegate
import javax.inject.Inject

internal class SetThemeUseCaseImpl @Inject constructor() : SetThemeUseCase {
    /**
     * With no else branch, a new Theme value won't compile until it gets a mode.
     */
    override fun invoke(theme: Theme) = AppCompatDelegate.setDefaultNightMode(
        when (theme) {
            Theme.Light -> AppCompatDelegate.MODE_NIGHT_NO
            Theme.Dark -> AppCompatDelegate.MODE_NIGHT_YES
            Theme.Auto -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    )
}
