package com.ixdezo.ui.material.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView

/**
 * Fades and scales these views in ([show]) or out, together, over [duration] ms; [onEnd] runs when
 * the animation ends. Returns the started animator so the caller can cancel it.
 */
fun List<View>.showWithFadeScaleAnimation(show: Boolean = true, duration: Long, onEnd: () -> Unit = {}): Animator {
    val from = if (show) 0f else 1f
    val to = if (show) 1f else 0f
    return AnimatorSet().apply {
        playTogether(flatMap { view ->
            listOf(
                ObjectAnimator.ofFloat(view, View.ALPHA, from, to),
                ObjectAnimator.ofFloat(view, View.SCALE_X, from, to),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to),
            )
        })
        this.duration = duration
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = onEnd()
        })
        start()
    }
}

/** Draws this image in shades of grey. */
fun ImageView.toGrayScale() {
    colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
}
