package com.ixdezo.search

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * Needed so that viewModels() can get the Hilt-built SearcViewModel for this fragment.
 */
@AndroidEntryPoint
class  SearchFragment : Hilt_SearchFragment() {

    private val viewModel: SearcViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        SearchScreen()
    }
}
