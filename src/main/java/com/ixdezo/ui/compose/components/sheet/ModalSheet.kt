/*
 * Builds bottom-sheet content with a rounded top and a centred drag handle. ModalSheet adds side
 * and bottom padding around the caller's content and delegates to ModalSheetWithoutPadding, which
 * owns the shape, background and handle.
 */
package com.ixdezo.ui.compose.components.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.theme.Theme

private val SheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

/** Content of a modal bottom sheet: rounded top, a drag handle, and padded content below it. */
@Composable
fun ModalSheet(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Theme.colors.backgroundContent,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalSheetWithoutPadding(modifier = modifier, backgroundColor = backgroundColor) {
        // No top padding is added because the handle row above already leaves 8dp below the bar.
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp), content = content)
    }
}

/** Like ModalSheet, but the content reaches the sheet's edges. */
@Composable
fun ModalSheetWithoutPadding(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Theme.colors.backgroundContent,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Clip comes before background so the colour is cut to the rounded top corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(SheetShape)
            .background(backgroundColor),
    ) {
        Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
            // The 2dp corner radius is half the 4dp height, which gives the handle fully round
            // ends.
            Box(
                modifier = Modifier
                    .size(width = 36.dp, height = 4.dp)
                    .background(Theme.colors.backgroundDivider, RoundedCornerShape(2.dp)),
            )
        }
        content()
    }
}
