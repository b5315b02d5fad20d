/*
 * Row modes: expanded, collapsed and scrolled, or collapsed at offset zero.
 */
package by.valrerex.presentation.common.views.scrollable_table

enum class ScrollState {
    EXPANDED, COLLAPSED_SCROLL, COLLAPSED_START
}
