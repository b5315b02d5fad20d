/*
 * Draws two kinds of list rows for the doubles screen: one for a user who can be invited, and one
 * for an invitation that has been sent. Both rows use the same structure. A clickable Surface,
 * shaped by the row's position in a group, holds an avatar, a text column that fills the spare
 * width, and trailing icon buttons. The caller passes isFirst and isLast to control grouping. Rows
 * report actions upward only as integer ids.
 */
package com.ixdezo.doubles_tennis.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.figma.R as DrawablesR
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.doubles_tennis.model.UserInvitation
import com.ixdezo.doubles_tennis.model.UserToInvite
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.extensions.convertToString
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular

/**
 * Date pattern passed to convertToString to format the invitation's creation time for the "invite
 * sent" caption.
 */
private const val DATE_FORMAT = "dd MMMM"

@Composable
fun UserToInviteItem(
    user: UserToInvite?,
    modifier: Modifier = Modifier,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    onItemClick: (Int) -> Unit,
    onInviteClick: (Int) -> Unit,
) {
    // Rounds corners by position so stacked rows read as one card. In a three-row list, row 0 gets
    // top corners, row 1 stays square and row 2 gets bottom corners. A single row has both flags
    // set and is rounded on all four corners.
    val shape = when {
        isFirst && !isLast -> RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        isLast && !isFirst -> RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
        isLast && isFirst -> RoundedCornerShape(8.dp)
        else -> RectangleShape
    }

    // A null user still renders, with the avatar placeholder and an empty name. Taps on the row do
    // nothing in that case because of the let.
    Surface(
        onClick = { user?.let { onItemClick(it.id) } },
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp),
        shape = shape,
        color = Theme.colors.backgroundContent
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AsyncImage(
                model = user?.photo,
                placeholder = AsyncImage.Placeholder.Avatar,
            )
            // weight(1f) gives the text column all remaining width, which keeps the invite button
            // at the trailing edge. Long names are cut off with an ellipsis instead of pushing the
            // button out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = user?.name.orEmpty(),
                    color = Theme.colors.textBase,
                    style = Theme.typography.body2.getRegular(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Compared with true because user is nullable, so a null user hides the search
                // mark.
                if (user?.lookingForPair == true) {
                    Text(
                        text = stringResource(id = StringsR.string.create_doubles_search_mark),
                        color = Theme.colors.textAccent,
                        style = Theme.typography.caption.getRegular(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            Buttons.Small.IconOnly(
                iconId = DrawablesR.drawable.base_user_add,
                appearance = Buttons.Appearance.Secondary,
            ) {
                // Like the row tap, the invite button is ignored while user is null.
                user?.let { onInviteClick(it.id) }
            }
        }
    }
}

@Composable
fun InvitationItem(
    user: UserInvitation,
    modifier: Modifier = Modifier,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    onItemClick: (Int) -> Unit,
    onAcceptClick: ((Int) -> Unit)? = null,
    onDeclineClick: (Int) -> Unit,
) {
    // Uses the same position-to-shape mapping as UserToInviteItem. Keep both in step so mixed
    // lists join up visually.
    val shape = when {
        isFirst && !isLast -> RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        isLast && !isFirst -> RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
        isLast && isFirst -> RoundedCornerShape(8.dp)
        else -> RectangleShape
    }

    // The row tap reports the nested user's id, while the buttons below report invitationId.
    // Callers must not mix these two ids up.
    Surface(
        onClick = { onItemClick(user.user.id) },
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 58.dp),
        shape = shape,
        color = Theme.colors.backgroundContent
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AsyncImage(
                model = user.user.photo,
                placeholder = AsyncImage.Placeholder.Avatar,
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = user.user.profileName,
                    color = Theme.colors.textBase,
                    style = Theme.typography.body2.getRegular(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The formatted date is supplied as the format argument of the string resource.
                Text(
                    text = stringResource(
                        id = StringsR.string.create_doubles_invite_sent,
                        user.invitationCreatedAt.convertToString(DATE_FORMAT)
                    ),
                    color = Theme.colors.textSecondary,
                    style = Theme.typography.caption.getRegular(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The accept button appears only when a callback is given. With the default null, the
            // row shows only the decline button.
            onAcceptClick?.let {
                Buttons.Small.IconOnly(
                    iconId = DrawablesR.drawable.system_check,
                    appearance = Buttons.Appearance.Secondary,
                ) {
                    onAcceptClick(user.invitationId)
                }
            }
            // Decline is always shown and always reports the invitation id.
            Buttons.Small.IconOnly(
                iconId = DrawablesR.drawable.system_close,
                appearance = Buttons.Appearance.Tertiary,
            ) {
                onDeclineClick(user.invitationId)
            }
        }
    }
}
