/*
 * Lays out one cell row with a title at the start, then a round avatar image and a name at the
 * end, all centred vertically inside the shared BaseCell content padding. The caller picks the
 * name's colour. The title uses the theme's base text colour. Both texts use the regular body1
 * style.
 */
package com.ixdezo.ui.compose.components.sell

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

@Composable
internal fun BaseCellTextAvatarContent(
    title: String,
    avatar: String?,
    avatarName: String,
    detailColor: Color
) {
    Row(
        modifier = Modifier.padding(BaseCell.CellContentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted title takes whatever width the avatar and name leave, which aligns them to
        // the end. A long title wraps to two lines.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = Theme.colors.textBase,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = Theme.typography.body1.regular
        )
        // Size is applied before the clip, so the picture is cut to a 24 dp circle. The model is
        // nullable, and AsyncImage.Placeholder.Avatar is passed as the placeholder.
        AsyncImage(
            model = avatar,
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape),
            placeholder = AsyncImage.Placeholder.Avatar,
        )
        // A fixed 4 dp gap separates the picture from the name.
        Spacer(modifier = Modifier.width(4.dp))
        // The name has no weight, so the row measures it before the weighted title. A long name
        // therefore takes width from the title, and it is cut with an ellipsis only when it
        // exceeds the row's own width.
        Text(
            text = avatarName,
            color = detailColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Theme.typography.body1.regular
        )
    }
}
