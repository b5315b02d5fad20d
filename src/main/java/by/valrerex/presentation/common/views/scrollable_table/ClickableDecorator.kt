/*
 * Contract for table parts that can say whether a touch at a y position hits them, and which
 * region and tag it hit.
 */
package by.valrerex.presentation.common.views.scrollable_table

interface ClickableDecorator {

    fun checkTouchEvent(y: Float): Boolean

    fun checkPosition(x: Float, y: Float): Pair<Position, Any?>

    enum class Position {
        CONTENT, AVATAR, ACTION
    }

}
