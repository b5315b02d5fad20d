/*
 * Gathers Context helpers that turn resource ids and theme attributes into colours, drawables,
 * inflated views and short number strings. It also holds small helpers for text views, image
 * views, text watching and running code on the main thread. The theme helpers resolve an attribute
 * and fall back to its raw value, or to null, when it points at no resource. getShortNumberLong
 * picks a thousands or a millions format string by the number's range.
 */
package by.valrerex.presentation.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import by.valrerex.legacy.presentation.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.ixdezo.ui.comon.toShortNumber
import com.ixdezo.ui.comon.decimalFormat

@ColorInt
fun Context.getColorById(@ColorRes colorId: Int): Int = ContextCompat.getColor(this, colorId)

fun Context.getDrawableById(@DrawableRes drawableId: Int): Drawable? = AppCompatResources.getDrawable(this, drawableId)

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * The JVM name inflaterOf is needed because the layoutInflater property's getter would otherwise
 * compile to the same getLayoutInflater(Context) signature.
 */
@JvmName("inflaterOf")
fun Context.getLayoutInflater(): LayoutInflater = layoutInflater

/**
 * With attachToParent true and a parent given, LayoutInflater returns the parent rather than the
 * inflated view.
 */
fun Context.inflateLayout(@LayoutRes layoutId: Int, parent: ViewGroup? = null, attachToParent: Boolean = false): View =
    layoutInflater.inflate(layoutId, parent, attachToParent)

@ColorInt
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    // A nonzero resourceId means the attribute pointed at a colour resource, which is then loaded;
    // otherwise data holds the colour written directly in the theme.
    return if (typedValue.resourceId != 0) getColorById(typedValue.resourceId) else typedValue.data
}

fun Context.getDrawableFromTheme(@AttrRes attr: Int): Drawable? {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return if (typedValue.resourceId != 0) getDrawableById(typedValue.resourceId) else null
}

fun Context.getShortNumber(number: Int?): String = number.toShortNumber(this)

/** Long twin of toShortNumber: below minLimit the number is shown whole. */
fun Context.getShortNumberLong(minLimit: Long, number: Long?, pattern: String = "0.#", roundFloor: Boolean = false): String =
    number?.let {
        when {
            // With minLimit 10_000, the number 12_345 becomes 12.345 and is formatted into the
            // thousands string, while 5_000 falls to the else branch and prints whole; the
            // negative range mirrors this.
            it in minLimit..999_999 || it in -999_999..-minLimit ->
                getString(com.ixdezo.core.resources.strings.R.string.format_short_thousands, (it / 1000f).decimalFormat(pattern, roundFloor))
            // Any magnitude of one million or more takes this branch whatever minLimit is, so
            // 2_500_000 becomes 2.5 in the millions string.
            it >= 1_000_000 || it <= -1_000_000 ->
                getString(com.ixdezo.core.resources.strings.R.string.format_short_millions, (it / 1_000_000f).decimalFormat(pattern, roundFloor))
            else -> it.toString()
        }
    } ?: ""

fun ImageView.setTint(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

fun TextView.string(): String = text.toString()

/**
 * Each call adds another watcher and none is removed; the callback gets the whole current text
 * after every change.
 */
fun EditText.onTextChanged(onChanged: (CharSequence?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onChanged(s)
        override fun afterTextChanged(s: Editable?) = Unit
    })
}

/** The name, with the celebrity mark after it for a celebrity. */
fun TextView.setCelebrityName(name: String?, isCelebrity: Boolean, @DrawableRes icon: Int = R.drawable.ic_celebrity_red) {
    text = name
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (isCelebrity) icon else 0, 0)
}

/** Loads the image from url into this view, cropped to a circle. */
fun ImageView.loadImageCircled(url: String?) {
    Glide.with(this).load(url).transform(CircleCrop()).into(this)
}

/** Runs block on the main thread: at once when already there, else posted to it. */
fun runOnUiThread(block: () -> Unit) {
    // Looper.myLooper() is null on a thread without a looper, so such callers also post; on the
    // main thread, block runs before the call returns.
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}
