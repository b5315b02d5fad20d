package com.ixdezo.settings.ui.screen.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.profile.usecases.GetProfileFlowUseCase
import com.ixdezo.settings.ui.state.SettingsState
import com.ixdezo.usecases.media.GetMediaLinksUseCase
import com.ixdezo.usecases.media.LoadMediaLinksUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The settings root: loaded once both the own profile and the media links are known. */
@HiltViewModel
class SettingsScreenViewModel @Inject constructor(
    getProfileFlowUseCase: GetProfileFlowUseCase,
    getMediaLinksUseCase: GetMediaLinksUseCase,
    loadMediaLinksUseCase: LoadMediaLinksUseCase,
) : ViewModel() {

    init {
        // the link rows need the app's documents; nothing else loads them
        viewModelScope.launch { runCatching { loadMediaLinksUseCase() } }
    }

    val settingsState: StateFlow<SettingsState> =
        combine(getProfileFlowUseCase(), getMediaLinksUseCase()) { profile, links ->
            SettingsState.Loaded(photo = profile.user.photo, mediaLinks = links)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, SettingsState.Loading)
}
