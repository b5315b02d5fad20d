package com.ixdezo.common.viewmodel

/**
 * Which progress indicator a screen shows: none, the pull-to-refresh one, or a progress view.
 */
enum class ProgressState {
    None,
    PullToRefresh,
    ProgressView,
}
