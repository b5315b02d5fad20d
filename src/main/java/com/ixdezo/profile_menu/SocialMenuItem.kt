/*
 * Renders one tappable menu row with a leading icon and a single-line title, both taken from
 * Android resource ids, where the whole row is the click target for the given listener.
 */
package com.ixdezo.profile_menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

@Composable
fun SocialMenuItem(@DrawableRes iconId: Int, @StringRes titleId: Int, clickListener: () -> Unit = {}) {
    // Clip comes before clickable so the press ripple is cut to the rounded shape; with the
    // default empty listener the row still reacts to touches but does nothing.
    Row(
        modifier = Modifier
            .clip(Theme.shapes.mediumRadius)
            .clickable(onClick = clickListener),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description marks the icon as decorative, so accessibility reads only the
        // title.
        Icon(painterResource(iconId), contentDescription = null, modifier = Modifier.size(24.dp), tint = Theme.colors.iconSecondary)
        Text(stringResource(titleId), modifier = Modifier.padding(horizontal = 8.dp), color = Theme.colors.textBase, style = Theme.typography.body1.regular,
            maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
