/*
 * Parameterless callback object whose invoke returns immediately without any effect.
 */
package com.ixdezo.profile.ui.views.profile

internal object ProfileScreen16 : () -> Unit {
    override fun invoke() {
    }
}
