/*
 * Sealed base for scrollable table row models; direct subclasses must share its package and
 * module.
 */
package by.valrerex.presentation.common.views.scrollable_table

sealed class BaseScrollableItemModel {
    abstract val id: Long
    abstract val columns: List<String>
    abstract val viewType: ViewType
    abstract val name: String
    abstract val img: String?
    abstract val place: Int
}
