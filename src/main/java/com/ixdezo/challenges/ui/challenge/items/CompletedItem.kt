/*
 * Draws one card for a finished challenge level in Jetpack Compose. The card has a header row with
 * a check icon, the uppercase level name, an optional status label and the prize, and below it a
 * row of stat counters. CompletedItem picks a tint and a label from the level status, and the same
 * status decides the top padding, a grey color filter for missed levels and whether the card gets
 * a shadowed, clickable surface. Taps go back to the caller through onAchievedClick, with the
 * level's user id, or through onLootBoxClick for an unopened loot box. Item draws one counter, and
 * PrizeContainer draws the prize according to its kind.
 */
package com.ixdezo.challenges.ui.challenge.items

import androidx.annotation.PluralsRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ixdezo.buffs.extensions.getLargeIconRes
import com.ixdezo.challenges.extension.drawColorFilter
import com.ixdezo.challenges.model.BaseChallenge
import com.ixdezo.challenges.model.LevelStatus
import com.ixdezo.challenges.model.Prize
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.compose.extensions.conditional
import com.ixdezo.ui.compose.extensions.shadow
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.bold
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.drukCyrBoldItalic
import com.ixdezo.ui.compose.theme.semiBold
import com.ixdezo.core.resources.strings.R
import com.ixdezo.core.resources.figma.R as BaseR
import com.ixdezo.challenges.R as ChallengesR

@Composable
internal fun CompletedItem(
    data: BaseChallenge.Completed,
    modifier: Modifier = Modifier,
    onAchievedClick: (challengeUserLevelId: Int) -> Unit,
    onLootBoxClick: (userLootBoxId: Int, name: String) -> Unit
) {
    // label == -1 means no status label is shown
    val (color, label) = when (data.status) {
        // A Rewarded level whose loot box is still unopened takes the same tertiary tint as
        // Achieved. Any other Rewarded level takes the positive color. Neither case shows a label.
        LevelStatus.Rewarded -> if (data.prize is Prize.LootBox && !data.prize.isOpened) {
            Theme.colors.buttonTertiaryForeground to -1
        } else {
            Theme.colors.positiveBackground to -1
        }
        // The else branch catches every status other than Rewarded and Achieved, so it covers
        // Missed as well as anything else. Those statuses get the disabled color and the missed
        // label.
        LevelStatus.Achieved -> Theme.colors.buttonTertiaryForeground to R.string.challenge_level_achieved
        else -> Theme.colors.textDisabled to R.string.challenge_level_missed
    }
    // The order of the modifiers matters. The top padding comes before the background, so it adds
    // space outside the card. The shadow comes before the second background, so the shadow sits
    // under the card's surface. The final 12dp padding is innermost, so the padding is part of the
    // clickable area. The clickable condition repeats the unopened-loot-box test from the when
    // above.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .conditional(
                data.status == LevelStatus.Achieved,
                Modifier.padding(top = 8.dp)
            )
            .background(Theme.colors.backgroundContent, Theme.shapes.mediumRadius)
            .conditional(
                data.status == LevelStatus.Missed,
                Modifier.drawColorFilter(Theme.colors.textDisabled)
            )
            .conditional(
                data.status == LevelStatus.Achieved ||
                        (data.status == LevelStatus.Rewarded && data.prize is Prize.LootBox && !data.prize.isOpened),
                Modifier
                    .shadow(
                        color = Theme.colors.backgroundAccent,
                        offsetY = 12.dp,
                        blurRadius = 12.dp
                    )
                    .background(Theme.colors.backgroundContent, Theme.shapes.mediumRadius)
                    .clickable {
                        // If the level is Achieved but challengeUserLevelId is null, the click
                        // does nothing.
                        if (data.status == LevelStatus.Achieved) {
                            data.challengeUserLevelId?.let(onAchievedClick)
                        } else if (data.status == LevelStatus.Rewarded && data.prize is Prize.LootBox && !data.prize.isOpened) {
                            // Both ids come from the prize itself, which smart-casts to
                            // Prize.LootBox inside this branch.
                            onLootBoxClick(data.prize.userLootBoxId, data.prize.name)
                        }
                    }
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Missed levels skip the check icon and its spacer, so the name starts at the left
            // edge of the row.
            if (data.status != LevelStatus.Missed) {
                Icon(
                    painter = painterResource(BaseR.drawable.base_complete_check_substract),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .background(Theme.colors.backgroundContent),
                    tint = color
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            Text(
                text = data.name.uppercase(),
                style = Theme.typography.h5.drukCyrBoldItalic.color(color)
            )
            // This weighted spacer pushes the label and the prize to the right end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The value -1 is the sentinel set above for "no label", so Rewarded levels never
            // reach stringResource here.
            if (label != -1) {
                Text(
                    text = stringResource(label),
                    style = Theme.typography.h5.drukCyrBoldItalic.color(color)
                )
            }
            // When prize is null, nothing is drawn in the prize slot.
            data.prize?.let { PrizeContainer(it) }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.Top) {
            data.stats.apply {
                // Each counter is shown only if its expected value is nonzero. A stat with
                // expected 0 is left out of the row.
                if (matchesPlayed.expected != 0) {
                    Item(
                        titleResId = R.plurals.common_matches_played,
                        progressColor = Theme.colors.colorPurple,
                        titleColor = Theme.colors.textBase,
                        current = matchesPlayed.current,
                        expected = matchesPlayed.expected,
                        levelStatus = data.status
                    )
                }
                if (goals.expected != 0) {
                    Item(
                        titleResId = R.plurals.common_goals,
                        progressColor = Theme.colors.colorOrange,
                        titleColor = Theme.colors.textBase,
                        current = goals.current,
                        expected = goals.expected,
                        levelStatus = data.status
                    )
                }
                if (assists.expected != 0) {
                    Item(
                        titleResId = R.plurals.common_assists,
                        progressColor = Theme.colors.colorLightBlue,
                        titleColor = Theme.colors.textBase,
                        current = assists.current,
                        expected = assists.expected,
                        levelStatus = data.status
                    )
                }
                // If at least one counter was hidden, a weight-1 spacer fills the gap. For
                // example, with only goals and assists shown, the two items and the spacer each
                // get a third of the width, so the counters keep the same width they would have
                // with all three shown.
                if (matchesPlayed.expected == 0 || goals.expected == 0 || assists.expected == 0) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }

        }
    }
}

