/*
 * Draws the settings form from a TeamSettingsState and reports each edit through callbacks,
 * holding no state itself. The header row is always drawn, but the form below it appears only once
 * myTeam and its editable state exist. The save result dialogs are drawn outside the column, so
 * they show either way. Every field shows the edited value, not the saved one.
 */
package com.ixdezo.team.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdezo.common.result.Result
import com.ixdezo.core.resources.strings.R
import com.ixdezo.team.model.PredictionsViewSettings
import com.ixdezo.team.model.settings.TeamSettingsState
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.components.textfield.BaseTextField
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

/**
 * The captain's team settings: Cancel and Save above the team's photo, its name, whether it looks
 * for players and who sees the members' predictions. A save the server refuses shows its error.
 */
@Composable
fun TeamSettingsScreen(
    myTeam: TeamSettingsState?,
    saveState: Result<Unit>?,
    onNameChange: (String) -> Unit,
    onImageClick: (String) -> Unit,
    onChangeImageClick: () -> Unit,
    onLocaleChange: (String) -> Unit,
    onLookingForPlayersChange: (Boolean) -> Unit,
    onPredictionsViewSettingsChange: (PredictionsViewSettings) -> Unit,
    onSaveClick: () -> Unit,
    onErrorDismiss: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(Theme.colors.backgroundBase).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
            TeamSettingsScreenLambdas.cancelButton()
            Text(
                text = stringResource(R.string.common_team_settings),
                color = Theme.colors.textBase,
                style = Theme.typography.subtitle1.semiBold,
            )
            // Built from myTeam and onSaveClick, and drawn even while myTeam is null.
            with(SaveButtonContent(myTeam, onSaveClick)) { Content() }
        }
        // Leaves only the column when there is no team yet, so the header stays and the dialogs
        // below still run.
        val editable = myTeam?.teamSettingsEditableState ?: return@Column
        Spacer(Modifier.height(16.dp))
        // Photo circle: an empty photo string makes a tap call onChangeImageClick; otherwise the
        // tap goes to a PhotoClickAction built from onImageClick and myTeam.
        Box(
            modifier = Modifier
                .size(72.dp)
                .clip(CircleShape)
                .background(Theme.colors.textAccent)
                .clickable(onClick = if (editable.photo.isEmpty()) onChangeImageClick else PhotoClickAction(onImageClick, myTeam))
                .align(Alignment.CenterHorizontally),
        )
        Spacer(Modifier.height(16.dp))
        Text(text = stringResource(R.string.common_team_name), color = Theme.colors.textSecondary, style = Theme.typography.body2.regular)
        // Each keystroke goes to onNameChange as typed; the name is trimmed only when saving.
        BaseTextField(
            value = editable.name,
            onValueChange = onNameChange,
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        )
        Spacer(Modifier.height(8.dp))
        // canActivate is always true here; checked follows the edited value.
        LookingForPlayersContainer(
            checked = editable.isLookingPlayers,
            canActivate = true,
            onCheckedChange = onLookingForPlayersChange,
        )
        Spacer(Modifier.height(16.dp))
        Text(text = stringResource(R.string.settings_predictions_view_title), color = Theme.colors.textSecondary, style = Theme.typography.body2.regular)
        // Each option pairs a setting with its title. The one equal to the edited setting is drawn
        // in the accent colour, and tapping any option, even the selected one, reports it.
        listOf(
            PredictionsViewSettings.AllPlayers to R.string.settings_predictions_view_0,
            PredictionsViewSettings.CaptainAndViceCaptain to R.string.settings_predictions_view_1,
            PredictionsViewSettings.OnlyCaptain to R.string.settings_predictions_view_2,
        ).forEach { (settings, title) ->
            Text(
                text = stringResource(title),
                color = if (settings == editable.predictionsViewSettings) Theme.colors.textAccent else Theme.colors.textBase,
                style = Theme.typography.body1.regular,
                modifier = Modifier.fillMaxWidth().clickable { onPredictionsViewSettingsChange(settings) }.padding(vertical = 8.dp),
            )
        }
    }
    // Loading shows a progress dialog and Error shows an error dialog with the exception's
    // message; null and Success draw nothing here.
    when (saveState) {
        is Result.Loading -> ProgressDialog()
        is Result.Error -> ErrorDialog(onDismiss = onErrorDismiss, message = saveState.exception.message)
        else -> Unit
    }
}
