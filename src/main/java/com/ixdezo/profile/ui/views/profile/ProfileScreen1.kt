/*
 * Menu callback object whose invoke takes a MenuState and returns without any effect.
 */
package com.ixdezo.profile.ui.views.profile

import com.ixdezo.profile.ui.state.ProfileScreenUiState

internal object ProfileScreen1 : (ProfileScreenUiState.ProfileUiState.MenuState) -> Unit {
    override fun invoke(it: ProfileScreenUiState.ProfileUiState.MenuState) {
    }
}
