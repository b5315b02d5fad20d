/*
 * Draws one tappable menu row: a tinted icon, a single-line title and an optional trailing slot
 * filled by the caller. The whole padded box handles clicks and is announced to accessibility
 * services as a button. The caller's modifier comes first, so anything it adds wraps the click
 * handling. A parameterless composable renders the row with sample resources.
 */
package com.ixdezo.profile_menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

@Composable
internal fun MenuOuterItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    @StringRes titleId: Int,
    onClick: () -> Unit,
    secondaryContent: @Composable RowScope.() -> Unit = {},
){
    // clickable comes before padding, so the touch area and ripple cover the 16dp and 12dp insets;
    // height(24.dp) is applied inside that padding, giving a row 48dp tall.
    Box(modifier = modifier
        .clickable(
            role = Role.Button,
            onClick = onClick
        )
        .padding(horizontal = 16.dp, vertical = 12.dp)
        .fillMaxWidth()
        .height(24.dp),
        contentAlignment = Alignment.TopStart
    ){
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
            // contentDescription is null, so accessibility services read only the title text for
            // this row.
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Theme.colors.iconSecondary
            )

            Text(
                text = stringResource(titleId),
                modifier = Modifier.padding(horizontal = 8.dp),
                color = Theme.colors.textBase,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Theme.typography.body1.regular
            )

            // Row measures unweighted children first, so the 24dp icon and padded title take their
            // width before this weighted slot gets the remainder; a long title can leave it little
            // or no room.
            Row(modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                secondaryContent()
            }
        }
    }
}


/**
 * Uses the default empty secondary slot and a click handler that does nothing.
 */
@Composable
fun PreviewMenuOuterItem(){
    MenuOuterItem(
        iconId = FigmaR.drawable.base_user,
        titleId = StringsR.string.balance_leaderboard_title,
        onClick = {}
    )
}
