/*
 * Lays out one cell row: a two-line text column beside an InputSum stepper, with the text column
 * shrinking so the stepper keeps its own width.
 */
package com.ixdezo.ui.compose.components.sell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.components.input.InputSum
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

/** Title and subtitle on the left, the sum input at the end. */
@Composable
internal fun TitleDetailsSumInputContent(
    onValueChange: (Int) -> Unit,
    startValue: Int,
    step: Int,
    minValue: Int,
    maxValue: Int,
    enabled: Boolean,
    title: String,
    subTitle: String,
) {
    Row(
        modifier = Modifier.padding(BaseCell.CellContentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight gives the text column only the width left after the spacer and the stepper are
        // measured. Long titles therefore ellipsize on one line instead of pushing the stepper off
        // the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = Theme.colors.textBase, style = Theme.typography.body1.regular, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = subTitle, color = Theme.colors.textSecondary, style = Theme.typography.caption.regular, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        Spacer(modifier = Modifier.width(8.dp))
        // startValue is passed straight through as InputSum's value. step and the min and max
        // bounds are not checked here.
        InputSum(
            onValueChange = onValueChange,
            value = startValue,
            step = step,
            minValue = minValue,
            maxValue = maxValue,
            enabled = enabled,
        )
    }
}
