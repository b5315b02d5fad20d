/*
 * Shows why a challenge is unavailable as a bordered, full-width card with the reason title and,
 * when present, a tappable action text. Tapping the action reports the unAvailabilityType given by
 * the caller back through onActionStringClickListener, so the caller decides what the action does.
 */
package java.com.ixdezo.challenges.ui.challenge.items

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

import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

import java.com.ixdezo.challenges.model.UnAvailabilityType
import java.com.ixdezo.challenges.model.UnavailabilityReasonInfo

@Composable
fun UnAvailableItem(
    data: UnavailabilityReasonInfo,
    unAvailabilityType: UnAvailabilityType,
    onActionStringClickListener: (UnAvailabilityType) -> Unit,
) {
    // The first padding is an outer 16.dp side margin outside the border. The second is the 12.dp
    // inner spacing between the border and the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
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
            style = Theme.typography.body2.regular
                .color(Theme.colors.textSecondary)
        )

        // An empty actionString hides both the spacer and the action text, leaving only the title.
        if (data.actionString.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = data.actionString,
                modifier = Modifier
                    .clickable {
                        // The callback gets the type passed to this composable, not one read from
                        // data.
                        onActionStringClickListener(unAvailabilityType)
                    },
                style = Theme.typography.subtitle2.semiBold.color(Theme.colors.textAccent)
            )
        }
    }
}
