/*
 * Builds a Resources over the same assets, metrics and configuration as the given one, overriding
 * the formatted string lookups.
 */
package by.valrerex.presentation.utils

import android.content.res.Resources

// Falls back to the unformatted string when formatting fails
class ResourceWrapper(resources: Resources) : Resources(
    resources.assets,
    resources.displayMetrics,
    resources.configuration
) {

    override fun getString(id: Int, vararg formatArgs: Any?): String {
        return try {
            super.getString(id, *formatArgs)
        } catch (ignore: Exception) {
            // A bad format argument is caught here, but this plain lookup can still throw if the
            // id is missing.
            getString(id)
        }
    }

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String {
        return try {
            super.getQuantityString(id, quantity, *formatArgs)
        } catch (ignore: Exception) {
            getQuantityString(id, quantity)
        }
    }

}
