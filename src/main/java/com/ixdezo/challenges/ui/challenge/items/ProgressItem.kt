/*
 * Renders one challenge level card from a BaseChallenge.Progress. The card has a header with the
 * uppercased name and, on the right, either an in-progress percentage or a tilted lock icon. Below
 * it come per-stat progress rows. ProgressItem picks which rows appear: only stats whose expected
 * value is nonzero, and none at all when the level is blocked. It hands each stat to RowItem with
 * its own accent color and the shared level status. RowItem prints a current/expected counter, or
 * a check icon when an in-progress stat is met exactly, and draws a bar filled by the capped ratio
 * of current to expected.
 */
package com.ixdezo.challenges.ui.challenge.items

import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdezo.challenges.extension.drawColorFilter
import com.ixdezo.challenges.model.BaseChallenge
import com.ixdezo.challenges.model.LevelStatus
import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.ui.compose.extensions.conditional
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.drukCyrBoldItalic
import com.ixdezo.ui.compose.theme.semiBold

@Composable
fun ProgressItem(data: BaseChallenge.Progress, modifier: Modifier = Modifier) {
    // Padding comes after background in the chain, so the rounded background covers the whole
    // card, including the 12dp inset around the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Theme.colors.backgroundContent,
                shape = Theme.shapes.mediumRadius
            )
            .conditional(
                data.status == LevelStatus.Waiting,
                Modifier.drawColorFilter(Theme.colors.textDisabled)
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = data.name.uppercase(),
                style = Theme.typography.h5.drukCyrBoldItalic.color(Theme.colors.textBase)
            )
            // The weighted spacer takes all leftover row width, which pushes the percentage or
            // lock to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            // InProgress is checked first, so an in-progress level shows its percentage even if
            // isBlocked is also true. A level that is neither in progress nor blocked shows
            // nothing on the right.
            if (data.status == LevelStatus.InProgress) {
                // The same integer percent picks the plural form and fills the format argument. If
                // percent is fractional, toInt truncates it, so 99.9 shows as 99.
                Text(
                    text = pluralStringResource(
                        id = StringsR.plurals.challenge_level_in_progress,
                        count = data.percent.toInt(),
                        data.percent.toInt()
                    ),
                    style = Theme.typography.subtitle1.drukCyrBoldItalic.color(Theme.colors.textSecondary)
                )
            } else if (data.isBlocked) {
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .graphicsLayer { rotationZ = 15f },
                    painter = painterResource(id = FigmaR.drawable.base_lock),
                    tint = Theme.colors.textDisabled,
                    contentDescription = null
                )
            }
        }
        // Blocked levels stop after the header and show no stat rows or spacing.
        if (!data.isBlocked) {
            Spacer(modifier = Modifier.height(8.dp))
            // A stat with expected 0 is left out entirely, which also keeps RowItem's bar width
            // from dividing by zero.
            if (data.stats.matchesPlayed.expected != 0) {
                RowItem(
                    titleResId = StringsR.string.challenges_stats_matches,
                    progressColor = Theme.colors.colorPurple,
                    status = data.status,
                    current = data.stats.matchesPlayed.current,
                    expected = data.stats.matchesPlayed.expected
                )
                // Each shown row brings its own trailing 8dp spacer, so the last row is followed
                // by 8dp plus the card's 12dp padding.
                Spacer(modifier = Modifier.height(8.dp))
            }
            if (data.stats.goals.expected != 0) {
                RowItem(
                    titleResId = StringsR.string.challenges_stats_goals,
                    progressColor = Theme.colors.colorOrange,
                    status = data.status,
                    current = data.stats.goals.current,
                    expected = data.stats.goals.expected
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            if (data.stats.assists.expected != 0) {
                RowItem(
                    titleResId = StringsR.string.challenges_stats_assists,
                    progressColor = Theme.colors.colorLightBlue,
                    status = data.status,
                    current = data.stats.assists.current,
                    expected = data.stats.assists.expected
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}


@Composable
private fun RowItem(
    @StringRes titleResId: Int,
    progressColor: Color,
    status: LevelStatus,
    current: Int,
    expected: Int
) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(id = titleResId),
                style = Theme.typography.caption.semiBold.color(Theme.colors.textBase)
            )
            Spacer(modifier = Modifier.weight(1f))
            // The check mark needs both an in-progress level and an exact match. A current above
            // expected falls to the counter branch, so 7 of 5 shows "7/5".
            if (status == LevelStatus.InProgress && current == expected) {
                Text(
                    text = current.toString(),
                    style = Theme.typography.caption.semiBold.color(progressColor)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    modifier = Modifier.size(12.dp),
                    tint = progressColor,
                    painter = painterResource(id = FigmaR.drawable.system_check_circle),
                    contentDescription = null
                )
            } else {
                Text(
                    text = buildAnnotatedString {
                        // One Text holds two spans: the current count in the stat's accent color
                        // and "/expected" in the secondary color, giving for example "3/10".
                        withStyle(
                            style = Theme.typography.caption.semiBold.color(progressColor).toSpanStyle()
                        ) {
                            append(current.toString())
                        }
                        withStyle(
                            style = Theme.typography.caption.semiBold.color(Theme.colors.textSecondary).toSpanStyle()
                        ) {
                            append("/$expected")
                        }
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // The background on this Canvas is the unfilled track, and drawRoundRect paints the filled
        // part from the left edge. The fill width is width * min(current, expected) / expected. On
        // a 200px track, 3 of 10 fills 60px, while 12 of 10 is capped to 10/10 and fills all
        // 200px.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .background(
                    color = Theme.colors.backgroundSecondary,
                    shape = Theme.shapes.mediumRadius
                )
        ) {
            // Filled part is proportional to progress, capped at the full width
            drawRoundRect(
                color = progressColor,
                topLeft = Offset.Zero,
                size = Size(
                    width = size.width * (expected.coerceAtMost(current).toFloat() / expected),
                    height = size.height
                ),
                cornerRadius = CornerRadius(12f)
            )
        }
    }
}

@Preview
@Composable
private fun ProgressItemPreview() {
    Theme {

    }
}
