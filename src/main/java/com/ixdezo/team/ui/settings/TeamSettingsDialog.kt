/*
 * Hosts the team settings screen in a full-screen dialog. A ComposeView renders TeamSettingsScreen
 * with the ViewModel's team and save state, and forwards each edit and the save to
 * TeamSettingsViewModel. The dialog dismisses itself once the save state becomes a success.
 */
package com.ixdezo.team.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixdezo.common.result.Result
import com.ixdezo.ui.compose.theme.Theme
import dagger.hilt.android.AndroidEntryPoint

/** The team settings screen over the team's page (its menu's Team settings); closes once saved. */
@AndroidEntryPoint
class TeamSettingsDialog : Hilt_TeamSettingsDialog() {

    private val viewModel: TeamSettingsViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // Sized in onStart, when the dialog's window exists; both width and height match the
        // parent.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Theme {
                    val myTeam by viewModel.myTeam.collectAsStateWithLifecycle()
                    val saveState by viewModel.saveState.collectAsStateWithLifecycle()
                    // Reruns on every save state change; only Success closes the dialog, so
                    // Loading and Error keep it open.
                    LaunchedEffect(saveState) { if (saveState is Result.Success) dismiss() }
                    TeamSettingsScreen(
                        myTeam = myTeam,
                        saveState = saveState,
                        onNameChange = viewModel::onNameChange,
                        onImageClick = {},
                        onChangeImageClick = {},
                        onLocaleChange = viewModel::onLocaleChange,
                        onLookingForPlayersChange = viewModel::onLookingForPlayersChange,
                        onPredictionsViewSettingsChange = viewModel::onPredictionsViewSettingsChange,
                        onSaveClick = viewModel::save,
                        onErrorDismiss = viewModel::dismissError,
                    )
                }
            }
        }
}
