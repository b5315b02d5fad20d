/*
 * Sport callback object; invoke ignores the given Sport and does nothing.
 */
package com.ixdezo.profile.ui.views.profile

import com.ixdezo.model.Sport

internal object ProfileScreen11 : (Sport) -> Unit {
    override fun invoke(it: Sport) {
    }
}
