package com.ixdezo.settings.usecases

import java.util.Locale

interface SetLocaleUseCase {
    /** Shows the app in the language from now on; null: the device's language. */
    operator fun invoke(locale: Locale?)
}
