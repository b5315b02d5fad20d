/*
 * Supplies lazy delegates that read a required Parcelable extra, using the class-typed lookup on
 * Android 13 and later and the older lookup below that.
 */
package com.ixdezo.ui.comon

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable

/**
 * The extra is read on first access, and a missing extra throws IllegalStateException with "args
 * required".
 */
inline fun <reified T : Parcelable> Activity.getParcelableArg(key: String) = lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<T>(key)
    } ?: error("args required")
}

inline fun <reified T : Parcelable> Intent.getParcelableArg(key: String) = lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<T>(key)
    } ?: error("args required")
}
