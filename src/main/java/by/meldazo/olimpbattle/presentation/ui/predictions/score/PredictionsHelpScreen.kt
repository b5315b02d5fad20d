/*
 * Shows a modal help sheet that explains prediction scoring with static text. `ScoreHelpScreen`
 * builds one padded column inside `ModalSheet`: a header row with a close icon, body texts, a
 * gradient-filled box and a legend. The legend is four `BallRow` entries, each pairing a tinted
 * marker and a label with `Balls` for one `ScoreItemState.Goals` value. A shaded panel ends the
 * column. The only interaction is the close icon, which calls `onCloseClick`; nothing here holds
 * state, and every string comes from resources.
 */
package by.meldazo.olimpbattle.presentation.ui.predictions.score

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.strings.R
import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.ui.compose.components.sheet.ModalSheet
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.getRegular
import com.ixdezo.ui.compose.theme.getSemiBold

/**
 * Declared as an expression body, so the function emits whatever `ModalSheet` composes. The
 * `modifier` argument reaches only the inner column, never the sheet itself. `onCloseClick`
 * defaults to a no-op, so the preview can call the screen with no arguments.
 */
@Composable
fun ScoreHelpScreen(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {}
) =
    ModalSheet {
        // The 16/16/4 dp padding is appended to the caller's modifier, so any size or offset the
        // caller passes is applied outside this padding.
        Column(
            modifier = modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = 4.dp
            )
        ) {
            // `SpaceBetween` pushes the title to the start edge and the close icon to the end edge
            // of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.predictions_help_102_title_1),
                    style = Theme.typography.subtitle2.getSemiBold().color(Theme.colors.textBase)
                )
                // Modifier order sets the geometry: the background fills the whole 24dp box, and
                // the 4dp padding leaves a 16dp glyph. Because `clickable` comes after `padding`,
                // the tappable region is that inner 16dp square, not the full 24dp.
                Icon(
                    painter = painterResource(id = FigmaR.drawable.system_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .background(Theme.colors.backgroundBase, Theme.shapes.mediumRadius)
                        .padding(4.dp)
                        .clickable(onClick = onCloseClick),
                    tint = Theme.colors.iconSecondary
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(id = R.string.predictions_help_102_text_1),
                style = Theme.typography.body2.getRegular().color(Theme.colors.textBase)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The gradient runs left to right from the negative colour through orange and yellow
            // to the positive colour. The background is applied before the 12dp padding, so the
            // text sits inset inside the rounded coloured box.
            Text(
                text = stringResource(id = R.string.predictions_help_102_text_coloured_box),
                modifier = Modifier
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                Theme.colors.negativeSecondary,
                                Theme.colors.colorOrangeSecondary,
                                Theme.colors.colorYellowSecondary,
                                Theme.colors.positiveSecondary
                            )
                        ),
                        shape = Theme.shapes.mediumRadius
                    )
                    .padding(12.dp),
                style = Theme.typography.body2.getRegular().color(Theme.colors.textBase)
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(id = R.string.predictions_help_102_title_2),
                style = Theme.typography.subtitle2.getSemiBold().color(Theme.colors.textBase)
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = stringResource(id = R.string.predictions_help_102_text_2),
                style = Theme.typography.body2.getRegular().color(Theme.colors.textBase)
            )

            Spacer(modifier = Modifier.height(4.dp))

            // The four legend rows run from `Goals.One` to `Goals.Four`. Their colours step from
            // positive through yellow and orange to negative, the reverse of the gradient's
            // left-to-right order above.
            BallRow(
                textId = R.string.predictions_help_102_text_goals_1,
                color = Theme.colors.positiveBackground,
                item = ScoreItemState.Goals.One
            )

            Spacer(modifier = Modifier.height(4.dp))

            BallRow(
                textId = R.string.predictions_help_102_text_goals_2,
                color = Theme.colors.colorYellow,
                item = ScoreItemState.Goals.Two
            )

            Spacer(modifier = Modifier.height(4.dp))

            BallRow(
                textId = R.string.predictions_help_102_text_goals_3,
                color = Theme.colors.colorOrange,
                item = ScoreItemState.Goals.Three
            )

            Spacer(modifier = Modifier.height(4.dp))

            BallRow(
                textId = R.string.predictions_help_102_text_goals_4,
                color = Theme.colors.negativeBackground,
                item = ScoreItemState.Goals.Four
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Background comes before padding here too, so the title and text sit 12dp inside the
            // rounded `backgroundBase` panel.
            Column(
                modifier = Modifier
                    .background(Theme.colors.backgroundBase, Theme.shapes.mediumRadius)
                    .padding(12.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.predictions_help_102_title_3),
                    style = Theme.typography.subtitle2.getSemiBold().color(Theme.colors.textBase)
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(id = R.string.predictions_help_102_text_3),
                    style = Theme.typography.body2.getRegular().color(Theme.colors.textBase)
                )
            }

            // Trailing space so the last panel does not touch the bottom of the sheet.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

/**
 * Lays out a single legend line: a tinted square marker, a short dash, a one-line label, and then
 * `Balls` for the given goals value.
 */
@Composable
private fun BallRow(modifier: Modifier = Modifier, textId: Int, color: Color, item: ScoreItemState.Goals) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = FigmaR.drawable.base_marker_square),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = color
        )
        // Padding is applied before the width, so the dash is 4dp long with 4dp on each side: 12dp
        // in total between the marker and the label.
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .width(4.dp),
            color = Theme.colors.textSecondary,
        )
        // With `maxLines` set to 1 and `Ellipsis` overflow, a long label is cut off with an
        // ellipsis instead of wrapping, which keeps every legend row one line tall.
        Text(
            text = stringResource(textId),
            color = Theme.colors.textBase,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Theme.typography.body2.getRegular()
        )
        // Receives the same `Goals` value that the caller paired with this row's label and colour.
        Balls(item = item)
    }
}

/**
 * The screen reads `Theme.colors`, `Theme.typography` and `Theme.shapes`, so the preview wraps it
 * in `Theme` to supply them.
 */
@Composable
@Preview
private fun ScoreHelpPreview() {
    Theme {
        ScoreHelpScreen()
    }
}
