/*
 * Builds its content in code: the init block adds one indeterminate ProgressBar, tinted from the
 * textAccent colour resource and centred at wrap-content size.
 */
package com.ixdezo.ui.material.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.ixdezo.core.material.R
import com.ixdezo.ui.material.extensions.getColorById

/** The screens' loading indicator: a spinning ring in the accent colour, centred in the view. */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        addView(
            ProgressBar(context).apply {
                isIndeterminate = true
                // The colour is resolved once, at construction, so the tint stays fixed for the
                // life of this view.
                indeterminateTintList = ColorStateList.valueOf(context.getColorById(R.color.textAccent))
            },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER),
        )
    }
}
