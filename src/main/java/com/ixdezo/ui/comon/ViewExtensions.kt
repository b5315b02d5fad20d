/*
 * Helpers for changing a view's visibility, converting dp and sp to pixels through the view's
 * context, and showing or hiding the soft keyboard for a view.
 */
package com.ixdezo.ui.comon

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * When show is false, invisible picks INVISIBLE, which keeps the view's layout space, over GONE;
 * invisible is ignored when show is true.
 */
internal fun View.show(show: Boolean, invisible: Boolean = false) {
    visibility = if (show) View.VISIBLE else (if (invisible) View.INVISIBLE else View.GONE)
}

internal fun View.show() {
    visibility = View.VISIBLE
}

internal fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.showIfInvisible() {
    if (visibility == View.INVISIBLE || visibility == View.GONE) {
        visibility = View.VISIBLE
    }
}

internal fun View.convertDpToPx(dp: Float): Int = context.convertDpToPx(dp)

internal fun View.convertDpToPx(dp: Int): Int = context.convertDpToPx(dp)

internal fun View.convertSpToPx(sp: Int): Int = context.convertSpToPx(sp)

/**
 * The request runs 100 ms later on the view's queue; a null receiver or missing InputMethodManager
 * does nothing.
 */
internal fun View?.showKeyboard() {
    this?.postDelayed({
        val v = this
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
    }, 100)
}

/**
 * HIDE_IMPLICIT_ONLY hides only a keyboard that was not shown explicitly.
 */
internal fun View?.hideKeyboard() {
    this?.postDelayed({
        val v = this
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }, 100)
}
