/*
 * Shows a full-screen list of users to pick one from, and reports the tapped user's id through a
 * callback. SendToUserDialog builds a Scaffold with a title bar around a LazyColumn: first a
 * heading item, then one UserItem row per user, with dividers between rows. The list works out
 * each row's position (first, last or only) and passes it to UserItem. UserItem uses that position
 * to round only the outer corners, so the rows read as one grouped card.
 */
package by.meldazo.olimpbattle.fragments.comments

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold
import androidx.compose.material.Text as MaterialText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import com.ixdezo.model.SimpleUser
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.extensions.windowTopPadding

// Top bar of the dialog; the cancel action closes it through the back dispatcher.
private val topBar: @Composable () -> Unit = {
    NavigationBar(
        title = stringResource(R.string.comment_select_user_to_send_title),
        leading = {
            val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            Text(
                text = stringResource(R.string.common_button_cancel),
                modifier = Modifier
                    .clickable {
                        // The dispatcher is read during composition, outside the click lambda,
                        // because CompositionLocals cannot be read from a click handler; when no
                        // owner is provided it is null and the tap does nothing.
                        dispatcher?.onBackPressed()
                    }
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                color = Theme.colors.textAccent,
                style = Theme.typography.body1.regular
            )
        },
    )
}

// Header item of the user list.
private val listHeader: @Composable LazyItemScope.() -> Unit = {
    MaterialText(
        text = stringResource(R.string.comment_select_user_to_send_list_title),
        modifier = Modifier
            .padding(vertical = 12.dp),
        color = Theme.colors.textBase,
        style = Theme.typography.subtitle2.semiBold
    )
}

@Composable
fun SendToUserDialog(
    items: List<SimpleUser>,
    onUserClick: (Int) -> Unit,
) {
    // The padding the Scaffold hands to the content reserves the space taken by the top bar, and
    // the LazyColumn applies it before its own horizontal padding.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowTopPadding(),
        topBar = {
            BottomSheetText(text = "Send to user")
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .padding(padding)
                .fillMaxHeight()
                .padding(horizontal = 16.dp)
        ) {
            // The heading is a separate item, so the indices from itemsIndexed still count users
            // from 0.
            item {
                Text(
                    modifier = Modifier.padding(vertical = 16.dp),
                    text = "Search by",
                    color = Theme.colors.textBase,
                    style = Theme.typography.subtitle1
                )
            }
            itemsIndexed(
                items = items
            ) { index, item ->
                val (isFirst, isLast) = when (index) {
                    // Index 0 is matched before items.size - 1, so a single user (where both are
                    // 0) gets true to true; with 3 users the pairs are (true,false), (false,false)
                    // and (false,true).
                    0 -> true to (items.size == 1)
                    items.size - 1 -> false to true
                    else -> false to false
                }
                UserItem(
                    user = item,
                    isFirst = isFirst,
                    isLast = isLast,
                    onClick = onUserClick
                )
                // A divider follows every row except the last, so 3 users get 2 dividers; none is
                // drawn for a single user.
                if (index < items.size - 1) {
                    Divider(
                        color = Theme.colors.backgroundDivider
                    )
                }
            }
        }
    }
}

@Composable
private fun UserItem(
    user: SimpleUser,
    isFirst: Boolean,
    isLast: Boolean,
    onClick: (Int) -> Unit,
) {
    // A middle row gets null and therefore a plain rectangular background, while an only row keeps
    // all four rounded corners.
    val shape = when {
        isFirst && isLast -> Theme.shapes.mediumRadius
        isFirst -> Theme.shapes.mediumRadius.copy(
            bottomStart = CornerSize(0),
            bottomEnd = CornerSize(0)
        )
        isLast -> Theme.shapes.mediumRadius.copy(
            topStart = CornerSize(0),
            topEnd = CornerSize(0)
        )
        else -> null
    }
    val modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 48.dp)

    // The background is drawn in the shape, and the clip placed before clickable keeps the press
    // ripple inside the rounded corners.
    Row(
        modifier = modifier
            .then(shape?.let { modifier.background(color = Theme.colors.backgroundContent, shape = it).clip(it) }
                ?: modifier.background(color = Theme.colors.backgroundContent))
            .clickable { onClick(user.id) }
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 32 dp avatar is loaded from user.photo, with the avatar placeholder as a fallback.
        AsyncImage(
            model = user.photo,
            placeholder = AsyncImage.Placeholder.Avatar,
            size = 32.dp
        )
        Spacer(Modifier.width(8.dp))
        // Long profile names are cut to one line ending in an ellipsis, so every row keeps the
        // same height.
        Text(
            text = user.profileName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Theme.typography.body1,
            color = Theme.colors.textBase
        )
    }
}
