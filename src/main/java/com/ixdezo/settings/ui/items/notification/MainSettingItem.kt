/*
 * Draws the main push-notification switch as a cell with an icon, a title and a toggle, and passes
 * each toggle change to the caller as the item's id plus the new ToggleStatus. The switch position
 * is read from data.status, so what it shows follows the data the caller supplies.
 */
package com.ixdezo.settings.ui.items.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.ixdezo.core.resources.figma.R
import com.ixdezo.settings.model.notification.BaseNotificationSettings
import com.ixdezo.settings.model.notification.ToggleStatus
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun MainSettingItem(
    data: BaseNotificationSettings.MainSettingItem,
    onSettingClickListener: ((Long, ToggleStatus) -> Unit) = { _, _ -> }
) {
    // The switch shows on only for ToggleStatus.Enabled; any other status shows it off.
    BaseCell.IconTextToggle(
        modifier = Modifier.clip(Theme.shapes.mediumRadius),
        icon = painterResource(id = R.drawable.base_push_notifications),
        title = data.name,
        checked = data.status == ToggleStatus.Enabled,
        onCheckedChange = { isChecked ->
            if (isChecked) {
                // Switching on item 5 calls onSettingClickListener(5, Enabled); switching off
                // sends Disabled.
                onSettingClickListener(data.id, ToggleStatus.Enabled)
            } else {
                onSettingClickListener(data.id, ToggleStatus.Disabled)
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun MainSettingItemPreview() {
    Theme {
        // Only id and status are passed, so the other item fields use their defaults and the
        // listener stays a no-op.
        MainSettingItem(
            data = BaseNotificationSettings.MainSettingItem(
                id = 0L,
                status = ToggleStatus.Enabled,
            ),
        )
    }
}
