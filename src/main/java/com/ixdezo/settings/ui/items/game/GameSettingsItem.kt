/*
 * Shows one game setting as a selectable cell that is checked when its status equals the group's
 * status, and passes the setting's id and status to the listener on click.
 */
package com.ixdezo.settings.ui.items.game

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.figma.R
import com.ixdezo.settings.model.game.BaseGameSettings
import com.ixdezo.ui.compose.components.sell.BaseCell

@Composable
internal fun GameSettingsItem(
    modifier: Modifier = Modifier,
    data: BaseGameSettings.Settings,
    onSettingClickListener: (Long, Int) -> Unit = { _, _ -> },
) {

    // isOnTop is checked first, so a setting flagged as both top and bottom gets only its top
    // corners rounded, while middle rows stay square.
    val shape = when {
        data.isOnTop -> RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        data.isOnBottom -> RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
        else -> RoundedCornerShape(0.dp)
    }

    BaseCell.SelectedText(
        modifier = modifier.clip(shape),
        title = data.name,
        leftIcon = painterResource(R.drawable.system_check),
        isSelected = data.status == data.groupStatus,
        onClick = remember(onSettingClickListener, data) {
            { onSettingClickListener(data.id, data.status) }
        }
    )
}