/**
 * Each counter takes weight 1 in the caller's row, so the counters shown share its width equally.
 */
@Composable
private fun RowScope.Item(
    @PluralsRes titleResId: Int,
    progressColor: Color,
    titleColor: Color,
    current: Int,
    expected: Int,
    levelStatus: LevelStatus
) {
    Text(
        text = buildAnnotatedString {
            withStyle(
                Theme.typography.h6.bold.color(progressColor).toSpanStyle()
            ) {
                // The current count is always drawn in the progress color and bold h6 style.
                append(current.toString())
            }
            // Only Missed levels append the target, giving for example "3/5". Other statuses show
            // just "3".
            if (levelStatus == LevelStatus.Missed) {
                withStyle(
                    Theme.typography.h6.bold.color(progressColor).toSpanStyle()
                ) {
                    append("/$expected")
                }
            }
            withStyle(
                Theme.typography.caption.semiBold.color(titleColor).toSpanStyle()
            ) {
                // A non-breaking space keeps the number and its title together when the text
                // wraps.
                append('\u00A0')
                // current serves as both the plural quantity and the format argument, so current =
                // 1 selects the singular form and fills in 1.
                append(pluralStringResource(titleResId, current, current))
            }
        },
        modifier = Modifier.weight(1f)
    )
}

@Composable
private fun PrizeContainer(
    prize: Prize,
    modifier: Modifier = Modifier
) {
    when (prize) {
        // A prize of None shows the grey miss target image at the same 32dp size as the check
        // icon.
        Prize.None -> {
            Image(
                painter = painterResource(ChallengesR.drawable.img_target_miss_grey),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
        }
        is Prize.Currency -> {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = modifier
            ) {
                // The amount is formatted by the format extension with '.' passed in and drawn in
                // the base text color.
                Text(
                    text = prize.amount.format('.'),
                    color = Theme.colors.textBase,
                    style = Theme.typography.h5.drukCyrBoldItalic
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The currency icon resource is looked up from the currency type.
                Image(
                    painter = painterResource(prize.currency.type.getLargeIconRes()),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
        is Prize.LootBox -> {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = modifier
            ) {
                // The claim text appears only while the loot box is unopened. The spacer and the
                // image are drawn in both cases.
                if (!prize.isOpened) {
                    Text(
                        text = stringResource(R.string.challenges_action_claim_prize),
                        color = Theme.colors.buttonTertiaryForeground,
                        style = Theme.typography.h5.drukCyrBoldItalic
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
                // prize.img is loaded asynchronously by Coil at 38dp.
                AsyncImage(
                    model = prize.img,
                    contentDescription = null,
                    modifier = Modifier.size(38.dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun CompletedItemPreview() {
    Theme {
    }
}
