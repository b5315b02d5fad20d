/*
 * BaseFragment calls this on resume with its getElevateToolbar result.
 */
package by.valrerex.presentation.base

interface ToolbarElevation {
    fun setToolbarElevation(elevateToolbar: Boolean)
}
