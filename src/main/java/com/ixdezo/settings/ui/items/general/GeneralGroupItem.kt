/*
 * Renders the header of a settings group: a semibold title, an optional secondary caption beneath
 * it, and fixed vertical spacing above and below, all styled from the Theme's typography and
 * colors.
 */
package com.ixdezo.settings.ui.items.general

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdezo.settings.model.general.BaseGeneralSettings
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.getRegular
import com.ixdezo.ui.compose.theme.getSemiBold

@Composable
fun GeneralGroupItem(
    data: BaseGeneralSettings.GroupDescription
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(2.dp))
        Text(
            text = data.title,
            style = Theme.typography.subtitle2.getSemiBold().color(Theme.colors.textBase)
        )
        // Copying into a local lets the null check smart-cast it to a non-null String for Text;
        // the caption and its 4dp gap appear only when it is present.
        val additionalInfo = data.additionalInfo
        if (additionalInfo != null) {
            Spacer(Modifier.height(4.dp))
            Text(
                text = additionalInfo,
                style = Theme.typography.caption.getRegular().color(Theme.colors.textSecondary)
            )
        }
        // The trailing 12dp gap separates the header from the content that follows it.
        Spacer(Modifier.height(12.dp))
    }
}

@Preview(
    widthDp = 328,
    heightDp = 600
)
@Composable
private fun GeneralGroupItemPreview() {
    // With additionalInfo null, the preview shows only the title branch.
    val data = BaseGeneralSettings.GroupDescription(title = "Описание", additionalInfo = null)
    Theme { GeneralGroupItem(data) }
}
