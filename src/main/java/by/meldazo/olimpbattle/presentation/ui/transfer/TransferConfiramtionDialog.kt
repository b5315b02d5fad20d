/*
 * Shows a confirmation dialog for a fan club transfer. With no fan club it offers to join a random
 * club at a fixed cost of 50,000; otherwise it offers a return to the given club at its
 * transferCost. The message ends with the cost in the accent color and an inline coin icon, which
 * are linked through the shared ICON_TAG key. The confirm button closes the dialog and then runs
 * the positive action, while cancel and dismiss only close it.
 */
package by.meldazo.olimpbattle.presentation.ui.transfer

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import by.valrerex.domain.models.transfer.TransferFanclub
import by.valrerex.legacy.presentation.R

import com.ixdezo.ui.comon.format
import com.ixdezo.ui.compose.components.dialogs.DialogButton
import com.ixdezo.ui.compose.components.dialogs.MessageDialog
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun TransferConfirmationDialog(
    modifier: Modifier = Modifier,
    fanclub: TransferFanclub?,
    positiveAction: () -> Unit,
    onClose: () -> Unit,
) {
    // Rebuilt whenever onClose or positiveAction changes, so the latest values passed to this
    // composable are used.
    val positiveActionWithClose = remember(onClose, positiveAction) {
        {
            // Close is called first, so positiveAction runs after the dialog has been asked to
            // close.
            onClose()
            positiveAction()
        }
    }

    // The four strings are destructured by position, so both branches must keep the order title,
    // button, message, cost. A swap still compiles because every entry is a String.
    val (dialogTitle, dialogButtonTitle, dialogMessage, dialogCost) = when (fanclub) {
        null -> listOf(
            stringResource(com.ixdezo.legacy.strings.R.string.random_fanclub_title),
            stringResource(com.ixdezo.legacy.strings.R.string.common_button_join),
            stringResource(com.ixdezo.legacy.strings.R.string.random_fanclub_info),
            50_000.format()
        )
        else -> listOf(
            stringResource(com.ixdezo.legacy.strings.R.string.return_to_fanclub),
            stringResource(com.ixdezo.legacy.strings.R.string.common_return),
            stringResource(com.ixdezo.legacy.strings.R.string.return_to_fanclub_info, fanclub.name),
            fanclub.transferCost.format()
        )
    }

    MessageDialog(
        title = dialogTitle,
        message = buildAnnotatedString {
            append(dialogMessage)
            append(" ")
            // The cost keeps body2's typography but takes the accent color, giving: message,
            // space, highlighted cost, space, coin icon.
            val bodyStyle = Theme.typography.body2
            withStyle(bodyStyle.copy(color = Theme.colors.textAccent).toSpanStyle()) {
                append(dialogCost)
            }
            append(" ")
            // The id must match the ICON_TAG key in messageInlineContent for the icon to be placed
            // here; "coin" is the alternate text.
            appendInlineContent(ICON_TAG, "coin")
        },
        messageInlineContent = mapOf(
            ICON_TAG to InlineTextContent(
                placeholder = Placeholder(
                    width = Theme.typography.body2.fontSize,
                    height = Theme.typography.body2.fontSize,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                // The placeholder makes the icon a square the size of body2's font, centered on
                // the text line and tinted with the base text color.
                Icon(
                    painter = painterResource(id = R.drawable.ic_coin),
                    contentDescription = "icon",
                    tint = Theme.colors.textBase
                )
            }
        ),
        onDismissRequest = { onClose() },
        buttons = listOf(
            DialogButton(
                text = dialogButtonTitle,
                onClick = positiveActionWithClose
            ),
            DialogButton(
                text = stringResource(com.ixdezo.legacy.strings.R.string.common_cancel),
                onClick = { onClose() }
            )
        )
    )
}

private const val ICON_TAG = "{icon}"
