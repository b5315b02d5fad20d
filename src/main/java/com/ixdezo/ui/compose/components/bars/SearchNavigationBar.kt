/*
 * Draws a top bar that stacks caller-supplied app bar content above an optional search field,
 * inside a Surface. The caller decides whether the field is shown through isInSearch. The search
 * text is kept in local state, which is updated on each change before the value is forwarded to
 * onValueChange. The column animates its height with a spring when the field appears or
 * disappears.
 */
package com.ixdezo.ui.compose.components.bars

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.components.search.Search
import com.ixdezo.ui.compose.theme.Theme

private val AppIconSize = 24.dp
private val AppBarElevation = 0.dp
private val AppBarHorizontalPadding = 16.dp
private val AppBarVerticalPadding = 4.dp
/**
 * Default padding around the search field: 16dp on the left and right, 4dp above and below.
 */
private val AppBarPaddingValues = PaddingValues(
    horizontal = AppBarHorizontalPadding,
    vertical = AppBarVerticalPadding,
)

@Composable
fun SearchNavigationBar(
    appBar: @Composable ColumnScope.() -> Unit,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    search: String = "",
    isInSearch: Boolean = false,
    closeSearchListener: () -> Unit = { },
    placeholder: String = "",
    backgroundColor: Color = Color.Transparent,
    contentColor: Color = Theme.colors.textSecondary,
    elevation: Dp = AppBarElevation,
    contentPadding: PaddingValues = AppBarPaddingValues,
) {
    // Seeded from search on first composition only. remember has no key, so later values of search
    // are not picked up and the field keeps showing the locally typed text.
    var searchState by remember { mutableStateOf(search) }
    Surface(
        color = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
    ) {
        // Damping 0.5 lets the height overshoot slightly, and stiffness 200 slows the settle when
        // the search row is added or removed.
        Column(
            modifier = Modifier.animateContentSize(animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            appBar()
            if (isInSearch) {
                // The modifier parameter and contentPadding apply only to this search field, not
                // to the Surface or the app bar.
                Search(
                    searchValue = searchState,
                    searchListener = {
                        searchState = it
                        onValueChange(it)
                    },
                    modifier = modifier.padding(contentPadding),
                    closeListener = { closeSearchListener() },
                    placeholder = placeholder,
                )
            }
        }
    }
}
