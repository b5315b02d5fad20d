/*
 * Adds a bottom offset in dp, converted to pixels for each view.
 */
package by.valrerex.presentation.common.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.ui.comon.convertDpToPx

/** Leaves a gap of [spaceDp] under every item but the last. */
class ItemSpaceDecorator(private val spaceDp: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed has no adapter position (-1), and the range below leaves it out.
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With 3 items, last is 2, so positions 0 and 1 get the gap and 2 gets none; with no
        // adapter, last is -1 and the range is empty.
        outRect.bottom = if (position in 0 until last) view.context.convertDpToPx(spaceDp) else 0
    }
}
