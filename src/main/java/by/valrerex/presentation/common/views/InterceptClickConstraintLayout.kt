package by.valrerex.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout that, while [interceptClicks] is set, keeps every touch from its children.
 */
class InterceptClickConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var interceptClicks = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        interceptClicks || super.onInterceptTouchEvent(ev)
}
