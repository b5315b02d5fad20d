/*
 * A clickable decoration that by default claims no touch by its y position, with one shared tag
 * string.
 */
package by.valrerex.presentation.common.views.scrollable_table

interface ClickableHeader : ClickableDecorator {
    override fun checkTouchEvent(y: Float): Boolean = false

    companion object {
        const val CLICKABLE_HEADER_TAG = "clickable"
    }
}
