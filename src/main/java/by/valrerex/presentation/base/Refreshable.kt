package by.valrerex.presentation.base

/** A screen that can load its content again. */
interface Refreshable {
    fun refresh()
}
