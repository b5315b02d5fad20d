/*
 * Shows a centered message dialog with an optional title, a message and a column of full-width
 * buttons. The three public MessageDialog overloads differ only in how they take the message and
 * the buttons. Each passes them to the private Dialog, which opens a Compose window dialog and
 * fills it with MessageDialogContent. MessageDialogContent is public as well, so the same body can
 * be placed in other layouts without a window, and only there can additionalText be shown.
 */
package com.ixdezo.ui.compose.components.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

/**
 * Title and message are both optional here. An empty buttons list produces a dialog with no button
 * rows and no dividers, so it can only be closed through onDismissRequest.
 */
@Composable
fun MessageDialog(
    title: String? = null,
    message: String? = null,
    properties: DialogProperties = DialogProperties(),
    onDismissRequest: () -> Unit,
    buttons: List<DialogButton> = listOf(),
) {
    Dialog(
        title = title,
        message = message,
        properties = properties,
        onDismissRequest = onDismissRequest,
        buttons = buttons
    )
}

/**
 * Wraps the single label and callback into a one-element button list. buttonClick does not close
 * the dialog on its own: the dialog stays shown until the caller removes it from composition. The
 * default onDismissRequest does nothing.
 */
@Composable
fun MessageDialog(
    title: String? = null,
    message: String,
    properties: DialogProperties = DialogProperties(),
    onDismissRequest: () -> Unit = {},
    buttonText: String,
    buttonClick: () -> Unit,
) {
    Dialog(
        title = title,
        message = message,
        properties = properties,
        onDismissRequest = onDismissRequest,
        buttons = listOf(DialogButton(buttonText, buttonClick))
    )
}

/**
 * messageInlineContent is non-null here, so MessageDialogContent takes its annotated branch.
 * Placeholders in message are resolved against the keys of that map.
 */
@Composable
fun MessageDialog(
    title: String? = null,
    message: AnnotatedString,
    messageInlineContent: Map<String, InlineTextContent>,
    properties: DialogProperties = DialogProperties(),
    onDismissRequest: () -> Unit = {},
    buttons: List<DialogButton> = listOf(),
) {
    Dialog(
        title = title,
        message = message,
        properties = properties,
        onDismissRequest = onDismissRequest,
        buttons = buttons,
        messageInlineContent = messageInlineContent
    )
}

/**
 * Only direct callers can set additionalText, because Dialog never passes it.
 */
@Composable
fun MessageDialogContent(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: CharSequence? = null,
    additionalText: String? = null,
    buttons: List<DialogButton>,
    messageInlineContent: Map<String, InlineTextContent>? = null,
) {
    Surface(
        modifier = modifier,
        shape = Theme.shapes.largeRadius,
        color = Theme.colors.backgroundBase
    ) {
        Column {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 18.dp, bottom = 18.dp)
            ) {
                // A null or empty title skips both the title text and its spacer.
                if (!title.isNullOrEmpty()) {
                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = Theme.colors.textBase,
                        textAlign = TextAlign.Center,
                        style = Theme.typography.subtitle1.semiBold
                    )
                    // Padding on an empty Spacer gives it a 2dp height, which sits as a gap below
                    // the title.
                    Spacer(modifier = Modifier.padding(bottom = 2.dp))
                }
                // Both checks are needed. An AnnotatedString passed without a map falls to the
                // else branch, where toString keeps only the plain text and drops the styling.
                if (message is AnnotatedString && messageInlineContent != null) {
                    Text(
                        text = message,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = Theme.colors.textBase,
                        textAlign = TextAlign.Center,
                        inlineContent = messageInlineContent,
                        style = Theme.typography.body2.regular
                    )
                } else {
                    // A null message becomes an empty string, so a Text is still laid out under
                    // the title.
                    Text(
                        text = message?.toString().orEmpty(),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = Theme.colors.textBase,
                        textAlign = TextAlign.Center,
                        style = Theme.typography.body2.regular
                    )
                }

                // Shown below the message with a 16dp gap, in the theme's negativeBackground
                // color.
                if (!additionalText.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.padding(top = 16.dp))
                    Text(
                        text = additionalText,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = Theme.colors.negativeBackground,
                        textAlign = TextAlign.Center,
                        style = Theme.typography.body2.regular
                    )
                }
            }
            // A divider comes before each button, so the first divider separates the text from the
            // buttons. Three buttons give three dividers.
            for (button in buttons) {
                Divider(
                    color = Theme.colors.backgroundDivider
                )
                // clickable is applied before padding, so the 16dp side margins are part of the
                // tap area. The row is 52dp high. The child's own Center alignment overrides
                // TopStart.
                Box(
                    modifier = Modifier
                        .clickable(onClick = button.onClick)
                        .padding(horizontal = 16.dp)
                        .height(52.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Labels are kept to one line, and any longer label is cut with an ellipsis.
                    Text(
                        text = button.text,
                        modifier = Modifier.align(Alignment.Center),
                        color = Theme.colors.buttonTertiaryForeground,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Theme.typography.subtitle1.semiBold
                    )
                }
            }
        }
    }
}

/**
 * None of the overloads sets modifier, so the surface always uses the default Modifier here.
 */
@Composable
private fun Dialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: CharSequence? = null,
    properties: DialogProperties = DialogProperties(),
    onDismissRequest: () -> Unit,
    buttons: List<DialogButton>,
    messageInlineContent: Map<String, InlineTextContent>? = null,
) {
    // The name is fully qualified because an unqualified Dialog call would resolve to this private
    // function and call itself.
    androidx.compose.ui.window.Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        MessageDialogContent(
            modifier = modifier,
            title = title,
            message = message,
            buttons = buttons,
            messageInlineContent = messageInlineContent
        )
    }
}
