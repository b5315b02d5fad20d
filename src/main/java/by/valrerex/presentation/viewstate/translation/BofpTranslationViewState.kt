package by.valrerex.presentation.viewstate.translation

/**
 * A stream's notification as the translation banner shows it (TranslationSnackbar): its title, and
 * its text, which the banner follows with the "watch" line.
 */
data class BofpTranslationViewState(
    val notificationTitle: String?,
    val notificationText: String?,
)
