/*
 * Draws a collapsing header for a challenge screen: a tall expanded block with a faint backdrop
 * image, a main image, the name and the level, plus a slim navigation bar layered over it. Both
 * parts read the same TopAppBarScrollBehavior, whose collapsedFraction fades the expanded block
 * out and, from 0.7 upward, tells the bar to show the challenge name. A null header or missing
 * fields render shimmer placeholders instead of content, and a NotActive status greys the images
 * and text out. The preview renders the loading state with header = null.
 */
package com.ixdezo.challenges.ui.challenge_widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import coil.compose.AsyncImage

import com.ixdezo.challenges.extension.greyScale
import com.ixdezo.challenges.model.ChallengeData
import com.ixdezo.challenges.model.ChallengesData
import com.ixdezo.challenges.model.ChallengesDataDetails
import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.buttons.BaseIconButton
import com.ixdezo.ui.compose.components.layout.CollapsedContainer
import com.ixdezo.ui.compose.extensions.conditional
import com.ixdezo.ui.compose.extensions.foregroundVerticalGradient
import com.ixdezo.ui.compose.extensions.shimmer
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.drukCyrBoldItalic
import com.ixdezo.ui.compose.theme.drukCyrHeavyItalic

/**
 * The default behavior is built from its own remembered state, so the header only collapses when
 * the caller passes the same behavior it attaches to the scrolling content; otherwise
 * collapsedFraction stays at its starting value. The expanded block and the bar are siblings in
 * one Box, and the bar is drawn on top because it comes later and has zIndex 2.
 */
@Composable
fun ChallengesHeader(
    header: ChallengeData.Header?,
    modifier: Modifier = Modifier,
    behavior: TopAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState()),
    onInfoClick: () -> Unit = {},
) {
    Box(modifier = modifier) {
        // Opacity falls as the bar collapses: a collapsedFraction of 0.25 gives alpha 0.75, and a
        // fully collapsed header (1.0) gives 0, so the block is invisible even while it still
        // takes space. contentHeight matches the 368.dp of the inner Box.
        CollapsedContainer(
            modifier = Modifier.alpha(1 - behavior.state.collapsedFraction),
            contentHeight = 368.dp,
            scrollBehavior = behavior,
        ) {
            // Every read below goes through a safe call, so a null header or challenge takes the
            // placeholder branches rather than failing.
            val challenge = header?.challenge
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(368.dp),
            ) {
                // The backdrop is left out only for the Overall type. A null challenge has a null
                // type, which is not Overall, so the backdrop is still drawn, with a null model.
                if (challenge?.type != ChallengesDataDetails.Type.Overall) {
                    // The backdrop is the same image as the main one at 10% opacity. Its gradient
                    // runs from transparent into the background color so its lower edge blends
                    // into the page.
                    AsyncImage(
                        model = challenge?.img,
                        contentDescription = null,
                        modifier = Modifier
                            .matchParentSize()
                            .foregroundVerticalGradient(
                                listOf(
                                    Color.Transparent,
                                    Color.Transparent,
                                    Theme.colors.backgroundBase,
                                ),
                            )
                            .conditional(
                                challenge?.status == ChallengesData.Status.NotActive,
                                Modifier.greyScale(),
                            )
                            .clip(Theme.shapes.smallRadius),
                        contentScale = ContentScale.Crop,
                        alpha = 0.1f,
                    )
                }

                // The whole column is greyscaled for NotActive challenges, not just the image.
                // statusBarsPadding keeps the content below the status bar while the Box behind it
                // extends under it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .conditional(
                            condition = challenge?.status == ChallengesData.Status.NotActive,
                            modifier = Modifier.greyScale(),
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.height(6.dp))

                    // weight(1f) lets the main image take whatever height the 368.dp column has
                    // left after the spacers and text.
                    AsyncImage(
                        model = challenge?.img,
                        contentDescription = null,
                        modifier = Modifier
                            .then(
                                if (challenge?.img == null) {
                                    // With no image URL, a 240.dp circular shimmer stands in as a
                                    // loading placeholder.
                                    Modifier.size(240.dp).shimmer(CircleShape)
                                } else {
                                    // With a URL, no size is forced, so the image is sized by its
                                    // weight and its own content.
                                    Modifier
                                },
                            )
                            .weight(1f),
                    )

                    Spacer(Modifier.height(8.dp))

                    // A present name is upper-cased and limited to two lines, ending in an
                    // ellipsis. A null name shows a 60.dp rounded shimmer bar instead.
                    challenge?.name
                        ?.let { name ->
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                text = name.uppercase(),
                                style = Theme.typography.h2.drukCyrHeavyItalic.color(Theme.colors.textBase),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                        }
                        ?: Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 36.dp)
                                .clip(Theme.shapes.xLargeRadius)
                                .size(60.dp)
                                .shimmer(),
                        )

                    // The level line is hidden whenever an unavailabilityReason is set. Unlike the
                    // name, a null or empty levelString shows nothing at all, with no shimmer
                    // placeholder.
                    if (header?.unavailabilityReason == null) {
                        header?.levelString
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { levelName ->
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = levelName.uppercase(),
                                    style = Theme.typography.subtitle1.drukCyrBoldItalic.color(Theme.colors.textSecondary),
                                    textAlign = TextAlign.Center,
                                )
                            }
                    }
                    Spacer(Modifier.height(8.dp))
                }
            }
        }

        // Collapsed header
        CollapsedHeader(
            header = header,
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(2f)
                .statusBarsPadding(),
            onInfoClick = onInfoClick,
            isCollapsed = behavior.state.collapsedFraction >= 0.7f,
        )
    }
}

/**
 * The title fades and scales in only while isCollapsed is true. The info button is always shown,
 * so onInfoClick works in both the expanded and collapsed states.
 */
@Composable
fun CollapsedHeader(
    header: ChallengeData.Header?,
    modifier: Modifier = Modifier,
    onInfoClick: () -> Unit = {},
    isCollapsed: Boolean = false,
) {
    Box(modifier = modifier) {
        NavigationBar(
            title = {
                AnimatedVisibility(
                    visible = isCollapsed,
                    enter = fadeIn() + scaleIn(),
                    exit = scaleOut() + fadeOut(),
                ) {
                    // A missing header, challenge or name gives an empty title rather than a
                    // placeholder.
                    Text(
                        text = header?.challenge?.name?.uppercase().orEmpty(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            },
            actions = {
                BaseIconButton(resId = R.drawable.system_info, onClick = onInfoClick)
            },
        )
    }
}


/**
 * With a null header, the preview shows every shimmer placeholder and the default, uncollapsed
 * scroll state.
 */
@Preview
@Composable
private fun PreviewHeader() {
    Theme {
        ChallengesHeader(
            header = null,
        )
    }
}
