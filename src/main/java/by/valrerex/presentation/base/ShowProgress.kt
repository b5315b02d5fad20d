/*
 * Lets a screen ask its host to show or hide progress.
 */
package by.valrerex.presentation.base

interface ShowProgress {
    fun showProgress(show: Boolean)
}
