/*
 * State shared by an element that can collapse: scroll state, animation flag and expanded flag.
 */
package by.valrerex.presentation.common.views.scrollable_table

interface Collapsable {
    var state: ScrollState
    var isAnimating: Boolean
    val isExpanded: Boolean
}
