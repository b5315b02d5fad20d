/*
 * Describes one timeline entry: a date, a name and a required score change, plus optional action,
 * kind, score, currency, creator, target user and extra details.
 */
package com.example.buff_timeline.model

import com.ixdezo.model.SimpleUser
import com.ixdezo.model.balance.BuffBalanceGroup

import java.util.Date

data class CalendarTimeline(
    val action: Action?,
    val type: Type?,
    val date: Date,
    val currency: BuffBalanceGroup?,
    val name: String,
    val score: String?,
    val creator: SimpleUser?,
    val targetUser: SimpleUser?,
    val additionalInfo: AdditionalInfo?,
    val contestantId: Int?,
    val scoreChange: ScoreChange
) {
    enum class Type {
        Buff, Event, Calendar
    }

    /**
     * Action and Type are separate nullable fields, so an entry may carry either, both or neither.
     */
    enum class Action {
        BuffUse, ScoreChange, MatchStart
    }
}
