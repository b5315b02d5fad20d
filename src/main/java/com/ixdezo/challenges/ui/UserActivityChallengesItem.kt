/*
 * Draws a fixed-height, clickable banner card for user activity challenges, driven only by a level
 * count and a click callback. The count decides two things: a nonzero value adds an accent-colored
 * shadow around the card, and a positive value adds a pluralized badge beside the title. The
 * image, the title, the caption and the action text don't depend on the count.
 */
package com.ixdezo.challenges.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.ixdezo.challenges.R
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.ui.compose.components.cards.Card
import com.ixdezo.ui.compose.extensions.shadow
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

/**
 * Holds no state of its own: each recomposition rebuilds the card from challengeLevelsCount, and
 * taps go straight to onClick.
 */
@Composable
fun UserActivityChallengesItem(
    modifier: Modifier = Modifier,
    challengeLevelsCount: Int,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The outer padding comes before height, so the card body is 96dp
    // tall and takes 96 + 12 + 8 = 116dp of vertical space overall. Clickable comes after the
    // padding, so taps on that margin do nothing.
    Card(
        modifier = modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp)
            .height(96.dp)
            .fillMaxWidth()
            .let {
                if (challengeLevelsCount != 0) {
                    // The shadow is added ahead of clip, and clip only shapes what comes after it,
                    // so the shadow is not cut to the rounded shape.
                    it.then(
                        Modifier.shadow(
                            color = Theme.colors.textAccent,
                            borderRadius = 12.dp,
                            blurRadius = 12.dp,
                        )
                    )
                } else {
                    it
                }
            }
            .clip(Theme.shapes.mediumRadius)
            .clickable { onClick() },
    ) {
        // Coil accepts a drawable resource id as its model. A null contentDescription leaves the
        // image out of accessibility reading.
        AsyncImage(
            model = R.drawable.img_user_tournament_activity,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            alignment = Alignment.CenterEnd,
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 12.dp, top = 12.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(
                        id = StringsR.string.challenge_banner_title,
                    ),
                    color = Theme.colors.textBase,
                    style = Theme.typography.subtitle1.semiBold,
                )
                if (challengeLevelsCount > 0) {
                    // The count is passed twice: once to pick the plural form and once as the
                    // format argument. In English, a count of 3 picks the "other" form with 3
                    // filled in.
                    Text(
                        modifier = Modifier
                            .background(
                                color = Theme.colors.buttonPrimaryBackground,
                                shape = Theme.shapes.xSmallRadius,
                            )
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        text = pluralStringResource(
                            id = StringsR.plurals.challenges_banner_waiting_penalties_hint,
                            challengeLevelsCount,
                            challengeLevelsCount,
                        ),
                        color = Theme.colors.buttonPrimaryForeground,
                        style = Theme.typography.overline.regular,
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = StringsR.string.challenge_banner_no_penalties),
                color = Theme.colors.textSecondary,
                style = Theme.typography.caption.regular,
            )
            // Takes all height left in the column, which pushes the action text to the bottom edge
            // of the card.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = StringsR.string.challenge_banner_action),
                color = Theme.colors.textAccent,
                style = Theme.typography.caption.semiBold,
            )
        }
    }
}
