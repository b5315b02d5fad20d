/*
 * Declares one callback for types that react to being attached.
 */
package by.valrerex.presentation.common.views.scrollable_table

interface Attachable {
    fun doOnAttach()
}
