/*
 * Builds the career row from a separately passed profile, taking only the refresh flag from the
 * screen state. It forwards sport taps and the gender-choice action.
 */
package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdezo.model.Sport
import com.ixdezo.profile.ui.state.ProfileScreenUiState

@Composable
fun LazyItemScope.CareerItem(
    profile: ProfileScreenUiState.ProfileUiState?,
    profileUiState: ProfileScreenUiState,
    onCareerClick: (Sport) -> Unit,
    onChooseGenderClick: () -> Unit,
) {
    CareerContainer(
        modifier = Modifier.padding(top = 16.dp),
        career = profile?.career,
        isRefreshing = profileUiState.isRefreshing,
        onClick = onCareerClick,
        onChooseGenderClick = onChooseGenderClick
    )
}
