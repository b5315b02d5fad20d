/*
 * Shows the user's own profile menu as an action sheet with up to three optional rows, each
 * present only when its flag in the menu state is true. Tapping a row calls its action and then
 * the close callback, so the sheet dismisses after any choice; Cancel calls only the close
 * callback.
 */
package com.ixdezo.profile.ui.modals

import androidx.compose.runtime.Composable
import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.profile.ui.state.ProfileScreenUiState
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.components.sheet.ActionSheet

@Composable
fun MyProfileMenuContentSheet(
    menuState: ProfileScreenUiState.MyProfileUiState.ProfileMenuState,
    onEditClick: () -> Unit,
    onAddLookingTeamClick: () -> Unit,
    onRemoveLookingTeamClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    ActionSheet(
        closeButtonTextId = StringsR.string.common_button_cancel,
        onCloseClick = onCloseClick
    ) {
        // The three flags are checked separately, so when all are false the sheet holds only the
        // Cancel button.
        if (menuState.isEnableEditProfile)
            BaseCell.ActionSheet(
                iconId = FigmaR.drawable.base_user_settings,
                titleId = StringsR.string.common_edit_ptofile,
                onClick = {
                    onEditClick()
                    onCloseClick()
                }
            )

        if (menuState.isEnableAddLookingTeam)
            BaseCell.ActionSheet(
                iconId = FigmaR.drawable.base_looking_for_team,
                titleId = StringsR.string.add_looking_for_team_badge,
                onClick = {
                    onAddLookingTeamClick()
                    onCloseClick()
                }
            )

        // The add and remove rows use separate flags and the same icon, so both appear if both
        // flags are true.
        if (menuState.isEnableRemoveLookingTeam)
            BaseCell.ActionSheet(
                iconId = FigmaR.drawable.base_looking_for_team,
                titleId = StringsR.string.remove_looking_for_team_badge,
                onClick = {
                    onRemoveLookingTeamClick()
                    onCloseClick()
                }
            )
    }
}
