/*
 * Renders a modal sheet where the user picks a match score from three side-by-side columns, filled
 * from the winScores, drawScores and loseScores lists of a ScoreDialogState. The sheet stacks a
 * fixed nav bar, a divider, and a vertically scrolling body that holds the columns and a
 * dashed-border card. Each cell shows its score text and a row of overlapping ball icons, and its
 * colors come from the item's goals. Tapping a cell passes its score string to onClick, while the
 * cancel label calls onClose. The screen keeps no state of its own and draws everything from its
 * parameters.
 */
package by.meldazo.olimpbattle.presentation.ui.predictions.score

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.figma.R
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.ui.compose.components.cards.Card
import com.ixdezo.ui.compose.components.sheet.ModalSheet
import com.ixdezo.ui.compose.extensions.dashedBorder
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

@Composable
fun ScoreDialogScreen(
    modifier: Modifier = Modifier,
    title: String,
    state: ScoreDialogState,
    onClick: (String) -> Unit,
    onClose: () -> Unit
) {
    ModalSheet {
        // The caller's modifier goes on this inner Column, not on ModalSheet.
        Column(modifier) {
            NavBar(
                title = title,
                onClose = onClose
            )
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Theme.colors.backgroundDivider
            )
            // Only this body scrolls, so the nav bar and divider above stay in place when the
            // lists are long.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                // Top alignment lines up the tops of columns that hold different numbers of items.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The columns run win, draw, lose from left to right, and all three share the
                    // same onClick.
                    ScoreColumn(
                        items = state.winScores,
                        onClick = onClick
                    )
                    ScoreColumn(
                        items = state.drawScores,
                        onClick = onClick
                    )
                    ScoreColumn(
                        items = state.loseScores,
                        onClick = onClick
                    )
                }
                BottomInfoBox(
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * The RowScope receiver is what allows weight(1f), so each column gets an equal third of the row
 * width after the two 8dp gaps. An empty list still draws both spacers, which take 24dp of height
 * with the gap between them.
 */
@Composable
private fun RowScope.ScoreColumn(
    items: List<ScoreItemState>,
    onClick: (String) -> Unit
) {
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The spacer and the 8dp arrangement gap together put the first cell 16dp below the top of
        // the row.
        Spacer(modifier = Modifier.height(8.dp))
        items.forEach { state ->
            ScoreItem(state, onClick)
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun ScoreItem(
    state: ScoreItemState,
    onClick: (String) -> Unit
) {
    // BoxWithConstraints exposes maxWidth for the padding choice below. clickable comes after
    // clip, so the touch ripple stays inside the rounded shape.
    BoxWithConstraints(
        Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(state.goals.containerColor, Theme.shapes.mediumRadius)
            .clip(Theme.shapes.mediumRadius)
            .border(BorderStroke(1.dp, state.goals.borderColor), Theme.shapes.mediumRadius)
            .clickable { onClick(state.score) }
    ) {
        // Narrower cells get less horizontal padding
        val paddingTimesAndBalls = when (maxWidth) {
            in 0.dp..102.dp -> 4.dp
            in 102.dp..112.dp -> 8.dp
            else -> 12.dp
        }
        // The `when` takes its first matching branch, so a cell exactly 102dp wide gets 4dp of
        // padding. A 110dp cell gets 8dp and a 150dp cell gets 12dp.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = paddingTimesAndBalls),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the score take whatever width the balls leave, and text that does
            // not fit is cut with an ellipsis on one line.
            Text(
                text = state.score,
                modifier = Modifier
                    .weight(1f),
                color = Theme.colors.textBase,
                style = Theme.typography.body1.regular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Balls(item = state.goals)
        }
    }
}

/**
 * Each ball is 16dp wide and shifted 10dp further right than the one before it, so n balls span 16
 * + 10(n-1) dp, for example 36dp for three. Later balls draw over earlier ones. A count of zero
 * leaves an empty Box. The 1dp padding before background draws a 14dp circle behind each icon.
 */
@Composable
fun Balls(
    modifier: Modifier = Modifier,
    item: ScoreItemState.Goals
) {
    Box(modifier) {
        for (i in 0 until item.count) {
            Icon(
                painter = painterResource(R.drawable.sports_soccer_ball),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = (i * 10).dp)
                    .size(16.dp)
                    .padding(1.dp)
                    .background(Theme.colors.backgroundContent, CircleShape),
                tint = Theme.colors.iconBase
            )
        }
    }
}

/**
 * The Box overlays the cancel label on the centered title column, and the 60dp side padding keeps
 * the titles from running under the label.
 */
@Composable
private fun NavBar(title: String, onClose: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
        // clickable sits between the two paddings, so the tap area includes the inner 6dp but not
        // the outer 10dp.
        Text(
            text = stringResource(StringsR.string.common_button_cancel),
            modifier = Modifier
                .padding(start = 10.dp)
                .clickable(onClick = onClose)
                .padding(6.dp),
            color = Theme.colors.backgroundAccent,
            style = Theme.typography.body1.regular
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = title,
                color = Theme.colors.textSecondary,
                style = Theme.typography.overline.regular
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(StringsR.string.score_table_title),
                color = Theme.colors.textBase,
                style = Theme.typography.subtitle1.semiBold
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Aligned to the bottom of the Box, this line is drawn across the last 8dp spacer of the
        // title column.
        HorizontalDivider(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth(),
            color = Theme.colors.backgroundDivider
        )
    }
}

@Composable
private fun BottomInfoBox(modifier: Modifier = Modifier) {
    // With empty content and a transparent background, the card is only its dashed outline, and
    // its height comes from the 12dp padding on each side.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .dashedBorder(
                2.dp,
                Theme.colors.negativeBackground,
                Theme.shapes.mediumRadius,
                2.dp,
                2.dp
            )
            .padding(12.dp),
        backgroundColor = Color.Transparent,
        content = {}
    )
}
