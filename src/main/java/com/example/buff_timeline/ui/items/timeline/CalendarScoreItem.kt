/*
 * Draws one timeline card for a score change from a single BaseTimeLine.ScoreChanged value, with
 * no state of its own. The card stacks a caption pill above a framed row. The row holds team 1's
 * logo and name, a central score box and team 2's name and logo. The flags isFirst and isLast
 * choose the caption text, its colour and whether the pill shows an icon. penaltyStatus, when
 * present, adds a small badge over one side of the score box and pads that box to make room for
 * it.
 */
package com.example.buff_timeline.ui.items.timeline

import com.example.buff_timeline.model.SimpleTeam
import java.util.Date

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
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold
import com.example.buff_timeline.extensions.convertToTimelineString
import com.example.buff_timeline.extensions.drawDashedLine
import com.example.buff_timeline.model.BaseTimeLine
import com.example.buff_timeline.ui.items.TextWithRoundBorders

/**
 * Each recomposition reads everything from data, so a changed ScoreChanged instance is enough to
 * redraw the card.
 */
@Composable
fun CalendarScoreItem(
    data: BaseTimeLine.ScoreChanged,
) {
    Column(
        modifier = Modifier
            .background(Theme.colors.backgroundContent)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .drawDashedLine(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // isFirst is tested before isLast, so an event with both flags set shows the match-start
        // caption. Only ordinary events fall through to the formatted date, which needs the
        // current Context and argsDate.
        val scoreTitle = when {
            data.isFirst -> stringResource(R.string.timeline_match_start)
            data.isLast -> stringResource(R.string.timeline_match_result)
            else -> data.eventDate.convertToTimelineString(
                LocalContext.current,
                data.argsDate
            )
        }
        // One flag drives both the pill icon and the stronger text colour, so the two special
        // captions always look alike and differ from dated ones.
        val isSpecialDate = data.isFirst || data.isLast
        TextWithRoundBorders(
            needIcon = isSpecialDate,
            text = scoreTitle,
            style = Theme.typography.caption.regular.color(
                if (isSpecialDate) {
                    Theme.colors.textBase
                } else {
                    Theme.colors.textSecondary
                }
            ),
        )
        // The outer box paints backgroundBase with 4dp padding. The inner row then repaints
        // backgroundContent with the same radius, leaving a 4dp frame around the row.
        Box(
            modifier = Modifier
                .background(
                    Theme.colors.backgroundBase,
                    Theme.shapes.mediumRadius,
                )
                .padding(4.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Theme.colors.backgroundContent,
                        Theme.shapes.mediumRadius,
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A fixed 28dp logo on each side keeps both ends of the row the same width,
                // whatever image loads.
                AsyncImage(
                    model = data.team1.img,
                    shape = Theme.shapes.largeRadius,
                    size = 28.dp,
                    alignment = Alignment.Center,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Both team names take weight(1f), so they split the leftover width equally. This
                // keeps the score box centred even when one name is much longer; long names wrap
                // to two lines and then ellipsize.
                Text(
                    text = data.team1.name,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Theme.typography.body2.regular.color(Theme.colors.textBase),
                )
                Spacer(modifier = Modifier.width(4.dp))
                val penaltyStatus = data.penaltyStatus
                // Leave room for the penalty badge that overlaps the score box
                val penaltyPadding = if (penaltyStatus != null) 6.dp else 0.dp
                // Only Team.First puts the badge on the left. Every other team value falls to
                // CenterEnd, and so does a null status, though then no badge is drawn.
                val penaltyAlignment = if (penaltyStatus?.team == BaseTimeLine.Team.First) {
                    Alignment.CenterStart
                } else {
                    Alignment.CenterEnd
                }
                // The Box overlays the badge on the score column. The column's penaltyPadding is
                // applied before its background, so the coloured box sits 6dp in from each side.
                // For example, a 20dp badge at CenterStart covers 0–20dp and overlaps the box by
                // 14dp.
                Box {
                    // The 84dp minimum width stops short scores such as "1 - 1" from shrinking the
                    // box. The inner 2dp/4dp padding lies inside the coloured background.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = penaltyPadding)
                            .background(
                                Theme.colors.positiveContainer,
                                Theme.shapes.smallRadius,
                            )
                            .defaultMinSize(minWidth = 84.dp)
                            .padding(horizontal = 2.dp, vertical = 4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(R.string.calendar_teams_title),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = Theme.typography.caption.regular.color(Theme.colors.positiveBackground),
                        )
                        // The score string is shown exactly as provided, with no parsing or
                        // formatting here.
                        Text(
                            text = data.score,
                            style = Theme.typography.subtitle1.semiBold.color(Theme.colors.positiveBackground),
                        )
                    }
                    if (penaltyStatus != null) {
                        // The badge is 20dp overall. positiveContainer fills it, then 2dp padding
                        // leaves a 16dp backgroundContent tile, then another 2dp leaves 12dp for
                        // the icon. The result is a ring in the score box colour around the glyph.
                        Icon(
                            painter = penaltyStatus.toPainter(),
                            contentDescription = null,
                            modifier = Modifier
                                .align(penaltyAlignment)
                                .size(20.dp)
                                .background(
                                    Theme.colors.positiveContainer,
                                    Theme.shapes.xSmallRadius,
                                )
                                .padding(2.dp)
                                .background(
                                    Theme.colors.backgroundContent,
                                    Theme.shapes.xSmallRadius,
                                )
                                .padding(2.dp),
                            tint = if (penaltyStatus.isThemedIcon()) {
                                Color.Unspecified
                            } else {
                                Theme.colors.iconBase
                            },
                        )
                    }
                }
                Spacer(modifier = Modifier.width(4.dp))
                // This mirrors team 1's name and logo in reverse order, so team 2's logo sits at
                // the outer right edge.
                Text(
                    text = data.team2.name,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Theme.typography.body2.regular.color(Theme.colors.textBase),
                )
                Spacer(modifier = Modifier.width(4.dp))
                AsyncImage(
                    model = data.team2.img,
                    shape = Theme.shapes.largeRadius,
                    size = 28.dp,
                    alignment = Alignment.Center,
                )
            }
        }
    }
}

/**
 * With isFirst true, the preview shows the match-start caption with its icon. A null penaltyStatus
 * means no badge and zero padding, and null images test AsyncImage without a source.
 */
@[Composable Preview]
private fun PreviewCalendarScoreItem() {
    // Theme supplies the colors, shapes and typography that every Theme.* lookup in
    // CalendarScoreItem reads.
    Theme {
        CalendarScoreItem(
            data = BaseTimeLine.ScoreChanged(
                team1 = SimpleTeam(1, "Team1", null),
                team2 = SimpleTeam(2, "Team2", null),
                eventDate = Date(),
                argsDate = Date(),
                score = "1 - 1",
                penaltyStatus = null,
                isFirst = true,
                isLast = false,
            )
        )
    }
}
