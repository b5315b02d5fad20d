/*
 * Draws an 80dp-wide clickable challenge card with a progress widget, in one of two modes chosen
 * by state.isLevelsEmpty. When levels exist, the card uses the positive colours and shows a
 * penalty-available label. When levels are empty, it uses the neutral colours and shows a row of
 * goal and assist badges below the card. ChallengeCardNotification reads the goals and assists
 * progress from state.widgetViewState and uses it for both the card height and the badges. Each
 * badge is drawn by IconWithCounter.
 */
package com.ixdezo.challenges.ui.challenge_widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixdezo.challenges.ui.state.ChallengeNotificationCardState
import com.ixdezo.core.resources.figma.R.drawable as FigmaDrawable
import com.ixdezo.core.resources.strings.R.string as CoreStrings
import com.ixdezo.ui.compose.components.cards.Card
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.semiBold

@Composable
fun ChallengeCardNotification(
    state: ChallengeNotificationCardState,
    onClick: () -> Unit,
) {
    val goalsState = state.widgetViewState.goals
    val assistsState = state.widgetViewState.assists

    // A null goals or assists state counts the same as zero progress. Without positive progress on
    // either, the card takes the full 96dp. For example, with isLevelsEmpty true and goals
    // progress 2, the card shrinks to 84dp so the badges have room below it. With levels present,
    // it stays at 96dp whatever the progress.
    val height = if ((goalsState == null || goalsState.progress <= 0) && (assistsState == null || assistsState.progress <= 0)) {
        80.dp + 16.dp
    } else {
        if (state.isLevelsEmpty) 68.dp + 16.dp else 80.dp + 16.dp
    }
    // The outer box is always 80x96dp, so the component keeps one footprint whatever the card
    // height. The badge row is 26dp tall and bottom-aligned, so it spans 70dp to 96dp and overlaps
    // the 84dp card by 14dp.
    Box(modifier = Modifier.size(80.dp, 80.dp + 16.dp)) {
        // main content
        Card(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .size(80.dp, height)
                .clickable { onClick() },
            shape = Theme.shapes.mediumRadius,
            borderStroke = BorderStroke(
                width = 1.dp,
                color = if (state.isLevelsEmpty) Theme.colors.backgroundDivider else Theme.colors.positiveSecondary
            ),
            backgroundColor = if (state.isLevelsEmpty) Theme.colors.backgroundContent else Theme.colors.positiveContainer,
        ) {
            // SpaceBetween only has an effect when the card is taller than its content. The
            // widget, spacer and optional label are spread over the height chosen above.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp, bottom = 2.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ChallengeProgressWidget(
                    state = state.widgetViewState,
                    modifier = Modifier.size(64.dp)
                )
                Spacer(modifier = Modifier.height(1.dp))
                // The label appears only in the levels mode, matching the positive border and
                // background chosen above. The badge row below is shown in the opposite case.
                if (!state.isLevelsEmpty) {
                    Text(
                        text = stringResource(CoreStrings.common_penalty_available),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 4.dp, end = 4.dp),
                        color = Theme.colors.positiveBackground,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = Theme.typography.overline.semiBold
                    )
                }
            }
        }

        // Each badge also needs positive progress, so this row can be empty. In that case the
        // height rule above has already given the card the full 96dp.
        if (state.isLevelsEmpty) {
            Row(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                if (goalsState != null && goalsState.progress > 0) {
                    IconWithCounter(
                        res = FigmaDrawable.sports_soccer_ball,
                        counter = goalsState.progress,
                        color = Theme.colors.colorOrange,
                    )
                }

                if (assistsState != null && assistsState.progress > 0) {
                    IconWithCounter(
                        res = FigmaDrawable.sports_soccer_assist,
                        counter = assistsState.progress,
                        color = Theme.colors.colorLightBlue,
                    )
                }
            }
        }
    }
}

/**
 * Stacks a 24dp icon tile at the bottom-start of a 26dp box. A coloured counter bubble sits at the
 * top-end, so the 2dp difference lets the bubble overhang the tile's corner.
 */
@Composable
private fun IconWithCounter(
    @DrawableRes res: Int,
    counter: Int,
    color: Color,
) {
    Box(modifier = Modifier.size(26.dp)) {
        // Padding comes after background and border in the modifier chain. The frame therefore
        // fills 24dp and the glyph is inset to 16dp inside it.
        Icon(
            painter = painterResource(id = res),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.BottomStart)
                .background(color = Theme.colors.backgroundContent, shape = Theme.shapes.xSmallRadius)
                .border(
                    width = 1.dp,
                    color = Theme.colors.backgroundDivider,
                    shape = Theme.shapes.xSmallRadius
                )
                .padding(4.dp),
            tint = Theme.colors.iconSecondary,
        )
        // A count of 1 shows the icon alone, and the bubble appears only from 2 up. For example, 3
        // goals render the ball icon with an orange "3". The bubble grows from a 12dp minimum for
        // wider numbers.
        if (counter > 1) {
            Text(
                text = counter.toString(),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .defaultMinSize(12.dp, 12.dp)
                    .background(color = color, shape = CircleShape),
                color = Theme.colors.textBlack,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Theme.typography.overline.semiBold
            )
        }
    }
}
