package by.valrerex.presentation.common.views.filters

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A filter's field that shows the chosen value; tapping it offers the values. */
class SelectValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs)
