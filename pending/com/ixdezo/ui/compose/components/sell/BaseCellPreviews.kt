/*
 * Shows two BaseCell variants inside the app Theme as Android Studio previews, rendered once on a
 * white light-mode background and once on a black night-mode background. The first cell has a
 * summary, a badge and the "default" action mode, with review dots hidden. The second has a "Done"
 * status badge and shows review dots. Every callback is an empty lambda, so the cells only display
 * and do nothing when tapped.
 */
package com.ixdezo.ui.compose.components.sell

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdezo.R
import com.ixdezo.ui.compose.theme.Theme

/**
 * The two stacked Preview annotations render this composable twice, once per uiMode, so both cells
 * can be compared on light and dark backgrounds.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(backgroundColor = 0xFF000000, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun BaseCellPreview() {
    // Wrapping the cells in Theme gives the preview the same theme the app provides at runtime.
    Theme {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)) {
            // Color.Unspecified as the Icon tint keeps the drawable's own colors instead of
            // recoloring it with the current content color.
            BaseCell(
                title = "Upload your data",
                value = "What ytu want to sell?",
                summary = "All data are automaticly encrypted and hiden",
                actionText = "Edit",
                actionMode = "default",
                showBadge = true,
                showReviewDots = false,
                onActionClick = {},
                onClick = {},
                onReviewButtonClick = { _, _ -> },
                onReviewTextClick = { _, _ -> },
                leadingContent = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_lock_logged),
                        tint = Color.Unspecified,
                        contentDescription = "Lock Closed",
                        modifier = Modifier
                            .size(36.dp)
                    )
                }
            )
            // The second cell passes no summary, showBadge or actionMode, so these take BaseCell's
            // default values.
            BaseCell(
                title = "Upload your data",
                statusBadge = "Done",
                statusBadgeType = "default",
                value = "What ytu want to sell?",
                actionText = "Edit",
                showReviewDots = true,
                onActionClick = {},
                onClick = {},
                onReviewButtonClick = { _, _ -> },
                onReviewTextClick = { _, _ -> },
                leadingContent = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_lock_locked),
                        contentDescription = "Lock Closed",
                        tint = Color.Unspecified,
                        modifier = Modifier
                            .size(36.dp)
                    )
                }
            )
        }

    }
}
