/*
 * Shows the names of FilterValue items as a horizontally scrolling row of padded text views, and
 * keeps the values list as the record of the selection. setValues rebuilds the children and then
 * render colours child i from values[i], so the children and the list must keep the same length
 * and order. A tap goes through select, which rewrites the list, renders it again and only then
 * calls the listener.
 */
package by.valrerex.presentation.common.views.filters

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorById
import com.ixdezo.ui.comon.convertDpToPx

/**
 * A row of filter values, one of them selected. A tap selects the value and tells the listener
 * (the value and its position).
 */
class LinearFilterWithSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private val container = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    /**
     * After a tap this holds the copies made by select, so its isSelected flags can differ from
     * the list the caller passed in.
     */
    private var values: List<FilterValue> = emptyList()
    private var listener: ((FilterValue, Int) -> Unit)? = null

    init {
        isHorizontalScrollBarEnabled = false
        addView(container)
    }

    fun setValues(values: List<FilterValue>) {
        this.values = values
        container.removeAllViews()
        values.forEachIndexed { position, value ->
            container.addView(TextView(context).apply {
                text = value.name
                gravity = Gravity.CENTER
                val padding = convertDpToPx(12)
                setPadding(padding, convertDpToPx(8), padding, convertDpToPx(8))
                setOnClickListener { select(position) }
            })
        }
        render()
    }

    fun setOnItemClickListener(listener: (FilterValue, Int) -> Unit) {
        this.listener = listener
    }

    private fun select(position: Int) {
        // Each value gets isSelected = (i == position), so only the tapped one stays selected:
        // tapping position 2 of four gives false, false, true, false.
        values = values.mapIndexed { i, value -> value.copy(isSelected = i == position) }
        render()
        listener?.invoke(values[position], position)
    }

    private fun render() {
        values.forEachIndexed { i, value ->
            (container.getChildAt(i) as TextView).apply {
                isSelected = value.isSelected
                setTextColor(context.getColorById(if (value.isSelected) R.color.accent_primary else R.color.text_secondary))
            }
        }
    }
}
