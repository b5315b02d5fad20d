/*
 * Lets a screen change screens through its host by push or replace, given an instance or a class
 * with arguments. sharedElements pairs each view with its transition name, and popFragment pops
 * one level unless given a larger depth.
 */
package by.valrerex.presentation.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/** Fragment stack navigation of the host. */
interface FragmentNavigation {
    fun pushFragment(fragment: Fragment, sharedElements: List<Pair<View, String>> = emptyList())

    fun pushFragment(kClass: KClass<out Fragment>, args: Bundle = Bundle(), sharedElements: List<Pair<View, String>> = emptyList())

    fun replaceFragment(kClass: KClass<out Fragment>, args: Bundle = Bundle(), sharedElements: List<Pair<View, String>> = emptyList())

    fun replaceFragment(fragment: Fragment, sharedElements: List<Pair<View, String>> = emptyList())

    fun popFragment(popDepth: Int = 1)
}
