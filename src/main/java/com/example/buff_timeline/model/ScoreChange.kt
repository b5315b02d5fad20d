package com.example.buff_timeline.model

import com.ixdezo.model.SimpleUser
import com.ixdezo.model.balance.BuffBalanceGroup

import java.util.Date

/**
 * Immutable record of one score event on a timeline, holding what happened, when, in which
 * currency, and by and for whom. Only date and name are non-null.
 */
data class ScoreChange(
    val action: CalendarTimeline.Action?,
    val type: CalendarTimeline.Type?,
    val date: Date,
    val currency:  BuffBalanceGroup?,
    val name: String,
    val score: String?,
    val creator: SimpleUser?,
    val targetUser: SimpleUser?,
    val additionalInfo: AdditionalInfo?,
    val contestantId: Int?,
)
