/*
 * Lays out an editable cell row with a title at the start and a text field whose text is aligned
 * to the end. The row does not store edits; it hands them to onValueChange, so the caller owns the
 * value and must pass the new one back. Pressing Done on the keyboard runs
 * baseCellTextInputDoneAction, which clears focus through the given FocusManager.
 */
package com.ixdezo.ui.compose.components.sell

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.components.textfield.BaseTextField
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

@Composable
internal fun BaseCellTextInputContent(
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
    focusManager: FocusManager
) {
    Row(
        modifier = Modifier.padding(BaseCell.CellContentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = Theme.colors.textBase,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = Theme.typography.body1.regular
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The title has no weight and is measured first, so this weighted field gets only the
        // width left after the title and the 8 dp spacer.
        BaseTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            hint = hint,
            textAlign = TextAlign.End,
            keyboardActions = KeyboardActions(onDone = baseCellTextInputDoneAction(focusManager))
        )
    }
}
