package com.ixdezo.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Implemented by the host activity: opens a legacy screen by its route, or a fragment by its class
 * with the given arguments.
 */
interface LegacyNavigator {

    fun navigate(route: LegacyRoute)

    fun navigateToFragment(fragment: KClass<out Fragment>, args: Bundle? = null)
}
