package by.valrerex.presentation.viewstate.common

/** Where an item stands in its group, which decides its corners and dividers. */
enum class ItemPositionType {
    SINGLE, FIRST, MIDDLE, LAST
}
