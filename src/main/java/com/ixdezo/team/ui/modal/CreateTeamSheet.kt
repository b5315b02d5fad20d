/*
 * Shows a sheet for creating a team, with an avatar picker, a team name field that is checked as
 * the user types, and a create button. Data comes in only through the uiState State object, and
 * every user action goes out through the callbacks. Two values are kept locally: enableCreate,
 * worked out from the name length, and errorShown, which opens the error dialog. Pressing create
 * calls onClose and then onCreateClick when an avatar is set; otherwise it shows the dialog
 * instead.
 */
package com.ixdezo.team.ui.modal

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.strings.R
import com.ixdezo.legacy.strings.R as LegacyR
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.components.sheet.ModalSheet
import com.ixdezo.ui.compose.components.textfield.TextInput
import com.ixdezo.ui.compose.extensions.shimmer
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

/**
 * The OptIn covers imeNestedScroll on the create button. uiState is passed as a State and read
 * through .value inside lambdas, so only the code that reads it recomposes when the caller updates
 * it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CreateTeamSheet(
    uiState: State<CreateTeamSheetUiState>,
    onClose: () -> Unit,
    onNameChange: (String) -> Unit,
    onAvatarClick: () -> Unit,
    onCreateClick: () -> Unit,
) {
    // derivedStateOf reads the name and only notifies readers when the result flips, for example
    // when the name goes from "A" (false) to "Ab" (true).
    val enableCreate by remember { derivedStateOf { uiState.value.name.length >= 2 } }
    // Lives outside ModalSheet because the dialog is drawn after the sheet. It is set by a create
    // click with no avatar and cleared on dismiss.
    var errorShown by remember { mutableStateOf(false) }

    ModalSheet {
        val controller = LocalSoftwareKeyboardController.current
        val manager = LocalFocusManager.current
        // Remembered once, so the avatar image and the text below it share one handler. It clears
        // focus and hides the keyboard before handing off to onAvatarClick. The controller can be
        // null, hence the safe call.
        val onAvatarClickValidation = remember {
            {
                manager.clearFocus()
                controller?.hide()
                onAvatarClick()
            }
        }

        // The Cancel text in the leading slot calls onClose directly, with no validation.
        NavigationBar.AccentTitle(
            title = stringResource(id = R.string.create_team_title),
            leading = {
                Text(
                    text = stringResource(id = R.string.common_button_cancel),
                    modifier = Modifier.clickable(onClick = onClose),
                    color = Theme.colors.backgroundAccent,
                    style = Theme.typography.body1.regular
                )
            },
        )

        // weight(1f) gives this column the space left after the bar and the button, which pushes
        // the button to the bottom of the sheet.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(16.dp)
                .fillMaxWidth()
                .clip(Theme.shapes.mediumRadius),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Stacks the image and the shimmer overlay in one 80dp box, both clipped to the same
            // shape.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(Theme.shapes.xLargeRadius),
                contentAlignment = Alignment.TopStart
            ) {
                // Toggled by the image request callbacks: true on onLoading, false on success or
                // error. The shimmer therefore covers the image only while a load is in progress.
                var loadingState by remember { mutableStateOf(false) }

                // The fully qualified name avoids a clash with the imported project AsyncImage,
                // which is used here only for its team placeholder drawable.
                coil.compose.AsyncImage(
                    model = uiState.value.avatar,
                    contentDescription = null,
                    modifier = Modifier
                        .size(80.dp)
                        .clip(Theme.shapes.xLargeRadius)
                        .clickable(onClick = onAvatarClickValidation),
                    placeholder = painterResource(AsyncImage.Placeholder.Team.drawableId),
                    alignment = Alignment.TopStart,
                    contentScale = ContentScale.FillBounds,
                    onLoading = { loadingState = true },
                    onSuccess = { loadingState = false },
                    onError = { loadingState = false }
                )

                // Shimmer overlay while the avatar is loading
                if (loadingState) Box(Modifier
                    .size(80.dp)
                    .shimmer())
            }

            // A second tap target for the same remembered avatar handler.
            Text(
                text = stringResource(R.string.common_set_team_avatar),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable(onClick = onAvatarClickValidation),
                color = Theme.colors.textAccent,
                style = Theme.typography.body2.regular,
            )

            // Updated by onFocusChanged on the input below, and used only to choose the border
            // colour.
            var isFocused by remember { mutableStateOf(false) }
            // For example, a focused field holding "A" gets the negative colour, and "Ab" gets the
            // accent colour. An unfocused field keeps its 2dp border but makes it transparent.
            val backgroundColor = when {
                isFocused && enableCreate -> Theme.colors.backgroundAccentSecondary
                isFocused && !enableCreate -> Theme.colors.negativeBackground
                else -> Color.Transparent
            }

            // A controlled field: it shows uiState.value.name, and edits reach the screen only
            // after the caller updates uiState through onNameChange.
            TextInput(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .onFocusChanged { isFocused = it.isFocused }
                    .border(width = 2.dp, color = backgroundColor, shape = Theme.shapes.mediumRadius),
                value = uiState.value.name,
                onValueChange = onNameChange,
                label = stringResource(R.string.common_team_name),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = remember {
                    // Done drops focus and hides the keyboard without creating the team. The
                    // remembered instance keeps the manager and controller from the first
                    // composition.
                    KeyboardActions(
                        onDone = {
                            manager.clearFocus()
                            controller?.hide()
                        }
                    )
                },
                backgroundColor = Theme.colors.backgroundBase,
                singleLine = true,
                trailingIcon = {
                    if (uiState.value.name.isNotEmpty()) {
                        // Shown only for a non-empty name. Sending "" makes enableCreate false,
                        // which brings the validation caption back.
                        IconButton(
                            onClick = { onNameChange("") },
                            content = {
                                Icon(
                                    Icons.Outlined.Close,
                                    contentDescription = "",
                                )
                            }
                        )
                    }
                }
            )

            // Visible whenever the name has fewer than two characters, including the empty name
            // the sheet starts with.
            AnimatedVisibility(visible = !enableCreate) {
                Text(
                    modifier = Modifier.padding(top = 12.dp),
                    text = stringResource(R.string.team_name_validation),
                    color = Theme.colors.negativeBackground,
                    style = Theme.typography.caption.regular
                )
            }
        }

        // Enabled only for a valid name. The avatar check happens later, on click. imePadding
        // keeps the button above the on-screen keyboard.
        Buttons.Big.TextFullWidth(
            modifier = Modifier
                .padding(16.dp)
                .imeNestedScroll()
                .imePadding(),
            text = stringResource(R.string.create_team_button),
            appearance = Buttons.Appearance.Primary,
            enabled = enableCreate,
            onClick = {
                // A team can only be created once an avatar is chosen
                val canCreate = uiState.value.avatar.isNullOrEmpty().not()
                if (canCreate) {
                    // The sheet is asked to close before the create callback runs, so
                    // onCreateClick fires after onClose has been called.
                    onClose()
                    onCreateClick()
                } else errorShown = true
            }
        )
    }

    // Each failed create click sets the flag again, so the dialog reappears after every dismiss.
    if (errorShown) ErrorDialog(
        onDismiss = { errorShown = false },
        message = stringResource(id = LegacyR.string.team_create_choose_logo_message)
    )
}

/**
 * Light and dark previews built from a default state and no-op callbacks.
 */
@Preview(name = "create", uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "create", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun CreateTeamSheetPreview() {
    // Wraps the sheet in the app theme, because its colours, shapes and typography all come from
    // Theme.
    Theme {
        // mutableStateOf supplies the State parameter directly, with no view model involved.
        CreateTeamSheet(
            uiState = mutableStateOf(CreateTeamSheetUiState()),
            onClose = { },
            onNameChange = { },
            onAvatarClick = { },
            onCreateClick = { }
        )
    }
}
