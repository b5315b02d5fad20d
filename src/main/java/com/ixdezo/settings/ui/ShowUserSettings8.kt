/*
 * Module-internal singleton callable as a no-argument function; invoking it has no effect.
 */
package com.ixdezo.settings.ui

internal object ShowUserSettings8 : () -> Unit {
    override fun invoke() {}
}
