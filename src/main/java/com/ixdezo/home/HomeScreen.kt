/*
 * Lays out a home screen as a themed full-size column: a navigation bar with search at the top, a
 * line echoing the typed search text, then a column of three InputSum variants. Two remembered
 * values drive it. isInSearch is flipped by both the search button and the bar's close listener.
 * textState is written by the bar's onValueChange and read by the Text below it.
 */
package com.ixdezo.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.bars.SearchNavigationBar
import com.ixdezo.ui.compose.components.bars.buttons.SearchButton
import com.ixdezo.ui.compose.components.input.InputSum
import com.ixdezo.ui.compose.extensions.windowTopPadding
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun HomeScreen() {
    // Remembered, so typed text survives recomposition; it starts empty, so the label first reads
    // "state: ".
    var textState by remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Theme.colors.backgroundBase)
            .windowTopPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Both toggle listeners below share this flag; because it starts false, the search button
        // is visible at first.
        var isInSearch: Boolean by remember { mutableStateOf(false) }

        SearchNavigationBar(
            modifier = Modifier.wrapContentHeight(),
            isInSearch = isInSearch,
            closeSearchListener = {
                isInSearch = !isInSearch
            },
            placeholder = "Search",
            appBar = {
                NavigationBar(
                    title = "Home",
                    leading = { },
                    actions = {
                        SearchButton(
                            isVisible = !isInSearch,
                            isInSearchListener = {
                                isInSearch = !isInSearch
                            }
                        )
                    }
                )
            },
            onValueChange = {
                textState = it
            }
        )
        // Because this reads textState, each onValueChange recomposes the label with the latest
        // text.
        Text("state: $textState")
        // spacedBy puts a 16 dp gap between each pair of adjacent children, so the three fields
        // have two gaps between them.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Default, disabled and inverted InputSum shown side by side.
            InputSum()
            InputSum(enabled = false)
            InputSum(invertAppearance = true)
        }
    }
}

@Composable
@Preview
private fun HomeScreenPreview() {
    // Wraps the screen in Theme for the IDE preview.
    Theme {
        HomeScreen()
    }
}
