/*
 * Shows an action sheet offering to change or leave a fan club; changing calls the transfer
 * callback and then closes the sheet. Leaving first opens a confirmation dialog that names the
 * club. A local visibility flag is the only state: confirming clears it, then calls the leave and
 * close callbacks in that order, while cancelling or dismissing only hides the dialog.
 */
package by.meldazo.olimpbattle.presentation.ui.career.career

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.compose.components.dialogs.DialogButton
import com.ixdezo.ui.compose.components.dialogs.MessageDialog
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.components.sheet.ActionSheet

@Composable
fun FanclubTransferMenu(
    fanclubName: String,
    onClose: () -> Unit,
    onTransferClick: () -> Unit,
    onLeaveClick: () -> Unit,
) {
    // Kept by remember, so the flag survives recomposition but resets when the menu leaves
    // composition.
    var showDialog by remember { mutableStateOf(false) }

    ActionSheet(com.ixdezo.core.resources.strings.R.string.common_button_cancel, onClose, {}) {
        // Keyed on both callbacks, so the lambda is rebuilt whenever either changes.
        BaseCell.ActionSheet(iconId = com.ixdezo.core.resources.figma.R.drawable.base_fanclub_transfer, titleId = R.string.common_button_change_fanclub, onClick = remember(onTransferClick, onClose) { { onTransferClick(); onClose() } })
        // onClose is not called here, so the sheet closes only after the user confirms in the
        // dialog.
        BaseCell.ActionSheet(iconId = com.ixdezo.core.resources.figma.R.drawable.base_team_leave, titleId = R.string.common_leave_fanclub, onClick = remember { { showDialog = true } })
    }

    if (showDialog) {
        MessageDialog(
            title = stringResource(R.string.common_leave_fanclub),
            message = stringResource(R.string.leave_fanclub_info, fanclubName),
            buttons = listOf(
                DialogButton(text = stringResource(R.string.common_leave), onClick = remember(onLeaveClick, onClose) { { showDialog = false; onLeaveClick(); onClose() } }),
                DialogButton(text = stringResource(R.string.common_button_cancel), onClick = remember { { showDialog = false } })
            ),
            onDismissRequest = remember { { showDialog = false } }
        )
    }
}
