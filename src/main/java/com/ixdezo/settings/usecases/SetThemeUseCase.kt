package com.ixdezo.settings.usecases

import com.ixdezo.profile.models.Theme

interface SetThemeUseCase {
    /** Shows the app in the theme from now on. */
    operator fun invoke(theme: Theme)
}
