package by.valrerex.presentation.base

/** Shows an error dialog with an optional action button. */
interface ShowErrorDialog {
    fun showErrorDialog(message: String?, actionName: String? = null, action: (() -> Unit)? = null)
}
