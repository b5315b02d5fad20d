package com.ixdezo.navigation

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Opens [route] through the host activity; does nothing when it is no [LegacyNavigator].
 */
fun legacyNavigate(context: Context?, route: LegacyRoute) {
    (context as? LegacyNavigator)?.navigate(route)
}

fun Fragment.legacyNavigate(route: LegacyRoute) = legacyNavigate(activity, route)
