/*
 * Renders text with Material 3 Text styled from the app Theme: full width, 16 dp of vertical
 * padding, the base text colour and subtitle2 in semi-bold.
 */
package by.meldazo.olimpbattle.fragments.comments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.semiBold

/** A bottom sheet's title, centred above its content. */
@Composable
fun BottomSheetText(text: String) {
    // fillMaxWidth gives the Text the sheet's full width; without it the Text wraps its content
    // and TextAlign.Center has no room to centre in.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        textAlign = TextAlign.Center,
        color = Theme.colors.textBase,
        style = Theme.typography.subtitle2.semiBold
    )
}
