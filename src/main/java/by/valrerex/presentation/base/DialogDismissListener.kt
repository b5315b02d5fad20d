/*
 * Lets a listener learn that a dialog of a given DialogType was dismissed.
 */
package by.valrerex.presentation.base

interface DialogDismissListener {
    fun onDialogDismiss(type: DialogType)
}
