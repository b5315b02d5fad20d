package com.ixdezo.tournaments

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The tournaments tab's own view model; it takes nothing, the tab's content (the tournaments
 * screen it hosts) keeps its own state.
 */
@HiltViewModel
class TournamentsViewModel @Inject constructor() : ViewModel()
