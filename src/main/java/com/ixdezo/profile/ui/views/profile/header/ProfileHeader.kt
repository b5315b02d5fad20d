/*
 * Renders the profile screen header in Compose from a nullable profile state, and shows shimmer
 * placeholders while the state or its user info is still missing. A faint copy of the user photo,
 * masked by a gradient, fills the background behind a column. That column holds the name, the
 * celebrity badge, the description, the creation date, an optional last-seen date, the teams
 * section and the avatar. Some parts depend on the state's subtype: the last-seen line reads only
 * from UserProfileUiState, and buffs come only from MyProfileUiState. Every user action goes to
 * the caller through the lambdas, and the only state held here is the avatar loading flag.
 */
package com.ixdezo.profile.ui.views.profile.header

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.ixdezo.core.resources.common.R as CommonR
import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.core.ui.common.R as UiCommonR
import com.ixdezo.profile.ui.state.ProfileScreenUiState
import com.ixdezo.profile.ui.views.ShimmerContainer
import com.ixdezo.ui.comon.convertToString
import com.ixdezo.ui.compose.components.coil.AsyncImage as AppAsyncImage
import com.ixdezo.ui.compose.extensions.LocalStayInBottomSheet
import com.ixdezo.ui.compose.extensions.badgeAvatarLft
import com.ixdezo.ui.compose.extensions.foregroundVerticalGradient
import com.ixdezo.ui.compose.extensions.shimmer
import com.ixdezo.ui.compose.extensions.windowTopPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.bold
import com.ixdezo.ui.compose.theme.regular

/**
 * A null state draws the full loading skeleton. The click lambdas are passed unchanged to the
 * avatar, HeaderTeamsContainer or HeaderBuffsContainer.
 */
