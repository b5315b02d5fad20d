/*
 * Draws one tappable row of a profile menu: a leading icon or an empty slot of the same size, a
 * one-line title, optional caller content and a trailing chevron. The whole row runs the onClick
 * callback and is exposed to accessibility as a button.
 */
package com.ixdezo.profile_menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular

@Composable
fun MenuItem(
    @DrawableRes iconId: Int? = null,
    @StringRes titleId: Int,
    onClick: () -> Unit,
    secondaryContent: @Composable RowScope.() -> Unit = {},
) {
    // Modifiers apply in order, so clickable comes before padding and the 16dp padding is inside
    // the tap area; height(24.dp) fixes only the inner content, so the row is 16 + 24 + 16 = 56dp
    // tall.
    Box(
        modifier = Modifier
            .clickable(
                onClick = onClick,
                role = Role.Button
            )
            .padding(vertical = 16.dp, horizontal = 16.dp)
            .fillMaxWidth()
            .height(24.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (iconId != null) {
                Icon(
                    painter = painterResource(id = iconId),
                    modifier = Modifier.size(24.dp),
                    contentDescription = null,
                    tint = Theme.colors.iconAccent
                )
            } else {
                // Takes the icon's 24dp so titles line up between rows with and without an icon.
                Spacer(Modifier.size(24.dp))
            }
            // The title stays on one line and is cut off with an ellipsis instead of wrapping,
            // which would not fit the fixed 24dp height.
            Text(
                text = stringResource(id = titleId), modifier = Modifier.padding(
                    horizontal = 8.dp,
                ),
                color = Theme.colors.textBase,
                overflow = TextOverflow.Ellipsis,
                style = Theme.typography.body1.getRegular(),
                maxLines = 1
            )
            // weight(1f) gives this row all width the title leaves, which pushes the chevron to
            // the end edge even when secondaryContent draws nothing.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.weight(1f)
            ) {
                secondaryContent()
            }
            Icon(
                painter = painterResource(id = R.drawable.system_chevron_right),
                modifier = Modifier.size(24.dp),
                contentDescription = null,
                tint = Theme.colors.iconSecondary
            )
        }
    }
}
