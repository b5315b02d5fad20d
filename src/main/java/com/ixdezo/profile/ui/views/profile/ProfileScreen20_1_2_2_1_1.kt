/*
 * Binds one banner to a click handler, so each parameterless invoke passes that same banner to
 * onBannerClick.
 */
package com.ixdezo.profile.ui.views.profile

import com.ixdezo.banners.model.Banners

internal class ProfileScreen20_1_2_2_1_1(
    private val onBannerClick: (Banners) -> Unit,
    private val banner: Banners,
) : () -> Unit {
    override fun invoke() {
        onBannerClick(banner)
    }
}