@Composable
fun ProfileHeader(
    state: ProfileScreenUiState.ProfileUiState?,
    onAvatarClick: () -> Unit,
    onTeamClick: (Int) -> Unit,
    onCreateTeamClick: () -> Unit,
    onNationalTeamClick: () -> Unit,
    onJoinNationalTeamClick: () -> Unit,
    onBuffClick: () -> Unit
) {
    // Reading userInfo once into a local lets the later null checks smart-cast it. The name row at
    // 118 reads the same value again through state?.userInfo.
    val userInfo = state?.userInfo

    Box(Modifier.fillMaxWidth()) {
        // Top corners are rounded to 8.dp only when LocalStayInBottomSheet is true, and are square
        // otherwise. Bottom corners are always 8.dp.
        val stayInBottomSheet = LocalStayInBottomSheet.current
        val topCorners = if (stayInBottomSheet) 8.dp else 0.dp
        val shape = RoundedCornerShape(
            topStart = topCorners,
            topEnd = topCorners,
            bottomEnd = 8.dp,
            bottomStart = 8.dp
        )
        // The background photo is drawn only once userInfo exists, at 10% opacity. matchParentSize
        // makes it take the Box size set by the Column instead of setting that size itself. The
        // gradient's colour list ends in backgroundContent after two transparent stops.
        userInfo?.let {
            AsyncImage(
                model = it.photo,
                placeholder = painterResource(CommonR.drawable.icon_user_placeholder),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
                alpha = 0.1f,
                modifier = Modifier
                    .matchParentSize()
                    .clip(shape)
                    .foregroundVerticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Transparent,
                            Theme.colors.backgroundContent
                        )
                    )
            )
        }
        // windowTopPadding plus the app_bar_height spacer below push the visible content down past
        // the window top and the app bar height.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .windowTopPadding()
                .padding(bottom = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(UiCommonR.dimen.app_bar_height)))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            ) {
                // weight(1f) gives the text column all the row width left after the 16.dp spacer
                // and the 80.dp avatar.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .weight(1f)
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // fill = false lets a long name shrink and ellipsize after two lines, so
                        // the celebrity badge stays visible. A short name keeps its natural width,
                        // so the badge sits right after it.
                        state?.userInfo?.let {
                            Text(
                                text = it.profileName,
                                style = Theme.typography.h6.bold,
                                color = Theme.colors.textBase,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                modifier = Modifier.weight(1f, fill = false)
                            )
                            if (it.groups.isCelebrity) {
                                Image(
                                    painter = painterResource(id = FigmaR.drawable.base_celebrity_user),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(start = 4.dp)
                                        .size(20.dp)
                                        .clip(Theme.shapes.mediumRadius)
                                )
                            }
                        } ?: kotlin.run {
                            // This branch runs only when userInfo is null, because the let block
                            // ends in an if statement and yields Unit otherwise.
                            ShimmerContainer(height = 20.dp)
                        }
                    }
                    // A missing description or createdAt is skipped with no placeholder. Only a
                    // fully null userInfo shows the two shimmer bars of 14.dp and 12.dp.
                    if (userInfo != null) {
                        userInfo.description?.let { description ->
                            Text(
                                text = description,
                                style = Theme.typography.body2.regular,
                                color = Theme.colors.textSecondary,
                                modifier = Modifier.padding(top = 8.dp)
                            )
                        }
                        // The creation date is formatted with the pattern "dd.MM.yyyy" and
                        // inserted into the profile_created_at string.
                        userInfo.createdAt?.let { date ->
                            Text(
                                text = stringResource(
                                    id = StringsR.string.profile_created_at,
                                    date.convertToString("dd.MM.yyyy", LocalContext.current)
                                ),
                                style = Theme.typography.caption.regular,
                                color = Theme.colors.textSecondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                modifier = Modifier.padding(top = 8.dp)
                            )
                        }
                    } else {
                        // These two bars stand in for the description and date lines. Their
                        // heights roughly follow the body2 and caption text they replace.
                        ShimmerContainer(
                            height = 14.dp,
                            modifier = Modifier
                                .padding(top = 8.dp)
                        )
                        ShimmerContainer(
                            height = 12.dp,
                            modifier = Modifier
                                .padding(top = 12.dp)
                        )
                    }

                    (state as? ProfileScreenUiState.UserProfileUiState)?.lastSeenDate?.let { date ->
                        Text(
                            text = stringResource(
                                id = StringsR.string.profile_last_seen,
                                date.convertToString("dd.MM.yyyy", LocalContext.current)
                            ),
                            style = Theme.typography.caption.regular,
                            color = Theme.colors.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }
                    // HeaderTeamsContainer gets the possibly-null state directly, so its own
                    // loading display is decided inside it. It sits 16.dp below the last-seen line
                    // or the date.
                    HeaderTeamsContainer(
                        state = state,
                        onTeamClick = onTeamClick,
                        onCreateTeamClick = onCreateTeamClick,
                        onNationalTeamClick = onNationalTeamClick,
                        onJoinNationalTeamClick = onJoinNationalTeamClick,
                        modifier = Modifier
                            .padding(top = 16.dp)
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                // Clipping the 80.dp box to xLargeRadius also clips the shimmer drawn inside it to
                // the avatar shape.
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .clip(Theme.shapes.xLargeRadius)
                ) {
                    // remember has no key, so the flag keeps its first value across recompositions
                    // until the image callbacks change it. Example: on the first composition state
                    // is null, the flag is true and the shimmer shows. When userInfo arrives, the
                    // check at 234 already fails on userInfo == null, so the shimmer disappears
                    // before the photo finishes loading.
                    val isLoading = remember { mutableStateOf(state?.userInfo == null) }
                    userInfo?.let {
                        val sizeModifier = Modifier
                            .size(80.dp)
                            .clip(Theme.shapes.xLargeRadius)
                        // Only a profile with isLookingTeam gets the badgeAvatarLft decoration on
                        // top of the size-and-clip modifier.
                        val baseModifier = if (it.isLookingTeam) {
                            sizeModifier.then(sizeModifier.badgeAvatarLft())
                        } else {
                            sizeModifier
                        }
                        // The loading, success and error callbacks keep isLoading in step with the
                        // request. An error also clears the flag, so a failed photo leaves the
                        // placeholder and no endless shimmer. FillBounds stretches the image to
                        // the 80.dp square without keeping its aspect ratio.
                        AsyncImage(
                            model = it.photo,
                            contentDescription = null,
                            modifier = baseModifier.clickable(onClick = onAvatarClick),
                            placeholder = painterResource(AppAsyncImage.Placeholder.Avatar.drawableId),
                            alignment = Alignment.TopStart,
                            onLoading = {
                                isLoading.value = true
                            },
                            onSuccess = {
                                isLoading.value = false
                            },
                            onError = {
                                isLoading.value = false
                            },
                            contentScale = ContentScale.FillBounds
                        )
                    }
                    // Shimmer stands in for the avatar until profile data arrives
                    if (isLoading.value && userInfo == null) {
                        // The shimmer has the same 80.dp size as the avatar and is composed after
                        // it, so it covers the avatar area.
                        Box(modifier = Modifier
                            .size(80.dp)
                            .shimmer())
                    }
                }
            }
            // Buffs show only on the user's own profile. They also need a non-null
            // personalBuffsViewStates with either a buff or showButtonActivate set. Otherwise
            // nothing is added, including the 16.dp top padding.
            if (state is ProfileScreenUiState.MyProfileUiState) {
                state.personalBuffsViewStates?.let { buffState ->
                    if (buffState.buff != null || buffState.showButtonActivate) {
                        HeaderBuffsContainer(
                            personalBuffs = buffState,
                            onBuffClick = onBuffClick,
                            modifier = Modifier.padding(top = 16.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview passes a null state, so it shows only the loading skeleton.
 */
@Composable
@Preview(showBackground = true)
private fun ProfileHeaderPreview() {
    // Theme wraps the call because ProfileHeader reads Theme.colors, Theme.typography and
    // Theme.shapes.
    Theme {
        ProfileHeader(
            state = null,
            onAvatarClick = {},
            onTeamClick = {},
            onCreateTeamClick = {},
            onNationalTeamClick = {},
            onJoinNationalTeamClick = {},
            onBuffClick = {}
        )
    }
}
