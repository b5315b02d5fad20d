/*
 * Navigation contract for routing by a string route with arguments, or by an OldNavigation.
 */
package by.valrerex.presentation.base

interface NavigateToOldModule {

    fun navigate(route: String, vararg args: Any)

    fun navigate(nav: OldNavigation)

}
