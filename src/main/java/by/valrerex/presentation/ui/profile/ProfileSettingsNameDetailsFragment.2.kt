package by.valrerex.presentation.ui.profile

/**
 * The value ends in KEY_SECOND_NAME, so callers must use these constants rather than retyped
 * strings.
 */
const val KEY_NAME = "ProfileSettingsNameDetailsFragment.KEY_NAME"
const val KEY_LAST_NAME = "ProfileSettingsNameDetailsFragment.KEY_SECOND_NAME"
