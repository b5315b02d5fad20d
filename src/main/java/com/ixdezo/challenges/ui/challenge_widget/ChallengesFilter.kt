/*
 * Draws a horizontally scrollable row of filter buttons, one per phase string, and marks the
 * button whose index equals currentPhase as both current and selected. A click reports only the
 * button's index through onFilterClick. No selection is kept here, so the highlight moves only
 * when the caller passes a new currentPhase.
 */
package com.ixdezo.challenges.ui.challenge_widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.components.buttons.FiltrationButton

@Composable
fun ChallengesFilter(
    phases: List<String>,
    modifier: Modifier = Modifier,
    currentPhase: Int = 0,
    onFilterClick: (index: Int) -> Unit
) = Row(
    modifier = modifier.horizontalScroll(rememberScrollState()),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.Top,
) {
    // With the 8.dp spacedBy gap, this spacer puts the first button 16.dp from the start edge.
    Spacer(modifier = Modifier.width(8.dp))
    // If currentPhase is outside the indices of phases, no button is highlighted; an empty list
    // still shows both spacers.
    phases.forEachIndexed { index, item ->
        FiltrationButton(
            text = item,
            onClick = { onFilterClick(index) },
            isCurrent = index == currentPhase,
            isSelected = index == currentPhase
        )
    }
    // Mirrors the leading spacer, giving 16.dp after the last button.
    Spacer(modifier = Modifier.width(8.dp))
}
