/*
 * Draws one selectable setting row as a BaseCell.SelectedText, rounds its corners by its position
 * in the group, and reports clicks upward with the row's id, current status and type.
 */
package com.ixdezo.settings.ui.items.general

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.figma.R
import com.ixdezo.settings.model.general.BaseGeneralSettings
import com.ixdezo.settings.model.general.GeneralSettingsType
import com.ixdezo.ui.compose.components.sell.BaseCell

@Composable
fun GeneralSettingItem(
    modifier: Modifier = Modifier,
    data: BaseGeneralSettings.Settings,
    onSettingClickListener: (id: Long, previousStatus: Int, settingsType: GeneralSettingsType) -> Unit = { _, _, _ -> },
) {
    // The when takes the first match, so a row that is both on top and on bottom gets only its top
    // corners rounded; middle rows stay square.
    val shape = when {
        data.isOnTop() -> RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        data.isOnBottom() -> RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
        else -> RoundedCornerShape(0.dp)
    }
    // Selection is derived, not stored: the row shows as checked when its status equals
    // groupStatus, and a click only reports that status as previousStatus.
    BaseCell.SelectedText(
        modifier = modifier.clip(shape),
        title = data.name,
        leftIcon = painterResource(id = R.drawable.system_check),
        isSelected = data.status == data.groupStatus,
        onClick = { onSettingClickListener(data.id, data.status, data.type) }
    )
}
