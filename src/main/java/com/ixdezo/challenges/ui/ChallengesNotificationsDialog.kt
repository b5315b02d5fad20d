/*
 * Draws a bottom-sheet notification for a challenge: a content column with a rounded top, and an
 * avatar tile laid over its top center. The tile is joined to the column by an arc piece on each
 * side. The column shows a title built from the state's name and a close icon. Below that come a
 * wrapping group of reward chips and a horizontally scrolling row of challenge cards, each shown
 * only when its list is not empty. The callbacks pass straight through: onClose goes to the close
 * icon and onCardClick to every card.
 */
package com.ixdezo.challenges.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixdezo.buffs.extensions.getSmallIconRes
import com.ixdezo.challenges.model.CurrencyWithAmountState
import com.ixdezo.challenges.ui.state.ChallengesNotificationScreenState
import com.ixdezo.core.resources.strings.R
import com.ixdezo.core.resources.figma.R as RCore
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.extensions.navigationBarsPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.drukCyrBoldItalic
import com.ixdezo.ui.compose.theme.semiBold

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChallengesNotificationsDialog(
    state: ChallengesNotificationScreenState,
    onClose: () -> Unit,
    onCardClick: () -> Unit,
) {
    // Children of this Box stack in order, so the avatar Row declared after the Column is drawn on
    // top of it.
    Box(Modifier.fillMaxWidth()) {
        // The 76dp top padding leaves room for the 88dp avatar tile, so the tile's lower 12dp
        // (76..88) overlaps the sheet. The bottom corners are zeroed so the sheet sits flat at the
        // bottom. navigationBarsPadding comes after background, so the background fills the inset
        // area while the content stays clear of it.
        Column(
            modifier = Modifier
                .padding(top = 76.dp)
                .fillMaxWidth()
                .background(
                    color = Theme.colors.backgroundContent,
                    shape = Theme.shapes.mediumRadius.copy(
                        bottomStart = CornerSize(0),
                        bottomEnd = CornerSize(0),
                    )
                )
                .navigationBarsPadding()
        ) {
            Spacer(Modifier.height(16.dp))

            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the title all the width left after the 24dp close icon, so the
                // centred text is centred within that remaining space rather than across the whole
                // sheet.
                Text(
                    modifier = Modifier
                        .weight(weight = 1f)
                        .padding(top = 4.dp),
                    text = stringResource(
                        id = R.string.challenges_bottomsheet_title_main,
                        state.name
                    ),
                    color = Theme.colors.textBase,
                    textAlign = TextAlign.Center,
                    style = Theme.typography.subtitle2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                // The background and clip come before clickable, so the press ripple is clipped to
                // the shape. The trailing padding(4.dp) draws the glyph at 16dp inside the 24dp
                // touch target.
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .background(
                            color = Theme.colors.backgroundSecondary,
                            shape = Theme.shapes.mediumRadius,
                        )
                        .clip(Theme.shapes.mediumRadius)
                        .clickable(onClick = onClose)
                        .padding(4.dp),
                    painter = painterResource(RCore.drawable.system_close),
                    tint = Theme.colors.iconSecondary,
                    contentDescription = null,
                )
            }

            // The whole rewards section, including its heading and spacing, is skipped when the
            // list is empty, so no heading appears without chips.
            if (state.rewards.isNotEmpty()) {
                Spacer(Modifier.height(12.dp))


                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = stringResource(
                        id = R.string.challenges_bottomsheet_title_bonus
                    ),
                    color = Theme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = Theme.typography.overline.semiBold,
                    maxLines = 2,
                )

                Spacer(Modifier.height(8.dp))

                // Chips wrap onto new lines, centred, with 8dp gaps between them. Each chip also
                // adds its own 8dp end padding, so the space between chip backgrounds is wider
                // than 8dp.
                FlowRow(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = spacedBy(
                        space = 8.dp,
                        alignment = Alignment.CenterHorizontally
                    ),
                    verticalArrangement = spacedBy(8.dp),
                ) {
                    state.rewards.forEach {
                        ChallengesRewardItem(it)
                    }
                }

            }

            if (state.challenges.isNotEmpty()) {
                Spacer(Modifier.height(12.dp))

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = stringResource(
                        id = R.string.challenges_bottomsheet_title_challenge
                    ),
                    color = Theme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = Theme.typography.overline.semiBold,
                    maxLines = 2,
                )

                Spacer(Modifier.height(8.dp))

                // fillMaxWidth comes before horizontalScroll, so the row is at least as wide as
                // the sheet. Up to three cards are centred. From four cards on, they are laid out
                // from the start and the user scrolls.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = spacedBy(
                        space = 8.dp,
                        alignment = if (state.challenges.size <= 3)
                            Alignment.CenterHorizontally
                        else
                            Alignment.Start
                    ),
                    verticalAlignment = Alignment.Top
                ) {
                    // This spacer plus the 8dp arrangement gap puts the first card 16dp from the
                    // edge (8 + 8), matching the 16dp padding used elsewhere. The spacer sits
                    // inside the scroll, so it scrolls away with the cards.
                    Spacer(Modifier.width(8.dp))
                    state.challenges.forEach {
                        // Every card gets the same argument-less onCardClick, so the callback
                        // alone does not identify which card was tapped.
                        com.ixdezo.challenges.ui.challenge_widget.ChallengeCardNotification(
                            state = it,
                            onClick = onCardClick
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                }
            }
            // This bottom spacing is always added, even when both sections are hidden.
            Spacer(Modifier.height(12.dp))
        }

        // The overlay is 120dp wide (16 + 88 + 16) and is pinned to the top centre of the outer
        // Box.
        Row(
            modifier = Modifier.align(Alignment.TopCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // At 60dp top padding and 16dp size, each arc piece spans 60..76dp, so its bottom edge
            // meets the sheet's top edge at 76dp.
            BoxWithArcs(
                Modifier
                    .padding(top = 60.dp)
                    .size(16.dp),
                BoxWithArcsType.FROM_LEFT_TO_TOP
            )
            // The tile uses the same colour as the sheet and has square bottom corners, so its
            // overlapping lower part blends into the sheet.
            Box(
                modifier = Modifier
                    .size(88.dp)
                    .background(
                        color = Theme.colors.backgroundContent,
                        shape = RoundedCornerShape(
                            topStart = 28.dp,
                            topEnd = 28.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // align(Center) overrides the Box's TopStart alignment. The 80dp image inside the
                // 88dp tile leaves a 4dp ring of tile colour around it.
                AsyncImage(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(80.dp),
                    model = state.img,
                    shape = Theme.shapes.xLargeRadius,
                    placeholder = AsyncImage.Placeholder.Avatar
                )
            }
            BoxWithArcs(
                Modifier
                    .padding(top = 60.dp)
                    .size(16.dp),
                BoxWithArcsType.FROM_TOP_TO_RIGHT
            )

        }

    }
}

/**
 * Draws one reward as an accent chip showing the amount and the currency icon. The outer offset
 * shifts the Row 16dp right but does not move the background. The Row's own -8dp offset brings it
 * back, so the content sits 8dp right of the background and hangs over its right edge into the 8dp
 * end padding.
 */
@Composable
private fun ChallengesRewardItem(state: CurrencyWithAmountState) {
    Box(
        modifier = Modifier
            .padding(end = 8.dp)
            .background(
                color = Theme.colors.backgroundAccentContainer,
                shape = Theme.shapes.mediumRadius
            )
            .offset(x = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset(x = (-8).dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The amount is always shown with a leading "+", followed by the formatted value.
            Text(
                text = "+${state.amount.format()}",
                color = Theme.colors.textAccent,
                style = Theme.typography.h6.drukCyrBoldItalic,
            )

            Spacer(Modifier.width(4.dp))

            // The icon is looked up from the reward's currency and drawn at 32dp. It is the part
            // that hangs past the chip's background.
            Image(
                painter = painterResource(id = state.currency.getSmallIconRes()),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
        }
    }
}

@Composable
private fun Preview() {
    Theme {

    }
}
