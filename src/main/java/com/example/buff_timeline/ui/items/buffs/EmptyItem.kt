/*
 * Draws the empty-state block for the buff timeline: a centered title, a full-width illustration
 * and a centered caption, stacked in a padded column. When hasPlaceholder is false it emits
 * nothing, so a caller can place it without checking first. The preview at the end shows the
 * placeholder variant inside Theme.
 */
package com.example.buff_timeline.ui.items.buffs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

@Composable
fun EmptyItem(hasPlaceholder: Boolean) {
    // When this is false nothing is emitted, so the item takes up no space at all.
    if (hasPlaceholder) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column aligns children to Start. This modifier overrides that for the title
            // alone, while the image and caption fill the width instead.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.timeline_available_title),
                style = Theme.typography.subtitle2.semiBold
                    .color(Theme.colors.textBase)
            )

            Spacer(modifier = Modifier.height(10.dp))

            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it and the caption carries the meaning.
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(com.ixdezo.buff_timeline.R.drawable.img_buffs_empty_state),
                contentDescription = null
            )

            // fillMaxWidth is what lets TextAlign.Center center the caption across the column.
            // Without it the text box would wrap its content and sit at the Start edge.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.timeline_buffs_placeholder),
                textAlign = TextAlign.Center,
                style = Theme.typography.caption.regular
                    .color(Theme.colors.textSecondary)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewEmptyItem() {
    Theme {
        // Passing true shows the placeholder content; with false the preview would be blank.
        EmptyItem(true)
    }
}
