package com.ixdezo.ui.compose.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

/**
 * @param iconDrawable Resource ID of icon.
 * @param onClick onClick callback of the button.
 * @param text Text displayed before the indicator.
 * @param indicator Numeric text displayed in indicator. Indicator for numbers equal to 0 are never
 * displayed.
 * @param isEnabled Query if button is currently enabled.
 * @param isSelected Query if button is currently selected.
 * @param isCurrent Shows a small bar at the bottom of the button.
 * */
@Composable
fun FiltrationButton(
    modifier: Modifier = Modifier,
    iconDrawable: Int? = null,
    onClick: () -> Unit,
    text: String? = null,
    indicator: Int? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isCurrent: Boolean = false
) {
    Card(
        onClick = onClick,
        modifier = modifier.height(32.dp),
        enabled = isEnabled,
        shape = Theme.shapes.smallRadius,
        backgroundColor = if (isEnabled) Theme.colors.backgroundContent else Theme.colors.backgroundBase,
        elevation = 0.dp
    ) {
        // Put all current elements in a list and unpack here to reuse box for current indicator
        // Some elements can use the same color at the same time.
        val (contentColor, indicatorBackgroundColor, indicatorTextColor) = when {
            // Branch order matters: a disabled button falls through to the last branch whatever
            // isSelected is. When selected, the indicator inverts, taking an accent background
            // with base-colored digits.
            isEnabled && isSelected ->
                listOf(Theme.colors.textAccent, Theme.colors.iconAccent, Theme.colors.backgroundBase)
            isEnabled                -> listOf(Theme.colors.textBase, Theme.colors.backgroundBase, Theme.colors.textSecondary)
            else                     -> listOf(Theme.colors.backgroundSecondary, Theme.colors.backgroundContent, Theme.colors.backgroundDisabled)
        }
        Box (
            modifier = Modifier.padding(horizontal = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            Row (verticalAlignment = Alignment.CenterVertically) {
                if (iconDrawable != null)
                    Icon(
                        painter = painterResource(iconDrawable),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = contentColor
                    )

                if (text != null) {
                    // The spacer is only added when an icon precedes the text, so a text-only
                    // button starts flush at the 12dp padding.
                    if (iconDrawable != null) Spacer(Modifier.width(6.dp))
                    Text(text = text, color = contentColor, style = Theme.typography.subtitle2.semiBold)
                }

                // Both null and 0 hide the indicator along with its leading spacer; negative
                // numbers are still shown.
                if (indicator != null && indicator != 0) {
                    // With neither text nor icon, the indicator has no leading space.
                    if (text != null) Spacer(Modifier.width(4.dp)) // Smaller space after Text
                    else if (iconDrawable != null) Spacer(Modifier.width(6.dp)) // Wider space after an icon

                    // The 16dp minimum width keeps a single digit from giving a pill narrower than
                    // 16dp. maxLines = 1 keeps large counts from wrapping inside the 32dp height.
                    Text(
                        text = indicator.toString(),
                        modifier = Modifier
                            .widthIn(min = 16.dp)
                            .background(indicatorBackgroundColor, shape = Theme.shapes.xLargeRadius)
                            .padding(horizontal = 4.dp),
                        color = indicatorTextColor,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = Theme.typography.body2.regular
                    )
                }
            }

            // The bar is a sibling of the Row in the same Box, so it overlays the content instead
            // of adding height. Bottom alignment with 3dp padding places it 3dp above the Box's
            // lower edge.
            if (isCurrent)
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(vertical = 3.dp)
                        .height(2.dp)
                        .width(8.dp)
                        .background(if (isEnabled) Theme.colors.backgroundAccent else Theme.colors.backgroundSecondary, shape = Theme.shapes.smallRadius)
                )
        }
    }
}

@Composable
private fun PreviewButton() {
    Theme {
        Surface(color = Theme.colors.backgroundContent) {
            Column {
                // Visually activitate indicator
                var i by remember { mutableStateOf(0) }
                Text("Activate indicator by clicking")
                Button(
                    onClick = { i += 1 },
                ) {
                    Text(i.toString())
                }

                // Each click increments i, which toggles isCurrent and updates the indicators. At
                // the start i is 0, so every indicator is hidden.
                FiltrationButton(onClick = { }, text = "Sport", indicator = i, iconDrawable = R.drawable.system_dropdown, isCurrent = i % 2 == 0) // Tap on item filter
                FiltrationButton(onClick = { }, indicator = i, iconDrawable = R.drawable.system_dropdown, isEnabled = false) // disabled item filter
                FiltrationButton(onClick = { }, text = "Hot Events", iconDrawable = R.drawable.system_dropdown, isEnabled = false) // disabled above item filter
                FiltrationButton(onClick = { }, indicator = i) // Tap on below item filter
                FiltrationButton(onClick = { }, text = "Platform") // Event category filter
                FiltrationButton(onClick = { }, text = "FIFA ", indicator = i, isEnabled = false) // Platform
            }
        }
    }
}
