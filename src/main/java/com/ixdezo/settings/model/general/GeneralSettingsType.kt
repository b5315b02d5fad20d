/*
 * Marks a general setting row as the language choice or the theme choice.
 */
package com.ixdezo.settings.model.general

enum class GeneralSettingsType {
    Locale,
    Theme,
}
