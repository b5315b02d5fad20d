/*
 * Lays out a single-line cell row from left to right: a 24.dp avatar loaded asynchronously, an
 * 8.dp gap, the title, then an optional detail text and an optional option icon. All items are
 * centred vertically inside the shared cell padding. hasRoundCorners chooses the avatar clip: a
 * circle when true, otherwise the supplied corner shape. The title is the only weighted child, so
 * it absorbs whatever width the avatar, gap, detail and icon leave. It is cut with an ellipsis
 * when space runs short. Each call to invoke rebuilds the row from the constructor values, and the
 * object holds no state of its own.
 */
package com.ixdezo.ui.compose.components.sell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular

/**
 * Row content of a cell showing an avatar, a title, an optional detail and an option icon.
 */
class BaseCellAvatarTextDetailOption3(
    private val hasRoundCorners: Boolean,
    private val borderRadius: CornerBasedShape,
    private val avatar: String?,
    private val title: String,
    private val detail: String?,
    private val optionIcon: Painter?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(BaseCell.CellContentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // borderRadius has no effect when hasRoundCorners is true.
            val cornerShape: Shape = if (hasRoundCorners)
                CircleShape else borderRadius
            // The nullable avatar is passed unchanged as the model, and the avatar placeholder is
            // supplied alongside it.
            AsyncImage(
                model = avatar,
                modifier = Modifier
                    .size(24.dp),
                shape = cornerShape,
                placeholder = AsyncImage.Placeholder.Avatar
            )
            // This fixed gap is the only spacing between the avatar and the title.
            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = Theme.colors.textBase,
                style = Theme.typography.body1.getRegular(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The weighted title takes the remaining width, pushing the detail and option icon to
            // the end of the row. With a null detail, the option icon follows the title directly.
            detail?.let {
                // Unweighted children are measured before the weighted title. A long detail
                // therefore shrinks the title rather than being shortened itself, because it has
                // no ellipsis set.
                Text(
                    text = detail,
                    color = Theme.colors.textSecondary,
                    style = Theme.typography.body1.getRegular(),
                    maxLines = 1,
                )
            }
            // The 4.dp start padding separates the icon from the detail, or from the title when
            // there is no detail. Its tint matches the detail's text colour.
            if (optionIcon != null) Icon(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(BaseCell.IconSize),
                painter = optionIcon,
                contentDescription = null,
                tint = Theme.colors.textSecondary
            )
        }
    }

}
