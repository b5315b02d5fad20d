/*
 * Declares the search screen composable and a preview of it.
 */
package com.ixdezo.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun SearchScreen() {
}

/**
 * Private preview that wraps the screen in Theme so it renders with the app styling.
 */
@Composable
@Preview
private fun SearchScreenPreview() {
    Theme {
        SearchScreen()
    }
}
