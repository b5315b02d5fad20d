package by.valrerex.presentation.common.views.filters

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import by.valrerex.legacy.presentation.R

/**
 * A two-way season filter in a rounded frame: the left and the right value side by side, the
 * chosen one on the accent colour; a tap on the other one chooses it and tells [onSelected].
 */
class RoundedFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var onSelected: ((SeasonFilterValue.Type) -> Unit)? = null

    private var selected = SeasonFilterValue.Type.LEFT

    fun setValues(values: List<SeasonFilterValue>, selected: SeasonFilterValue.Type) {
        this.selected = selected
        removeAllViews()
        values.forEach { value ->
            addView(TextView(context).apply {
                text = value.name
                gravity = Gravity.CENTER
                setPadding(PADDING, PADDING, PADDING, PADDING)
                val isSelected = value.type == selected
                setBackgroundColor(ContextCompat.getColor(context, if (isSelected) R.color.accent_primary else R.color.background_content))
                setTextColor(ContextCompat.getColor(context, if (isSelected) android.R.color.white else R.color.text_primary))
                setOnClickListener {
                    if (value.type != this@RoundedFilterView.selected) {
                        setValues(values, value.type)
                        onSelected?.invoke(value.type)
                    }
                }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private companion object {
        const val PADDING = 24
    }
}
