/*
 * Applies the edited filter: it sends filterState's current value to onApplyClick, then calls
 * onClose, so the filter is delivered before closing.
 */
package com.ixdezo.leaderboard.ui.modals

import androidx.compose.runtime.MutableState
import com.ixdezo.leaderboard.models.LeaderboardFilter

internal class ApplyFilterAction(
    private val onApplyClick: (filter: LeaderboardFilter) -> Unit,
    private val filterState: MutableState<LeaderboardFilter>,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onApplyClick(filterState.value)
        onClose()
    }
}
