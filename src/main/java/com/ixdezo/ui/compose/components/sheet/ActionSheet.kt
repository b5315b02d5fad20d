/*
 * Builds a sheet of action rows above a close button through three overloads, each filling in one
 * more argument before handing off. A string resource id becomes text, the text becomes a
 * full-width tertiary-inverse button, and the last overload stacks the first group, the optional
 * second group and that button in one padded column spaced 8dp apart. The caller decides what the
 * close click does; by default it does nothing.
 */
package com.ixdezo.ui.compose.components.sheet

import android.os.Build
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.extensions.navigationBarsPadding
import com.ixdezo.ui.compose.theme.Theme

/**
 * Resolves the id with stringResource during composition; content is passed on as the first group.
 */
@Composable
fun ActionSheet(
    @StringRes closeButtonTextId: Int = R.string.common_done,
    onCloseClick: () -> Unit = {},
    secondContent: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    ActionSheet(
        stringResource(closeButtonTextId),
        onCloseClick,
        secondContent,
        content,
    )
}

/**
 * Wraps the text in a button wired to onCloseClick.
 */
@Composable
fun ActionSheet(
    closeButtonText: String,
    onCloseClick: () -> Unit = {},
    secondContent: (@Composable ColumnScope.() -> Unit)? = null,
    firstContent: @Composable ColumnScope.() -> Unit,
) {
    ActionSheet(
        closeButton = {
            Buttons.Big.TextFullWidth(
                text = closeButtonText,
                appearance = Buttons.Appearance.TertiaryInverse,
                onClick = onCloseClick,
            )
        },
        secondContent = secondContent,
        firstContent = firstContent,
    )
}

@Composable
fun ActionSheet(
    closeButton: @Composable () -> Unit,
    secondContent: (@Composable ColumnScope.() -> Unit)? = null,
    firstContent: @Composable ColumnScope.() -> Unit,
) {
    // Padding is applied outside-in: first 16dp on every side. On API 30 and lower, the project's
    // navigationBarsPadding extension is added next. The navigation bar insets padding follows on
    // every version, so on those older levels both are applied in sequence.
    Column(
        modifier = Modifier
            .then(16.dp.let { padding -> Modifier.padding(padding) })
            .let { modifier ->
                // Android 11 and below get the extra system bar padding
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    modifier.then(Modifier.navigationBarsPadding())
                } else modifier
            }
            .padding(WindowInsets.navigationBars.asPaddingValues()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Clipping to the medium shape rounds the group as a whole, and the rows inside sit 1dp
        // apart.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(Theme.shapes.mediumRadius),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            firstContent()
        }
        if (secondContent != null) {
            // The divider-coloured background shows through the 1dp gaps as separator lines; the
            // whole group is skipped when secondContent is null.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(Theme.shapes.mediumRadius)
                    .background(Theme.colors.backgroundDivider),
                verticalArrangement = Arrangement.spacedBy(1.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                secondContent()
            }
        }
        // Drawn last, so the button sits below both groups.
        closeButton()
    }
}
