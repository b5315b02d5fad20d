/*
 * Renders one banner as a list row. The image is loaded asynchronously from the banner's img data,
 * inset and rounded, and a tap hands the whole Banners object back to the caller.
 */
package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ixdezo.banners.model.Banners
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun LazyItemScope.BannerItem(
    banner: Banners,
    onBannerClick: (Banners) -> Unit,
) {
    // Modifier order matters here. The 96dp height includes the 16dp top padding, which leaves an
    // 80dp image. Because clip and clickable follow the padding, the corners are rounded and only
    // the inset image responds to taps.
    AsyncImage(
        model = banner.data.img,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .height(96.dp)
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .clip(Theme.shapes.mediumRadius)
            .clickable { onBannerClick(banner) },
        contentScale = ContentScale.FillWidth,
    )
}
