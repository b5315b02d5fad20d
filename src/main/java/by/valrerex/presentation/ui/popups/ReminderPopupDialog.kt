package by.valrerex.presentation.ui.popups

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.semiBold

/**
 * Both click handlers default to no-ops, so callers may omit either one.
 */
@Composable
fun VipPredictContainer(
    onFavoriteClick: () -> Unit = {},
    onRandomClick: () -> Unit = {},
) {
    Theme {
        // Modifier order matters here. The clip comes before the background so the fill follows
        // the rounded shape, and the padding comes after it so the padded margin stays filled. The
        // fixed 72dp height minus 2 × 8dp vertical padding leaves 56dp for the title, the 8dp gap
        // and the button row.
        Column(
            modifier = Modifier
                .height(72.dp)
                .fillMaxWidth()
                .clip(Theme.shapes.mediumRadius)
                .background(Theme.colors.backgroundAccentContainer)
                .padding(
                    horizontal = 12.dp,
                    vertical = 8.dp
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.predict_available_matches_title),
                color = Theme.colors.textBase,
                style = MaterialTheme.typography.subtitle2.semiBold
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons take weight 1f, so they split the row width equally after the 8dp
                // gap.
                Buttons.Small.TextFullWidth(
                    textId = R.string.predictions_card_button_favourites_short,
                    modifier = Modifier.weight(1f),
                    appearance = Buttons.Appearance.TertiaryInverse,
                    onClick = onFavoriteClick
                )
                Buttons.Small.TextFullWidth(
                    textId = R.string.predictions_card_button_random_short,
                    modifier = Modifier.weight(1f),
                    appearance = Buttons.Appearance.TertiaryInverse,
                    onClick = onRandomClick
                )
            }
        }
    }
}
