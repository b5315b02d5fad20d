/*
 * Loads stories for the screen and publishes progress through one state flow that starts at Init.
 * Construction starts a load, and each load sets Loading, then Success or Error. Tennis stories
 * get the profile's gender copied in before publishing. Dismissing an error resets the state to
 * Init.
 */
package com.ixdezo.stories.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixdezo.stories.model.Story
import com.ixdezo.stories.usecase.GetStoriesUseCase
import com.ixdezo.usecases.profile.GetProfileGenderUseCase

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StoriesViewModel @Inject constructor(
    private val getStoriesUseCase: GetStoriesUseCase,
    private val getProfileGenderUseCase: GetProfileGenderUseCase,
) : ViewModel() {

    private val _uiState: MutableStateFlow<StoriesUiState> =
        MutableStateFlow(StoriesUiState.Init)
    val uiState: StateFlow<StoriesUiState>
        get() = _uiState.asStateFlow()

    init {
        refresh()
    }

    /**
     * Returns the launched job so callers can await or cancel it; overlapping calls each run their
     * own coroutine.
     */
    fun refresh(): Job {
        return viewModelScope.launch {
            _uiState.value = StoriesUiState.Loading

            runCatching {
                getStoriesUseCase()
            }.onSuccess { stories ->
                if (stories.isEmpty()) {
                    _uiState.value = StoriesUiState.Error(
                        Throwable("Stories is empty"),
                    )
                } else {
                    // Fetched once per load, and only when at least one story arrived.
                    val gender = getProfileGenderUseCase()
                    _uiState.value = StoriesUiState.Success(
                        stories.map {
                            when (it) {
                                is Story.Tennis -> it.copy(gender = gender)
                                else -> it
                            }
                        },
                    )
                }
            }.onFailure { error ->
                _uiState.value = StoriesUiState.Error(error)
            }
        }
    }

    fun dismissError() {
        viewModelScope.launch {
            // Resets to Init without reloading; only refresh fetches again.
            _uiState.emit(StoriesUiState.Init)
        }
    }
}
