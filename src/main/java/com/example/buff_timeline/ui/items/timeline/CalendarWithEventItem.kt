/*
 * Draws one timeline card for a score-change event from a single
 * BaseTimeLine.EventScoreChangedAdvanced value, with no state of its own. First comes a caption
 * chip that shows a fixed start or result label, or the event date formatted through
 * convertToTimelineString. Below it is a club row with both logos, names and the score. Last is a
 * framed team row with avatars, names and a highlighted team-score block, which may carry a
 * penalty badge. A private preview wraps the card in Theme with sample data so it renders in the
 * IDE.
 */
package com.example.buff_timeline.ui.items.timeline

import com.example.buff_timeline.model.SimpleTeam

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.Theme.colors
import com.ixdezo.ui.compose.theme.Theme.shapes
import com.ixdezo.ui.compose.theme.Theme.typography
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold
import com.example.buff_timeline.extensions.convertToTimelineString
import com.example.buff_timeline.extensions.drawDashedLine
import com.example.buff_timeline.model.BaseTimeLine
import com.example.buff_timeline.ui.items.TextWithRoundBorders
import java.util.Date

/**
 * Everything here is read straight from data on each composition, so a changed event value only
 * needs to be passed in again to update the card.
 */
@Composable
fun CalendarWithEventItem(data: BaseTimeLine.EventScoreChangedAdvanced) {
    Column(
        modifier = Modifier
            .background(colors.backgroundContent)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .drawDashedLine(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // isFirst is tested before isLast, so an item flagged both shows the start label. The
        // preview, with isFirst=false and isLast=true, gets the match-result label and never
        // formats a date.
        val text = data.let {
            when {
                it.isFirst -> stringResource(R.string.timeline_match_start)
                it.isLast -> stringResource(R.string.timeline_match_result)
                else -> {
                    // The context is read only in this branch, because only the date formatting
                    // needs it and the two fixed labels come from stringResource.
                    val context = LocalContext.current
                    data.eventDate.convertToTimelineString(context, data.argsDate)
                }
            }
        }
        // This one flag picks the chip's text colour and is also passed as the first argument of
        // TextWithRoundBorders, so the start and result chips differ from date chips in both.
        val isFirstOrLast = data.isFirst || data.isLast
        val textColor = when (isFirstOrLast) {
            true -> colors.textBase
            else -> colors.textSecondary
        }
        TextWithRoundBorders(
            isFirstOrLast,
            text,
            typography.caption.regular.color(textColor)
        )
        Column(
            modifier = Modifier
                .background(colors.backgroundBase, shapes.mediumRadius)
        ) {
            // The logos and spacers are the same width on both sides, so the score sits centred
            // between the two name columns.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 10.dp,
                        vertical = 16.dp
                    ),
                horizontalArrangement = Arrangement.Start
            ) {
                AsyncImage(
                    data.club1.img,
                    size = 16.dp,
                    alignment = Alignment.Center
                )
                Spacer(modifier = Modifier.width(10.dp))
                // Both club names take weight(1f) and split the width the logos, spacers and score
                // leave over equally. These names have no maxLines, so long ones wrap onto more
                // lines.
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = data.club1.name,
                    textAlign = TextAlign.Center,
                    style = typography.body2.regular.color(colors.textBase),
                )
                Spacer(modifier = Modifier.width(10.dp))
                // The score has no weight, so it is measured at its natural width before the names
                // share what remains.
                Text(
                    text = data.score,
                    style = typography.subtitle2.semiBold.color(colors.textBase),
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = data.club2.name,
                    textAlign = TextAlign.Center,
                    style = typography.body2.regular.color(colors.textBase),
                )
                Spacer(modifier = Modifier.width(10.dp))
                AsyncImage(
                    data.club2.img,
                    size = 16.dp,
                    alignment = Alignment.Center
                )
            }
        }
        // The 4dp padding sits inside the backgroundBase fill, so a 4dp frame of that colour shows
        // around the backgroundContent row below.
        Box(
            modifier = Modifier
                .background(colors.backgroundBase, shapes.mediumRadius)
                .padding(4.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.backgroundContent, shapes.mediumRadius)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    data.team1.img,
                    shape = shapes.largeRadius,
                    size = 28.dp,
                    alignment = Alignment.Center
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Team names are capped at two lines with an ellipsis, unlike the club names
                // above, so the avatar row keeps a bounded height.
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = data.team1.name,
                    textAlign = TextAlign.Center,
                    style = typography.body2.regular.color(colors.textBase),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The Box stacks the penalty icon over the score column so the badge can overlap
                // the column's edge.
                Box {
                    // Leave room beside the score block for the penalty badge
                    val sideToPenalty = 6.dp.takeIf { data.penaltyStatus != null }
                        ?: 0.dp
                    // A team value of First puts the badge at the left edge; any other value, null
                    // included, gives the right edge. The alignment is only used when
                    // penaltyStatus is non-null.
                    val align = when (data.penaltyStatus?.team) {
                        BaseTimeLine.Team.First -> Alignment.CenterStart
                        else -> Alignment.CenterEnd
                    }
                    // The sideToPenalty padding comes before the background, so the coloured block
                    // is inset from the Box. With a badge that is 6dp each side, 12dp in total,
                    // and 0dp without one. The block is at least 84dp wide, with 2dp and 4dp of
                    // inner padding around its two texts.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = sideToPenalty)
                            .background(colors.positiveContainer, shapes.smallRadius)
                            .defaultMinSize(minWidth = 84.dp)
                            .padding(horizontal = 2.dp, vertical = 4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The title is kept to one line with an ellipsis, so a long translation
                        // cannot push the team score down.
                        Text(
                            text = stringResource(R.string.calendar_teams_title),
                            style = typography.caption.regular.color(colors.positiveBackground),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        Text(
                            text = data.teamScore,
                            style = typography.subtitle1.semiBold.color(colors.positiveBackground),
                        )
                    }
                    // This null check also lets penaltyStatus be used below without further null
                    // handling.
                    if (data.penaltyStatus != null) {
                        val color = when {
                            // Material3 Icon applies no colour filter when the tint is
                            // Color.Unspecified, so themed icons keep their own colours. All
                            // others are tinted with iconBase.
                            data.penaltyStatus.isThemedIcon() -> Color.Unspecified
                            else -> colors.iconBase
                        }
                        // The two background-and-padding pairs nest a ring inside a ring. The 20dp
                        // box is filled positiveContainer, 2dp padding leaves 16dp filled
                        // backgroundContent, and another 2dp leaves 12dp for the painter.
                        Icon(
                            painter = data.penaltyStatus.toPainter(),
                            contentDescription = null,
                            modifier = Modifier
                                .align(align)
                                .size(size = 20.dp)
                                .background(
                                    color = colors.positiveContainer,
                                    shape = shapes.xSmallRadius
                                )
                                .padding(2.dp)
                                .background(
                                    color = colors.backgroundContent,
                                    shape = shapes.xSmallRadius
                                )
                                .padding(2.dp),
                            tint = color
                        )
                    }
                }
                Spacer(modifier = Modifier.width(4.dp))
                // This mirrors the first team's text, so with equal weights the score block stays
                // centred between the two names.
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = data.team2.name,
                    textAlign = TextAlign.Center,
                    style = typography.body2.regular.color(colors.textBase),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.width(4.dp))
                AsyncImage(
                    data.team2.img,
                    shape = shapes.largeRadius,
                    size = 28.dp,
                    alignment = Alignment.Center
                )
            }
        }
    }
}

/**
 * The preview uses isLast=true, null team images and a null penaltyStatus. It therefore shows the
 * result chip, the score block with no side inset and no badge.
 */
@Preview("PreviewCalendarWithEventItem")
@Composable
private fun PreviewCalendarWithEventItem() {
    Theme {
        CalendarWithEventItem(
            data = BaseTimeLine.EventScoreChangedAdvanced(
                eventDate = Date(),
                argsDate = Date(),
                club1 = SimpleTeam(1, "Club1", "https://cdn.example/club/logo-1.svg"),
                club2 = SimpleTeam(2, "Club2", "https://cdn.example/club/logo-2.svg"),
                score = "1 - 1",
                team1 = SimpleTeam(1, "Team1", null),
                team2 = SimpleTeam(2, "Team2", null),
                teamScore = "Team1 xx - Team2 xx",
                penaltyStatus = null,
                isFirst = false,
                isLast = true,
            )
        )
    }
}
