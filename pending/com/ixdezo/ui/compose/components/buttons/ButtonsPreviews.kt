/*
 * Shows six button variants as design-time previews: small and big, each plain, with a description
 * or with a summary. Each preview wraps its button in Theme, passes an empty onClick so taps do
 * nothing, and uses fixed sample strings.
 */
package com.ixdezo.ui.compose.components.buttons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ixdezo.ui.compose.theme.Theme

@Preview
@Composable
private fun ButtonsSmallPreview() {
    Theme {
        // Only the small plain button takes its label as a composable content lambda; every other
        // variant here gets it through str.
        ButtonsSmall(onClick = {}) {
            Text(text = "Text label")
        }
    }
}

@Preview
@Composable
private fun ButtonsSmallWithDescriptionPreview() {
    Theme {
        ButtonsSmallWithDescription(
            onClick = {},
            str = "Text label",
            descriptionStr = "Description",
        )
    }
}

@Preview
@Composable
private fun ButtonsSmallWithSummaryPreview() {
    Theme {
        ButtonsSmallWithSummary(
            onClick = {},
            str = "Text label",
            summaryStr = "Summary",
        )
    }
}

@Preview
@Composable
private fun ButtonsBigPreview() {
    Theme {
        // The big plain button needs only onClick and str; the next two previews add
        // descriptionStr or summaryStr.
        ButtonsBig(
            onClick = {},
            str = "Text label",
        )
    }
}

@Preview
@Composable
private fun ButtonsBigWithDescriptionPreview() {
    Theme {
        ButtonsBigWithDescription(
            onClick = {},
            str = "Text label",
            descriptionStr = "Description",
        )
    }
}

@Preview
@Composable
private fun ButtonsBigWithSummaryPreview() {
    Theme {
        ButtonsBigWithSummary(
            onClick = {},
            str = "Text label",
            summaryStr = "Summary",
        )
    }
}
