package by.valrerex.presentation.extensions

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import androidx.annotation.ColorInt

/** Rounded button backgrounds drawn in code. */
object DrawableHelper {

    private const val RIPPLE_ALPHA = 0x33

    /** The button shape in the given colour, with a light ripple on touch. */
    fun getButtonBg(@ColorInt color: Int, cornerRadius: Float): Drawable =
        RippleDrawable(
            ColorStateList.valueOf(Color.argb(RIPPLE_ALPHA, 255, 255, 255)),
            roundRect(color, cornerRadius),
            roundRect(Color.WHITE, cornerRadius),
        )

    /** The button shape in the given colour, without a touch ripple. */
    fun getRippleColor(@ColorInt color: Int, cornerRadius: Float): Drawable = roundRect(color, cornerRadius)

    private fun roundRect(@ColorInt color: Int, cornerRadius: Float) = GradientDrawable().apply {
        setColor(color)
        this.cornerRadius = cornerRadius
    }
}
