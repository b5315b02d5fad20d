/*
 * Fragment extensions that forward navigation to the host activity if it implements
 * NavigateToOldModule. A null fragment, an absent activity or any other activity type makes the
 * call do nothing.
 */
@file:JvmName("NavigateToOldModuleKt")

package by.valrerex.presentation.base

import androidx.fragment.app.Fragment

@Deprecated(
    message = "",
    replaceWith = ReplaceWith("navigateToOld(OldNavigation.)")
)
fun Fragment?.navigateToOld(route: String, vararg args: Any) {
    (this?.activity as? NavigateToOldModule)?.navigate(route, *args)
}

fun Fragment?.navigateToOld(oldNavigation: OldNavigation) {
    (this?.activity as? NavigateToOldModule)?.navigate(oldNavigation)
}
