/*
 * A clickable decoration whose `checkTouchEvent` returns false by default, so callers hit-test it
 * through `checkPosition`; the constants are tag strings.
 */
package by.valrerex.presentation.common.views.scrollable_table

interface ClickableFooter : ClickableDecorator {
    override fun checkTouchEvent(y: Float): Boolean = false

    companion object {
        const val CLICKABLE_PART_TAG = "clickable"
        const val CLICKABLE_TOURNAMENT_PART = "CLICKABLE_TOURNAMENT_PART"
    }
}
