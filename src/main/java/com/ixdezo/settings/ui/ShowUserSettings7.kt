/*
 * Singleton no-argument function object; calling it does nothing and returns Unit.
 */
package com.ixdezo.settings.ui

internal object ShowUserSettings7 : () -> Unit {
    override fun invoke() {}
}
