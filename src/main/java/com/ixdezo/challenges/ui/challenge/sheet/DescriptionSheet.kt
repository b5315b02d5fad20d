/*
 * Shows a modal sheet that renders an HTML string from a Result in a WebView the user cannot
 * interact with, with a close icon drawn over its top-right corner. One scrolling Box holds each
 * state: on Success it holds the WebView column and the close icon, and on Loading it holds only a
 * centered spinner. Any other state leaves just the empty background box at its 200dp minimum
 * height.
 */
package com.ixdezo.challenges.ui.challenge.sheet

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ixdezo.common.result.Result
import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.components.progress.ProgressIndicator
import com.ixdezo.ui.compose.components.sheet.ModalSheet
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun DescriptionSheet(
    state: Result<String>,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ModalSheet {
        // The minimum height keeps the sheet from collapsing while there is no content yet, which
        // gives the centered spinner room.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(color = Theme.colors.backgroundContent)
                .defaultMinSize(minHeight = 200.dp)
                .padding(start = 16.dp, end = 16.dp, top = 12.dp)
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart,
        ) {
            (state as? Result.Success)?.data?.let { data ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The factory runs once, when the view is created, and no update lambda is
                    // given. So if the HTML string changes later, this instance does not reload
                    // it.
                    AndroidView(
                        factory = { context ->
                            WebView(context).apply {
                                // Setting a plain WebViewClient keeps navigation from links inside
                                // this WebView rather than handing the URL to another app.
                                webViewClient = WebViewClient()
                                loadDataWithBaseURL(
                                    "file:///android_res/",
                                    data,
                                    "text/html",
                                    "utf-8",
                                    null
                                )
                                // Display only: no interaction or long-press selection
                                isEnabled = false
                                isLongClickable = false
                                isHapticFeedbackEnabled = false
                                // Returning true marks the long press as handled, so no default
                                // selection or context menu follows.
                                setOnLongClickListener { true }
                            }
                        }
                    )
                }

                // The icon is declared after the column, so it draws on top of the WebView,
                // aligned to the Box's top end. Because clickable comes before padding, the whole
                // 24dp square is tappable while the glyph shrinks to 16dp.
                Icon(
                    painter = painterResource(R.drawable.system_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .background(
                            color = Theme.colors.backgroundBase,
                            shape = Theme.shapes.mediumRadius,
                        )
                        .clickable { onCloseClick() }
                        .padding(4.dp)
                        .align(Alignment.TopEnd),
                    tint = Theme.colors.iconSecondary
                )
            }

            // While loading there is no close icon, so the sheet can only be dismissed through
            // ModalSheet's own handling.
            if (state is Result.Loading) {
                ProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}
