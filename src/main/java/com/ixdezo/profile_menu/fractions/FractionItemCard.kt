/*
 * Draws one fraction as a full-width clickable row showing a small remotely loaded image, the
 * fraction name and a trailing chevron. A tap anywhere on the row passes that same fraction object
 * back through onClick, so the caller decides what a selection does.
 */
package com.ixdezo.profile_menu.fractions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

@Composable
fun FractionItemCard(fraction: FractionsUiState.Fraction, onClick: (FractionsUiState.Fraction) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .clickable(onClick = { onClick.invoke(fraction) })
            .padding(start = 36.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil loads fraction.img asynchronously into a 20dp box clipped to the extra-small
        // rounded shape.
        AsyncImage(fraction.img, contentDescription = null,
            modifier = Modifier.size(20.dp).clip(Theme.shapes.xSmallRadius))
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1f gives the name all width left after the image, spacer and chevron, so a long
        // name is ellipsized instead of pushing the chevron off the row.
        Text(fraction.name, Modifier.weight(1f), color = Theme.colors.textBase, style = Theme.typography.body1.regular,
            maxLines = 1, overflow = TextOverflow.Ellipsis)
        Icon(painterResource(R.drawable.system_chevron_right), contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(24.dp), tint = Theme.colors.textSecondary)
    }
}
