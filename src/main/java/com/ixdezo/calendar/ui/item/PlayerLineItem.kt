/*
 * Draws one row of a two-sided statistics table, with the home user in the left half and the away
 * user in the right half, each half mirroring the other. The row's isOnTop, isOnBottom and
 * isSingleItem flags decide which corners are rounded, so stacked rows read as one card. Avatar
 * taps call onUserClick and name taps call onPredictionsClick, both with the user's Int id.
 * Celebrity users have their name drawn by the private CelebrityItem, which adds a badge. Each
 * half picks its stats block from its own filterType.
 */
package com.ixdezo.calendar.ui.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ixdezo.calendar.model.BaseCalendarFanclubsStatistic
import com.ixdezo.calendar.ui.decorator.MyUserDecorator
import com.ixdezo.calendar.ui.state.FilterType
import com.ixdezo.core.resources.figma.R as figmaR
import com.ixdezo.model.Sport
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular

/**
 * myUserId is a Long while user ids are Int, so each half widens the id with toLong() before
 * comparing. Both callbacks default to no-ops, so a caller can leave out either one and the taps
 * do nothing.
 */
@Composable
fun PlayerLineItem(
    modifier: Modifier = Modifier,
    data: BaseCalendarFanclubsStatistic.PlayerLine,
    sport: Sport,
    myUserId: Long,
    onUserClick: (Int) -> Unit = {},
    onPredictionsClick: (Int) -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Both halves have weight 1f, so they split the row width equally after the 4dp middle
        // spacer. RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart, so this half
        // only rounds the corners that face the centre gap. The when checks isOnTop first: a row
        // flagged both top and single gets only the top corner. The clip comes before background,
        // so the fill takes the rounded shape.
        Box(
            modifier = Modifier
                .weight(1f)
                .clip(
                    when {
                        data.isOnTop -> RoundedCornerShape(0.dp, 12.dp, 0.dp, 0.dp)
                        data.isOnBottom -> RoundedCornerShape(0.dp, 0.dp, 12.dp, 0.dp)
                        data.isSingleItem -> RoundedCornerShape(0.dp, 12.dp, 12.dp, 0.dp)
                        else -> RoundedCornerShape(0f)
                    }
                )
                .height(28.dp)
                .background(Theme.colors.backgroundContent)
                .padding(end = 8.dp)
                .then(
                    if (data.isOnTop) Modifier.padding(top = 6.dp)
                    else Modifier
                )
        ) {
            Row(
                modifier = Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // my-user marker or space
                if (data.home.user.id.toLong() == myUserId) {
                    MyUserDecorator()

                } else {
                    // For rows that aren't the viewer's own, a fixed 16dp gap stands in the
                    // marker's slot.
                    Spacer(modifier = Modifier.width(16.dp))
                }

                AsyncImage(
                    model = data.home.user.photo,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clip(Theme.shapes.xSmallRadius)
                        .run {
                            // An id of -1 gets no click handler, so that avatar renders but
                            // ignores taps.
                            if (data.home.user.id != -1) {
                                then(
                                    Modifier.clickable(onClick = {
                                        onUserClick(data.home.user.id)
                                    })
                                )
                            } else {
                                this
                            }
                        }
                )

                Spacer(modifier = Modifier.width(4.dp))

                // Celebrity names go through CelebrityItem, which gets the same id, name and
                // predicted state as the plain Text branch.
                if (data.home.user.groups.isCelebrity) {
                    CelebrityItem(
                        modifier = Modifier.weight(1f),
                        userId = data.home.user.id,
                        profileName = data.home.user.profileName,
                        isPredicted = data.home.isPredicted(),
                        onPredictionsClick = onPredictionsClick
                    )
                } else {
                    // weight(1f) lets the name take all width left over after the avatar and stats
                    // block. With maxLines 1 and Ellipsis, a long name is cut off instead of
                    // pushing the stats out of the row.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .run {
                                // The name is clickable only when the id isn't -1 and
                                // isPredicted() is true. The colour uses that same predicted
                                // check: textBase when tappable for a valid id, textSecondary
                                // otherwise.
                                if (data.home.user.id != -1 && data.home.isPredicted()) {
                                    then(
                                        Modifier
                                            .clickable {
                                                onPredictionsClick(data.home.user.id)
                                            }
                                    )
                                } else {
                                    this
                                }
                            },
                        text = data.home.user.profileName,
                        style = Theme.typography.body2.regular.color(color = if (data.home.isPredicted()) Theme.colors.textBase
                            else Theme.colors.textSecondary
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

                Spacer(modifier = Modifier.width(4.dp))

                // filterType is read from each side on its own, so home and away could show
                // different blocks within one row.
                if (data.home.filterType == FilterType.Result) {
                    ResultsContainer(
                        data = data.home.resultStats,
                        sport = sport
                    )
                } else {
                    ScoreContainer(
                        data = data.home.predictionsStats,
                        sport = sport
                    )
                }
            }
        }

        Spacer(modifier = Modifier.width(4.dp))

        // This mirrors the left half. Here the rounded corners are topStart and bottomStart, which
        // again face the centre gap, and the padding is on the start side.
        Box(
            modifier = Modifier
                .weight(1f)
                .clip(
                    when {
                        data.isOnTop -> RoundedCornerShape(12.dp, 0.dp, 0.dp, 0.dp)
                        data.isOnBottom -> RoundedCornerShape(0.dp, 0.dp, 0.dp, 12.dp)
                        data.isSingleItem -> RoundedCornerShape(12.dp, 0.dp, 0.dp, 12.dp)
                        else -> RoundedCornerShape(0f)
                    }
                )
                .background(Theme.colors.backgroundContent)
                .height(28.dp)
                .padding(start = 8.dp)
                .then(
                    if (data.isOnTop) Modifier.padding(top = 6.dp)
                    else Modifier
                )
        ) {
            Row(
                modifier = Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The away half puts its stats first and passes isReverse = true, so the block is
                // laid out mirrored against the home side.
                if (data.away.filterType == FilterType.Result) {
                    ResultsContainer(
                        data = data.away.resultStats,
                        sport = sport, isReverse = true
                    )
                } else {
                    ScoreContainer(
                        data = data.away.predictionsStats,
                        sport = sport, isReverse = true
                    )
                }

                Spacer(modifier = Modifier.width(4.dp))

                if (data.away.user.groups.isCelebrity) {
                    CelebrityItem(
                        modifier = Modifier.weight(1f),
                        userId = data.away.user.id,
                        profileName = data.away.user.profileName,
                        isPredicted = data.away.isPredicted(),
                        isReverse = true,
                        onPredictionsClick = onPredictionsClick
                    )
                } else {
                    // TextAlign.End keeps a short away name next to the avatar on the right,
                    // rather than next to the stats block.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .run {
                                if (data.away.user.id != -1 && data.away.isPredicted()) {
                                    then(
                                        Modifier
                                            .clickable {
                                                onPredictionsClick(data.away.user.id)
                                            }
                                    )
                                } else {
                                    this
                                }
                            },
                        text = data.away.user.profileName,
                        textAlign = TextAlign.End,
                        style = Theme.typography.body2.regular.color(color = if (data.away.isPredicted()) Theme.colors.textBase
                            else Theme.colors.textSecondary
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

                Spacer(modifier = Modifier.width(4.dp))

                // The tap rule matches the home avatar: the away user's id is sent to onUserClick
                // unless it is -1.
                AsyncImage(
                    model = data.away.user.photo,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clip(Theme.shapes.xSmallRadius)
                        .run {
                            if (data.away.user.id != -1) {
                                then(
                                    Modifier.clickable(onClick = {
                                        onUserClick(data.away.user.id)
                                    })
                                )
                            } else {
                                this
                            }
                        }
                )

                // The away marker sits at the far right, the outer edge, and gets isAway = true.
                // Other rows get a 16dp gap in its place.
                if (data.away.user.id.toLong() == myUserId) {
                    MyUserDecorator(isAway = true)
                } else {
                    Spacer(modifier = Modifier.width(16.dp))
                }
            }
        }
    }
}

/**
 * Shows a celebrity name with a fixed badge image. isReverse only swaps the order of the two and
 * the row's arrangement.
 */
@Composable
private fun CelebrityItem(
    modifier: Modifier = Modifier,
    userId: Int,
    profileName: String,
    isPredicted: Boolean,
    isReverse: Boolean = false,
    onPredictionsClick: (Int) -> Unit = {}
) {
    // mod starts from a fresh Modifier, not from the modifier parameter. The caller's modifier
    // (the weight) goes on the Row, and the click handler goes only on the Text, so tapping the
    // badge does nothing.
    val mod = Modifier
        .run {
            if (userId != -1 && isPredicted) {
                then(
                    Modifier.clickable(onClick = {
                        onPredictionsClick(userId)
                    })
                )
            } else {
                this
            }
        }

    // In reverse order the badge comes first, and Arrangement.End pushes the badge-plus-name pair
    // against the right edge, next to the away avatar.
    if (isReverse) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.End
        ) {
            Image(
                modifier = Modifier.size(14.dp).clip(Theme.shapes.mediumRadius),
                painter = painterResource(id = figmaR.drawable.base_celebrity_user),
                contentDescription = null,
            )

            Spacer(modifier = Modifier.width(4.dp))

            // weight(1f, fill = false) lets the name shrink to whatever is left after the 14dp
            // badge and 4dp spacer, then ellipsize. The name never stretches past its own width,
            // so the badge stays right against it instead of being pushed to the far end.
            Text(
                modifier = mod.weight(1f, fill = false),
                text = profileName,
                style = Theme.typography.body2.regular.color(color = if (isPredicted) Theme.colors.textBase
                    else Theme.colors.textSecondary
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    } else {
        // In forward order the name comes first and the badge follows. Arrangement.Start keeps the
        // pair against the home avatar's side.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                modifier = mod.weight(1f, fill = false),
                text = profileName,
                style = Theme.typography.body2.regular.color(color = if (isPredicted) Theme.colors.textBase
                    else Theme.colors.textSecondary
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Spacer(modifier = Modifier.width(4.dp))

            // The badge uses the same size, clip and drawable as in the reverse branch. Only its
            // position differs.
            Image(
                modifier = Modifier.size(14.dp).clip(Theme.shapes.mediumRadius),
                painter = painterResource(id = figmaR.drawable.base_celebrity_user),
                contentDescription = null,
            )
        }
    }
}
