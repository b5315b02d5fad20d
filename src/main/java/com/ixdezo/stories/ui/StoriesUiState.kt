/*
 * Four mutually exclusive screen states for the stories list: initial, loading, failed with a
 * cause, loaded.
 */
package com.ixdezo.stories.ui

import com.ixdezo.stories.model.Story

sealed interface StoriesUiState {
    data object Init : StoriesUiState

    data object Loading : StoriesUiState

    data class Error(val e: Throwable) : StoriesUiState

    data class Success(val stories: List<Story>) : StoriesUiState
}
