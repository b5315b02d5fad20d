/*
 * Helpers over resource lookups: colour ids resolve through ContextCompat, text colour builds on
 * that lookup, layouts inflate with the context's LayoutInflater, and night mode is read by
 * masking the configuration's uiMode bits.
 */
package com.ixdezo.ui.material.extensions

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

@ColorInt
fun Context.getColorById(@ColorRes colorId: Int): Int = ContextCompat.getColor(this, colorId)

fun TextView.setTextColorById(@ColorRes colorId: Int) = setTextColor(context.getColorById(colorId))

/**
 * With attachToParent true and a non-null parent, the view returned is the parent, not the
 * inflated layout's root.
 */
fun Context.inflateLayout(@LayoutRes layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): View =
    LayoutInflater.from(this).inflate(layoutId, parent, attachToParent)

/** True when the configuration is in night mode. */
fun Context.isDarkTheme(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
