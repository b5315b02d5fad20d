/*
 * Draws one notification setting as a cell with a text and a toggle, and reports toggles as the
 * item id plus the new ToggleStatus. Hidden items draw nothing, and the corner rounding depends on
 * the item's position flags.
 */
package com.ixdezo.settings.ui.items.notification

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.ixdezo.settings.model.notification.BaseNotificationSettings
import com.ixdezo.settings.model.notification.ToggleStatus
import com.ixdezo.ui.compose.components.sell.BaseCell

@Composable
fun NotificationItem(
    data: BaseNotificationSettings.SettingItem,
    onSettingClickListener: ((Long, ToggleStatus) -> Unit) = { _, _ -> }
) {
    // When showItem is false, nothing is emitted, so the row takes no space.
    if (data.showItem) {
        BaseCell.TextToggle(
            // Corners depend on the item's position inside its group
            modifier = Modifier.clip(
                shape = if (data.isRounded) {
                    // The flags are checked in order, so isRounded wins: an item with both
                    // isRounded and isOnTop gets all four 8dp corners.
                    RoundedCornerShape(8.dp)
                } else if (data.isOnTop) {
                    RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                } else if (data.isOnBottom) {
                    RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
                } else {
                    // Items with none of the three flags get square corners.
                    RoundedCornerShape(0.dp)
                }
            ),
            title = data.name,
            checked = data.status == ToggleStatus.Enabled,
            maxLines = 3,
            onCheckedChange = { isChecked ->
                if (isChecked) {
                    // Switching on item 7 calls onSettingClickListener(7, Enabled); switching off
                    // sends Disabled.
                    onSettingClickListener(data.id, ToggleStatus.Enabled)
                } else {
                    onSettingClickListener(data.id, ToggleStatus.Disabled)
                }
            }
        )
    }
}
