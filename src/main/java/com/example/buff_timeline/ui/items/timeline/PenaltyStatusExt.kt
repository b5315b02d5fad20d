/*
 * Maps a penalty status to its icon and to whether that icon is themed. Both scored statuses share
 * the kick drawable, unthemed, and both missed statuses share the miss drawable, themed. Both
 * whens list every status with no else, so a new status fails compilation until both cover it.
 */
package com.example.buff_timeline.ui.items.timeline

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.ixdezo.core.resources.figma.R
import com.example.buff_timeline.model.BaseTimeLine
import com.example.buff_timeline.model.BaseTimeLine.PenaltyStatus.Contestant1Missed
import com.example.buff_timeline.model.BaseTimeLine.PenaltyStatus.Contestant1Scored
import com.example.buff_timeline.model.BaseTimeLine.PenaltyStatus.Contestant2Missed
import com.example.buff_timeline.model.BaseTimeLine.PenaltyStatus.Contestant2Scored

/**
 * Must be called during composition, because painterResource is.
 */
@Composable
fun BaseTimeLine.PenaltyStatus.toPainter(): Painter =
    painterResource(
        id = when (this) {
            Contestant1Scored, Contestant2Scored -> R.drawable.sports_penalty_kick
            Contestant1Missed, Contestant2Missed -> R.drawable.sports_penalty_miss
        }
    )

fun BaseTimeLine.PenaltyStatus.isThemedIcon(): Boolean =
    when (this) {
        Contestant1Scored, Contestant2Scored -> false
        Contestant1Missed, Contestant2Missed -> true
    }
