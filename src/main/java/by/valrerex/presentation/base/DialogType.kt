package by.valrerex.presentation.base

/** The kind of dialog whose dismissal a DialogDismissListener hears of. */
enum class DialogType {
    BASE, BOTTOM_SHEET, POPUP
}
