/*
 * Adds vertical padding above and below each RecyclerView item so it takes up itemHeightMultiplier
 * times a base height, built from dp plus optional sp.
 */
package by.meldazo.olimpbattle.ui.playoff

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertSpToPx

class SpaceDecorator(
    private val itemHeightDp: Int,
    private val additionalSp: Int?
): RecyclerView.ItemDecoration() {
    /**
     * Can be changed after construction; values below 1 give negative offsets.
     */
    var itemHeightMultiplier: Float = 1f

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val defaultItemHeight = view.convertDpToPx(itemHeightDp) + (additionalSp?.let { view.convertSpToPx(it) } ?: 0)
        // Extra height beyond the default item height, split between top and bottom
        val diff = (defaultItemHeight * (itemHeightMultiplier - 1f)).toInt()
        val top = diff / 2
        outRect.top = top
        // Bottom takes the remainder so an odd diff is not lost: 51 px gives top 25 and bottom 26.
        outRect.bottom = diff - top
    }
}
