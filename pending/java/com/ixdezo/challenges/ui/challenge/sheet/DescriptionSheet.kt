/*
 * Shows a challenge's HTML description in a modal sheet, rendering it with a platform WebView
 * embedded in Compose and pinning a close icon to the top-right corner. The description is read
 * from the passed state during composition, and a null value leaves only an empty padded box.
 * Closing is handed to the caller through onCloseClick.
 */
package java.com.ixdezo.challenges.ui.challenge.sheet

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ixdezo.core.resources.figma.R as CoreRes
import com.ixdezo.ui.compose.components.sheet.ModalSheetWithoutPadding
import com.ixdezo.ui.compose.theme.Theme
import java.com.ixdezo.challenges.ui.state.ChallengePageState

@Composable
public fun DescriptionSheet(
    state: State<ChallengePageState>,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
): Unit = ModalSheetWithoutPadding {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Theme.colors.backgroundContent)
            .padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
            )
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopStart,
    ) {
        val dataHtml = state.value.description

        if (dataHtml != null) {
            // The HTML is loaded only in the factory, which runs when the view is first created;
            // no update block is given.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // A plain WebViewClient keeps link navigation inside this WebView instead
                        // of handing it to an external browser.
                        webViewClient = WebViewClient()
                        // The android_res base URL lets relative references in the HTML resolve to
                        // the app's packaged resources.
                        loadDataWithBaseURL(
                            "file:///android_res/",
                            dataHtml,
                            "text/html",
                            "utf-8",
                            null,
                        )
                    }
                },
            )

            // Declared after the WebView, so the Box draws it on top; the 4dp padding comes after
            // the background, leaving a 16dp glyph inside the 24dp rounded shape.
            Icon(
                painter = painterResource(id = CoreRes.drawable.system_close),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .background(Theme.colors.backgroundBase, Theme.shapes.mediumRadius)
                    .clickable(onClick = onCloseClick)
                    .padding(4.dp)
                    .align(Alignment.TopEnd),
                tint = Theme.colors.iconSecondary,
            )
        }
    }
}
