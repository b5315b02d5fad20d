/*
 * Renders the profile header as a lazy list item: the class holds the screen state and six click
 * callbacks, and each invoke passes the state's profile and those callbacks to ProfileHeader.
 */
package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.ixdezo.profile.ui.state.ProfileScreenUiState
import com.ixdezo.profile.ui.views.profile.header.ProfileHeader

internal class ProfileHeaderContent(
    private val profileUiState: ProfileScreenUiState,
    private val onAvatarClick: () -> Unit,
    private val onTeamClick: (Int) -> Unit,
    private val onCreateTeamClick: () -> Unit,
    private val onNationalTeamClick: () -> Unit,
    private val onJoinNationalTeamClick: () -> Unit,
    private val onBuffClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Arguments are positional, so their order must match ProfileHeader's parameters; swapping
        // two same-typed callbacks would still compile but wire the wrong clicks.
        ProfileHeader(
            profileUiState.profile,
            onAvatarClick,
            onTeamClick,
            onCreateTeamClick,
            onNationalTeamClick,
            onJoinNationalTeamClick,
            onBuffClick,
        )
    }
}
