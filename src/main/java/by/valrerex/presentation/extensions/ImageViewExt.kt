package by.valrerex.presentation.extensions

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Fills the view's background shape with [bgColorResId] and outlines it with [frameColorResId],
 * keeping the shape's form (a plain oval where the background is no shape).
 */
fun View.setBackgroundColorAndRetainShape(@ColorRes bgColorResId: Int, @ColorRes frameColorResId: Int) {
    val shape = (background?.mutate() as? GradientDrawable) ?: GradientDrawable().apply { shape = GradientDrawable.OVAL }
    shape.setColor(ContextCompat.getColor(context, bgColorResId))
    shape.setStroke((2 * resources.displayMetrics.density).toInt(), ContextCompat.getColor(context, frameColorResId))
    background = shape
}

/** The image's opacity, from 0 (clear) to 1 (opaque). */
fun ImageView.setImageAlpha(alpha: Float) {
    imageAlpha = (alpha * 255).toInt()
}
