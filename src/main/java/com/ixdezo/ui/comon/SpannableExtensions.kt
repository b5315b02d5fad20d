package com.ixdezo.ui.comon

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes

/** Colours the first occurrence of [text] in this spannable (the last one [fromEnd]); absent text leaves it unchanged. */
fun Spannable.textForegroundColor(@ColorInt color: Int, text: String, fromEnd: Boolean = false) {
    val start = if (fromEnd) lastIndexOf(text) else indexOf(text)
    if (start < 0) return
    setSpan(ForegroundColorSpan(color), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Applies the text appearance [style] to the first occurrence of [text] in this spannable (the last one [fromEnd]). */
fun Spannable.textAppearance(context: Context, @StyleRes style: Int, text: String, fromEnd: Boolean = false) {
    val start = if (fromEnd) lastIndexOf(text) else indexOf(text)
    if (start < 0) return
    setSpan(TextAppearanceSpan(context, style), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
