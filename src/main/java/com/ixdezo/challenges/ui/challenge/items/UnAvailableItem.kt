/*
 * Shows why a challenge is unavailable: a bordered, padded, full-width column with the reason
 * title. When the data carries action text, a clickable accent-colored line appears beneath the
 * title. Clicking that line reports the unAvailabilityType passed in by the caller, not a value
 * read from data, so the caller decides what the action means.
 */
package com.ixdezo.challenges.ui.challenge.items

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdezo.challenges.model.UnAvailabilityType
import com.ixdezo.challenges.model.UnavailabilityReasonInfo
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

@Composable
internal fun UnAvailableItem(
	data: UnavailabilityReasonInfo,
	unAvailabilityType: UnAvailabilityType,
	modifier: Modifier = Modifier,
	onActionStringClickListener: (unAvailabilityType: UnAvailabilityType) -> Unit
) {
	Column(
		modifier = modifier
			.fillMaxWidth()
			.border(
				width = 2.dp,
				color = Theme.colors.backgroundDivider,
				shape = Theme.shapes.mediumRadius
			)
			.padding(12.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Text(
			text = data.title,
			style = Theme.typography.body2.regular.color(Theme.colors.textSecondary)
		)
		
		// An empty actionString drops both the spacer and the action text, leaving only the title
		// with no clickable area.
		if (data.actionString.isNotEmpty()) {
			Spacer(modifier = Modifier.height(8.dp))
			Text(
				text = data.actionString,
				modifier = Modifier.clickable {
					// The listener receives the type passed into this composable. Nothing here
					// changes state, so any reaction happens in the caller.
					onActionStringClickListener(unAvailabilityType)
				},
				style = Theme.typography.subtitle2.semiBold.color(Theme.colors.textAccent)
			)
		}
	}
}
