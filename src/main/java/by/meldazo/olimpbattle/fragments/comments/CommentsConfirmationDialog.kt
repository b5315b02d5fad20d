/*
 * Shows a panel for choosing which account a comment is posted from. It has a title, a fixed entry
 * for the app's own account and an entry for the given user. Both entries share one callback: the
 * top one reports false and the user's reports true, so the caller gets the choice as a single
 * boolean. UserItem draws each entry and picks its icon and text by whether its user is null.
 */
package by.meldazo.olimpbattle.fragments.comments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixdezo.model.SimpleUser
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.bold

import com.ixdezo.legacy.strings.R
import by.valrerex.legacy.presentation.R as PresentationR

/**
 * The panel never hides itself; a tap only calls onClick, so dismissing it is left to the caller.
 */
@Composable
fun CommentsConfirmationDialog(user: SimpleUser, onClick: (Boolean) -> Unit) {
    // Theme wraps all content so the Theme.colors, shapes and typography lookups below resolve
    // inside this theme.
    Theme {
        // Only the top corners are rounded, because both bottom corners are set to CornerSize(0).
        // The 60dp bottom padding leaves far more room under the entries than the 18dp above the
        // title.
        Column(
            modifier = Modifier
                .background(
                    Theme.colors.backgroundBase,
                    Theme.shapes.mediumRadius.copy(
                        bottomEnd = CornerSize(0),
                        bottomStart = CornerSize(0)
                    )
                )
                .padding(
                    start = 16.dp,
                    top = 18.dp,
                    end = 16.dp,
                    bottom = 60.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                text = stringResource(R.string.comment_dialog_title),
                style = Theme.typography.subtitle2.bold,
                color = Theme.colors.textBase,
                textAlign = TextAlign.Center
            )

            // The entry with a null user comes first, and a tap on it calls onClick(false).
            UserItem(
                user = null,
                onClick = onClick
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The passed user's entry comes second, and a tap on it calls onClick(true).
            UserItem(
                user = user,
                onClick = onClick
            )
        }
    }
}

// A null user stands for the app's own account; onClick receives whether the personal account was chosen.
@Composable
private fun UserItem(
    user: SimpleUser?,
    onClick: (Boolean) -> Unit
) {
    // The clip comes after the background and before clickable, so the touch feedback stays inside
    // the rounded shape and does not fill the square bounds.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .background(Theme.colors.backgroundContent, Theme.shapes.mediumRadius)
            .clip(Theme.shapes.mediumRadius)
            .clickable {
                // The flag comes only from nullness, so every non-null user yields true whatever
                // its fields hold.
                onClick(user != null)
            }
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (user != null) {
            AsyncImage(
                user.photo,
                size = 24.dp,
                placeholder = AsyncImage.Placeholder.Avatar
            )
        } else {
            // The fixed icon matches the avatar's 24dp size, and its null contentDescription makes
            // accessibility services skip it.
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .clip(Theme.shapes.mediumRadius),
                painter = painterResource(id = PresentationR.drawable.ic_placeholder_support),
                contentDescription = null
            )
        }

        Spacer(modifier = Modifier.width(8.dp))

        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Limited to one line with an ellipsis, so a long profile name cannot make the entry
            // taller.
            Text(
                text = user?.profileName ?: stringResource(R.string.comment_dialog_account_bofp),
                style = Theme.typography.body1,
                color = Theme.colors.textBase,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Only the user's entry gets this second, secondary-colored line, so the null entry
            // shows a single line of text.
            if (user != null) {
                Text(
                    text = stringResource(R.string.comment_dialog_account_personal_description),
                    style = Theme.typography.body1,
                    color = Theme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
