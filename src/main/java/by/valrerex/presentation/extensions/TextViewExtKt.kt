/*
 * Extension helpers for TextView that set a colour from a resource id, show text with an inline
 * remote icon, and animate a number. setTextWithIcon first shows the text with "{img}" removed. It
 * then asks Glide for a bitmap limited to the text height and, once the bitmap arrives, rebuilds
 * the text with the image spanned over the tag. animateText keeps its animator and the last shown
 * value in view tags, so each call cancels the previous animation and continues from the number on
 * screen.
 */
package by.valrerex.presentation.extensions

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import androidx.annotation.ColorRes
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.glide.Greyscale
import by.valrerex.presentation.utils.CenteredImageSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * Returns the same view, or null for a null receiver, so calls can be chained.
 */
fun TextView?.setTextColorById(@ColorRes colorId: Int) = this?.run {
    setTextColor(context.getColorById(colorId))
    this
}

/**
 * Height of the '|' glyph bounds plus one pixel: a 30 px glyph limits the icon to 31 px high.
 */
private fun getTextHeight(paint: Paint): Int {
    val rect = Rect()
    paint.getTextBounds("|", 0, 1, rect)
    return rect.height() + 1
}

fun TextView.setTextWithIcon(string: CharSequence, iconLink: String?, isCircled: Boolean = false, isGrayScale: Boolean = false) {
    // Cancels any earlier icon request on this view so a late bitmap cannot overwrite this text.
    Glide.with(this).clear(this)
    val imgIndex = string.indexOf("{img}")
    if(imgIndex < 0) {
        text = string
        return
    }
    // Only the first "{img}" is handled; this stripped text stays if iconLink is null or the load
    // fails.
    text = string.replaceRange(imgIndex, imgIndex + "{img}".length, "")

    if(iconLink == null) return
    var resultOptions = RequestOptions()
            .override(Target.SIZE_ORIGINAL, getTextHeight(this.paint))
            .fitCenter()
    if(isCircled) resultOptions = resultOptions.transform(CircleCrop())
    if(isGrayScale) resultOptions = resultOptions.transform(Greyscale())

    // Replaces the tag with the loaded bitmap, or removes the tag when there is no bitmap
    fun setTextWithBitmap(string: CharSequence, bitmap: Bitmap?, tag: String, view: TextView) {
        // The tag is located again in the original string, which still contains it.
        val imgIndex = string.indexOf(tag)
        if(imgIndex < 0) {
            runOnUiThread { view.text = string }
            return
        }
        if(bitmap != null) {
            // The span covers the tag's five characters, so the image takes their place.
            val spannable = SpannableStringBuilder(string).apply { setSpan(CenteredImageSpan(view.context, bitmap), imgIndex, imgIndex + tag.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
            runOnUiThread { view.text = spannable }
        } else {
            runOnUiThread { view.text = string.replaceRange(imgIndex, imgIndex + tag.length, "") }
        }
    }

    // Text changes go through runOnUiThread.
    Glide.with(this).asBitmap()
            .apply(resultOptions)
            .load(iconLink)
            .addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Returning false lets Glide go on to notify the target as well.
                    setTextWithBitmap(string, resource, "{img}", this@setTextWithIcon)
                    return false
                }
            })
            .into(object : CustomViewTarget<TextView, Bitmap>(this) {
                // The empty target only binds the request to this view; the listener does the text
                // update.
                override fun onLoadFailed(errorDrawable: Drawable?) {}
                override fun onResourceCleared(placeholder: Drawable?) {}
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {}
            })
}

private var TextView.currentAnimator: ValueAnimator?
    get() = this.getTag(R.id.textview_animator_tag) as? ValueAnimator
    set(valueAnimator) {
        this.setTag(R.id.textview_animator_tag, valueAnimator)
    }

private var TextView.lastValue: Long?
    get() = this.getTag(R.id.textview_last_value) as? Long
    set(value) {
        this.setTag(R.id.textview_last_value, value)
    }

fun TextView.animateText(price: Long, getText: (value: Long) -> CharSequence, duration: Long = 600) {
    // Prevents two animators from writing to the same view.
    this.currentAnimator?.cancel()

    // Starts from the last shown value or 0. If a 100→500 run is cancelled while showing 320, the
    // next call starts at 320.
    val animator = ValueAnimator.ofFloat((this.lastValue ?: 0L).toFloat(), price.toFloat()).also {
        it.duration = duration
        it.addUpdateListener { animation ->
            val animatedValue = (animation.animatedValue as Float).toLong()
            this.text = getText(animatedValue)
            this.lastValue = animatedValue
        }
    }
    animator.start()
    this.currentAnimator = animator
}
