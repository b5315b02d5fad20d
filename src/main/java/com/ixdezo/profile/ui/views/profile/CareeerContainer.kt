/*
 * Builds a profile "career" section: a title over a two-by-two grid of sport cards for Soccer,
 * Hockey, Basketball and Tennis. CareerContainer takes a nullable map of per-sport state, and each
 * card reads only its own entry, so a sport missing from the map shows just its name and fallback
 * icon. CareerItem chooses the tap action, label, image and tint for one card. Only the Tennis
 * card also shows an invitations badge, a rating line or a gender prompt, and only it can route a
 * tap to the gender-choice callback.
 */
package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ixdezo.core.resources.figma.R as figmaRes
import com.ixdezo.core.resources.strings.R.string as strings
import com.ixdezo.model.Gender
import com.ixdezo.model.Sport
import com.ixdezo.profile.ui.state.CareerUiState
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.compose.components.cards.CardWithShimmer
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular
import com.ixdezo.ui.compose.theme.getSemiBold

@Composable
fun CareerContainer(
    modifier: Modifier = Modifier,
    career: Map<Sport, CareerUiState>?,
    isRefreshing: Boolean,
    onClick: (sport: Sport) -> Unit,
    onChooseGenderClick: () -> Unit
) {
    // One flag drives all four cards, so every card shimmers while the map is still null or a
    // refresh runs, even cards that already have data.
    val isShowShimmer = career == null || isRefreshing
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(strings.career_title),
            color = Theme.colors.textBase,
            style = Theme.typography.subtitle1.getSemiBold()
        )
        // Each row holds two cards that use weight(1f), so each card takes half the row's width
        // after the 8dp gap.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each per-sport lambda is remembered with onClick as the key, so the card gets a new
            // lambda only when the parent callback changes.
            CareerItem(
                sport = Sport.Soccer,
                state = career?.get(Sport.Soccer),
                isShowShimmer = isShowShimmer,
                onClick = remember(onClick) { { onClick(Sport.Soccer) } })
            CareerItem(
                sport = Sport.Hockey,
                state = career?.get(Sport.Hockey),
                isShowShimmer = isShowShimmer,
                onClick = remember(onClick) { { onClick(Sport.Hockey) } })
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            CareerItem(
                sport = Sport.Basketball,
                state = career?.get(Sport.Basketball),
                isShowShimmer = isShowShimmer,
                onClick = remember(onClick) { { onClick(Sport.Basketball) } })
            // Only this card is given onChooseGenderClick. The other cards keep the empty default,
            // which cardClick never picks because their state is not CareerUiState.Tennis.
            CareerItem(
                sport = Sport.Tennis,
                state = career?.get(Sport.Tennis),
                isShowShimmer = isShowShimmer,
                onClick = remember(onClick) { { onClick(Sport.Tennis) } },
                onChooseGenderClick = onChooseGenderClick
            )
        }
    }
}

/**
 * Declared on RowScope so the card can use weight(1f) and share its row evenly. The state is
 * nullable, and null gives a card with no tint, no remote image and no Tennis extras.
 */
