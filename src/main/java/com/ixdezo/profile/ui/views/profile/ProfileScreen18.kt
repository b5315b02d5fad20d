/*
 * Banners callback object; invoke ignores the given banner and does nothing.
 */
package com.ixdezo.profile.ui.views.profile

import com.ixdezo.banners.model.Banners

internal object ProfileScreen18 : (Banners) -> Unit {
    override fun invoke(it: Banners) {
    }
}
