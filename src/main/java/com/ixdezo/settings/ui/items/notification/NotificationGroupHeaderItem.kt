/*
 * Shows a group's title as semi-bold subtitle text, with 24dp above and 12dp below, or draws
 * nothing when the group is hidden.
 */
package com.ixdezo.settings.ui.items.notification

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdezo.settings.model.notification.BaseNotificationSettings
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.semiBold

@Composable
fun NotificationGroupHeaderItem(data: BaseNotificationSettings.GroupHeader) {
    // When showItem is false, nothing is emitted, so the header takes no space.
    if (data.showItem) {
        Text(
            text = data.title,
            modifier = Modifier.padding(
                top = 24.dp,
                bottom = 12.dp,
            ),
            style = Theme.typography.subtitle2.semiBold.color(Theme.colors.textBase)
        )
    }
}
