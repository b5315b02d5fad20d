package by.valrerex.presentation.viewstate.store

/**
 * A finished store purchase as its banner tells it (TranslationSnackbar): how many of what was
 * bought.
 */
data class StorePurchaseViewState(
    val amount: Int,
    val title: String,
)
