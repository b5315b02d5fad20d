/*
 * Builds a horizontal row of equal-width, single-line titles and keeps the selection only as each
 * child's selected state and text colour. setValues replaces all children and marks none, so
 * setSelectedPosition must be called after it before any title is coloured. A tap calls
 * setSelectedPosition itself before the listener, so the row already shows the new choice when the
 * listener runs.
 */
package by.valrerex.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import by.valrerex.presentation.extensions.getColorById

/**
 * A row of titles of which one is selected (the H2H dialog's pages): `setValues` lays them out,
 * `setSelectedPosition` marks one, and a tap hands its position and view to the listener.
 */
class SegmentSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Starts as a no-op, so taps before setListener only change the selection.
     */
    private var listener: (Int, View) -> Unit = { _, _ -> }

    init {
        orientation = HORIZONTAL
    }

    fun setValues(values: List<String>) {
        removeAllViews()
        values.forEachIndexed { position, value ->
            addView(TextView(context).apply {
                text = value
                gravity = Gravity.CENTER
                maxLines = 1
                TextViewCompat.setTextAppearance(this, com.ixdezo.core.material.R.style.Overline_Regular)
                setPadding(8, 16, 8, 16)
                setOnClickListener { view -> setSelectedPosition(position); listener(position, view) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setSelectedPosition(position: Int) {
        // A position outside 0 until childCount, such as -1, leaves every title unselected and in
        // the secondary colour.
        for (i in 0 until childCount) {
            val selected = i == position
            (getChildAt(i) as TextView).apply {
                isSelected = selected
                setTextColor(context.getColorById(if (selected) com.ixdezo.core.material.R.color.textAccent else com.ixdezo.core.material.R.color.textSecondary))
            }
        }
    }

    fun setListener(listener: (Int, View) -> Unit) {
        this.listener = listener
    }
}
