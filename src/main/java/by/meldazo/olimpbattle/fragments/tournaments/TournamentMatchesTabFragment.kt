package by.meldazo.olimpbattle.fragments.tournaments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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

private const val KEY_TOURNAMENT = "TOURNAMENT"
private const val KEY_VIEW_MODEL_TYPE = "VIEW_MODEL_TYPE"
private const val RECYCLER_TOP_PADDING = 13f

/**
 * Both callbacks default to no-ops, so the buttons show and respond to taps but do nothing.
 */
@Composable
private fun VipPredictContainer(
    onFavoriteClick: () -> Unit = {},
    onRandomClick: () -> Unit = {}
) {
    // Theme.colors is read inside this scope.
    Theme {
        // The order matters. The clip comes before the background, so the fill takes the rounded
        // top corners. The padding comes after the background, so the fill also covers the padded
        // area. The fixed 72dp height leaves 56dp inside the 8dp vertical padding for the title,
        // the 8dp gap and the button row.
        Column(
            modifier = Modifier
                .height(72.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(color = Theme.colors.backgroundAccentContainer)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = stringResource(R.string.predict_available_matches_title),
                color = Theme.colors.textBase,
                style = MaterialTheme.typography.subtitle2.semiBold,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
            ) {
                // Each button has an equal weight of 1f, so the two split the row width evenly
                // after the 8dp gap.
                Buttons.Small.TextFullWidth(
                    textId = R.string.predictions_card_button_favourites_short,
                    appearance = Buttons.Appearance.TertiaryInverse,
                    modifier = Modifier.weight(weight = 1f),
                    onClick = onFavoriteClick,
                )
                Buttons.Small.TextFullWidth(
                    textId = R.string.predictions_card_button_random_short,
                    appearance = Buttons.Appearance.TertiaryInverse,
                    modifier = Modifier.weight(weight = 1f),
                    onClick = onRandomClick,
                )
            }
        }
    }
}