@Composable
private fun RowScope.CareerItem(
    sport: Sport,
    state: CareerUiState?,
    isShowShimmer: Boolean,
    onClick: () -> Unit,
    onChooseGenderClick: () -> Unit = {}
) {
    // For the Tennis card a tap opens gender selection while choosing a gender
    // is enabled; otherwise the card calls onClick.
    val cardClick = remember(state) {
        // The choice is recomputed only when state changes. Example: a Tennis state with
        // isChooseGenderEnabled() true sends taps to onChooseGenderClick, and any other state
        // sends them to onClick.
        when {
            state is CareerUiState.Tennis && state.isChooseGenderEnabled() -> onChooseGenderClick
            else -> onClick
        }
    }

    // The card has a fixed height of 92dp, and the click modifier is attached even while the
    // shimmer shows.
    CardWithShimmer(
        isLoading = isShowShimmer,
        modifier = Modifier
            .weight(1f)
            .height(92.dp)
            .clickable(onClick = cardClick),
    ) {
        // Sports outside the four handled here fall back to the soccer label.
        val sportName = when (sport) {
            Sport.Soccer -> strings.common_sports_1
            Sport.Hockey -> strings.common_sports_2
            Sport.Basketball -> strings.common_sports_5
            Sport.Tennis -> strings.common_sports_3
            else -> strings.common_sports_1
        }
        // Sports outside the four handled here also fall back to the soccer icon.
        val icon = when (sport) {
            Sport.Soccer -> figmaRes.drawable.sports_soccer_ball
            Sport.Hockey -> figmaRes.drawable.sports_hockey_assist
            Sport.Basketball -> figmaRes.drawable.sports_basketball_ball
            Sport.Tennis -> figmaRes.drawable.sports_tennis_serve
            else -> figmaRes.drawable.sports_soccer_ball
        }
        // The colour is read here, during composition, so the draw lambda below can use it as a
        // plain value.
        val backgroundColor = Theme.colors.backgroundContent
        Box(modifier = Modifier.fillMaxSize()) {
            // Sport tint behind the image, card background fading over it.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .drawWithContent {
                        // This is drawn before drawContent(), so the tint sits behind the image.
                        // It is a gradient at 16% alpha from transparent at the top centre to the
                        // state's colour at the bottom-right corner. With no state or no colour,
                        // nothing is drawn.
                        state?.backgroundColor?.let { color ->
                            drawRect(
                                alpha = 0.16f,
                                brush = Brush.linearGradient(
                                    colors = listOf(
                                        Color.Transparent,
                                        Color(color),
                                    ),
                                    start = this.center.copy(y = 0f),
                                    end = Offset(this.size.width, this.size.height),
                                ),
                            )
                        }
                        drawContent()
                        // This is drawn after the content, so it lies over the image. The brush
                        // sets no start or end, so it runs from the top-left in the card
                        // background colour to transparent toward the bottom-right.
                        drawRect(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    backgroundColor,
                                    Color.Transparent,
                                ),
                            ),
                        )
                    }
            ) {
                // Both image branches share a 100dp box aligned to the top end and shifted 24dp
                // right and 4dp down, so the picture reaches past the card's right edge.
                val contentModifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(100.dp)
                    .offset(x = 24.dp, y = 4.dp)
                // A remote image is used only when img is neither null nor empty. Otherwise the
                // local sport icon is cropped, aligned to the top-start and tinted in the disabled
                // icon colour.
                if (state?.img.isNullOrEmpty().not()) {
                    AsyncImage(
                        model = state?.img,
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = contentModifier
                    )
                } else {
                    Image(
                        painter = painterResource(icon),
                        modifier = contentModifier,
                        contentDescription = null,
                        alignment = Alignment.TopStart,
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(Theme.colors.iconDisabled),
                    )
                }
            }
            // This row is declared after the image box inside the same Box, so the label draws on
            // top of the image at 12dp from the top-left.
            Row(
                modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(sportName),
                    color = Theme.colors.textSecondary,
                    style = Theme.typography.caption.getSemiBold()
                )
                (state as? CareerUiState.Tennis)?.invitationsCount?.let { invitationsCount ->
                    if (invitationsCount > 0) {
                        // The badge appears only for a Tennis state with invitationsCount above
                        // zero, so a count of 0 or null shows nothing.
                        Badge(
                            containerColor = Theme.colors.iconAccent
                        ) {
                            Text(
                                text = invitationsCount.toString(),
                                color = Theme.colors.textInverse,
                                style = Theme.typography.overline.getRegular()
                            )
                        }
                    }
                }
            }
            // Tennis only: the rating with an ATP/WTA label once rating and gender
            // are known, otherwise a "choose gender" prompt when that is enabled.
            if (sport == Sport.Tennis && state is CareerUiState.Tennis) {
                // A single bottom-start placement is shared by whichever Tennis line is shown
                // below.
                val modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 12.dp, bottom = 12.dp)
                // Both a rating and a gender other than None are needed. Example: a rating with
                // Gender.Male shows the formatted rating above the ATP label.
                if (state.rating != null && state.gender != Gender.None) {
                    Column(
                        modifier = modifier,
                        verticalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        // The rating text comes from the format extension, which is called with
                        // ',' as its argument.
                        Text(
                            text = state.rating.format(','),
                            color = Theme.colors.textBase,
                            style = Theme.typography.h5.getRegular()
                        )
                        Text(
                            text = stringResource(
                                when (state.gender) {
                                    // Male maps to the ATP label and Female to the WTA label.
                                    Gender.Male -> strings.tennis_ranking_atp_label
                                    Gender.Female -> strings.tennis_ranking_wta_label
                                    else -> -1
                                }
                            ),
                            color = Theme.colors.textBase,
                            style = Theme.typography.overline.getRegular()
                        )
                    }
                } else if (state.isChooseGenderEnabled()) {
                    // The prompt shows only when the rating line cannot be shown and gender choice
                    // is enabled. In that same state cardClick sends the tap to
                    // onChooseGenderClick, so the text and the tap action match.
                    Text(
                        modifier = modifier,
                        text = stringResource(strings.common_action_choose_gender),
                        color = Theme.colors.textAccent,
                        style = Theme.typography.overline.getSemiBold()
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun ProfileScreenPreview() {
    // The preview renders only an empty Theme, so no career card appears in it.
    Theme { }
}
