package by.valrerex.presentation.utils.authorization.google

/** How a Google sign-in ended: its id token, none, an error or a cancel. */
sealed class GoogleAuthResult {
    data class Success(val data: String) : GoogleAuthResult()
    object Empty : GoogleAuthResult()
    data class Error(val exception: Throwable) : GoogleAuthResult()
    object Canceled : GoogleAuthResult()
}
