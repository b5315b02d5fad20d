/*
 * Draws a challenge screen's header, which switches between an expanded and a compact look as the
 * top app bar collapses. The one composable reads the collapsedFraction of the given scroll
 * behavior. Below 0.7 it shows a large image, the uppercase name and the level text, plus a faint
 * cropped backdrop for challenges that are not Overall. Above 0.7 it shows a small one-line image
 * and name with the level below. The close text and the info icon stay in the top corners in both
 * cases and report taps through the two callbacks. NotActive challenges are drawn in greyscale.
 */
package com.ixdezo.challenges.ui.challenge.items

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.ui.compose.extensions.conditional
import com.ixdezo.ui.compose.extensions.foregroundVerticalGradient
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.drukCyrBoldItalic
import com.ixdezo.ui.compose.theme.drukCyrHeavyItalic
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

import com.ixdezo.challenges.extension.greyScale
import com.ixdezo.challenges.model.ChallengeData
import com.ixdezo.challenges.model.ChallengesData
import com.ixdezo.challenges.model.ChallengesDataDetails

/**
 * The collapsedFraction of scrollBehavior runs from 0 when expanded to 1 when fully collapsed, and
 * it is the only input that picks which layout is composed.
 */
@Composable
internal fun HeaderItem(
    header: ChallengeData.Header,
    scrollBehavior: TopAppBarScrollBehavior,
    onClose: () -> Unit,
    onInfoClick: (challengeId: Int) -> Unit,
) {
    // Box stacks its children in the order they are declared, each at TopStart unless it sets its
    // own alignment, as the info icon does; later children draw over earlier ones.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp)
                .clickable { onClose() },
            text = stringResource(id = StringsR.string.common_close),
            style = Theme.typography.body1.regular.color(
                color = Theme.colors.textAccent
            ),
        )

        // This is pinned to the top-right corner through align, and a tap passes
        // header.challenge.id to onInfoClick.
        Icon(
            painter = painterResource(id = FigmaR.drawable.system_info),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 24.dp, end = 16.dp)
                .size(20.dp)
                .align(Alignment.TopEnd)
                .clickable {
                    onInfoClick(header.challenge.id)
                },
            tint = Theme.colors.iconSecondary,
        )

        // Overall challenges get no backdrop; every other type gets the faded image behind the
        // header.
        if (header.challenge.type != ChallengesDataDetails.Type.Overall) {
            // matchParentSize sizes this to the Box after the other children are measured, so the
            // backdrop never makes the header taller. It uses the same threshold as the expanded
            // column, so both scale in and out together.
            AnimatedVisibility(
                modifier = Modifier
                    .matchParentSize()
                    .clip(Theme.shapes.smallRadius),
                visible = scrollBehavior.state.collapsedFraction < 0.7,
                enter = scaleIn(),
                exit = scaleOut(),
            ) {
                // Going by the list, the first two gradient stops are transparent and only the
                // last one is backgroundBase. With alpha 0.1, the cropped image is a faint texture
                // that blends into the background towards the bottom.
                AsyncImage(
                    modifier = Modifier
                        .matchParentSize()
                        .foregroundVerticalGradient(
                            listOf(Color.Transparent, Color.Transparent, Theme.colors.backgroundBase),
                        )
                        .conditional(
                            header.challenge.status == ChallengesData.Status.NotActive,
                            Modifier.greyScale()
                        ),
                    model = header.challenge.img,
                    alpha = 0.1f,
                    contentScale = ContentScale.Crop,
                    contentDescription = null,
                )
            }
        }

        // The check is a strict < 0.7 and the compact block needs > 0.7. At exactly 0.7 neither
        // this column nor the compact block is composed.
        AnimatedVisibility(
            visible = scrollBehavior.state.collapsedFraction < 0.7,
            enter = scaleIn(),
            exit = scaleOut(),
        ) {
            // The greyscale modifier applies to the whole column, so the image and both texts are
            // desaturated together for NotActive challenges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .conditional(
                        header.challenge.status == ChallengesData.Status.NotActive,
                        Modifier.greyScale()
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(24.dp))

                AsyncImage(
                    modifier = Modifier.size(240.dp),
                    model = header.challenge.img,
                    contentDescription = null,
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The name is uppercased for the display face and wraps to at most two lines
                // before it is ellipsized.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = header.challenge.name.uppercase(),
                    style = Theme.typography.h2.drukCyrHeavyItalic.color(
                        color = Theme.colors.textBase
                    ),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                // The level line is hidden when an unavailabilityReason is present or when
                // levelString is empty.
                if (header.unavailabilityReason == null && header.levelString.isNotEmpty()) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = header.levelString,
                        style = Theme.typography.subtitle1.drukCyrBoldItalic.color(
                            color = Theme.colors.textSecondary,
                        ),
                        textAlign = TextAlign.Center,
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
            }
        }
        // This is a plain if with no animation, so the compact block appears at once. For example,
        // at a fraction of 0.8 it is composed while the expanded parts above play their scaleOut.
        if (scrollBehavior.state.collapsedFraction > 0.7) {
            Spacer(modifier = Modifier.height(20.dp))
            // The side padding of 88dp and 40dp keeps the centered compact title away from the
            // edges where the close text and info icon sit.
            Column(
                modifier = Modifier
                    .padding(start = 88.dp, top = 20.dp, end = 40.dp)
                    .fillMaxWidth()
                    .height(40.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // A 16dp copy of the same challenge image serves as an inline icon before the
                    // name.
                    AsyncImage(
                        modifier = Modifier
                            .size(16.dp)
                            .clip(Theme.shapes.smallRadius),
                        model = header.challenge.img,
                        contentDescription = null,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = header.challenge.name,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Theme.typography.subtitle1.semiBold.color(color = Theme.colors.textBase),
                    )
                }
                // Unlike the expanded view, this line does not check unavailabilityReason and is
                // drawn even when levelString is empty.
                Text(
                    text = header.levelString,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Theme.typography.overline.regular.color(color = Theme.colors.textSecondary),
                )
            }
        }
    }
}
