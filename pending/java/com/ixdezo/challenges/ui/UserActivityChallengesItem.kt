/*
 * Draws a clickable card 96 dp high that spans the full width, with 16 dp of horizontal padding
 * and no content yet. The caller's modifier is extended, and clipping comes before clickable so
 * the click ripple stays inside the theme's medium radius shape.
 */
package java.com.ixdezo.challenges.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.components.cards.Card
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun UserActivityChallengesItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Card(
        content = {

        },
        modifier = modifier
            .height(96.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(Theme.shapes.mediumRadius)
            .clickable(onClick = onClick)
    )
}
