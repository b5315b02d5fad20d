/*
 * Applies a locale app-wide through AppCompat; a null locale passes an empty locale list, which
 * AppCompat takes as following the system language.
 */
package com.ixdezo.settings.usecases

import java.util.Locale
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import javax.inject.Inject

internal class SetLocaleUseCaseImpl @Inject constructor() : SetLocaleUseCase {
    override fun invoke(locale: Locale?) = AppCompatDelegate.setApplicationLocales(
        if (locale == null) LocaleListCompat.getEmptyLocaleList() else LocaleListCompat.create(locale)
    )
}
