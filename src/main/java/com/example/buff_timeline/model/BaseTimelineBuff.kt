/*
 * Sealed set of timeline entries: a full buff entry with activation flags, a date window and
 * candidate target users; a decorator with an availability flag and an optional date; and a
 * data-free empty singleton.
 */
package com.example.buff_timeline.model

import com.ixdezo.model.SimpleUser
import com.ixdezo.model.balance.BuffBalanceGroup
import java.util.Date

sealed class BaseTimelineBuff {

    data class AvailableTimelineBuff(
        val currency: BuffBalanceGroup,
        val description: String,
        val canActivate: Boolean,
        val cantActivateReason: String,
        val possibleTargetUsers: List<SimpleUser>,
        val isDisabled: Boolean,
        val name: String,
        val activationStartDate: Date?,
        val activationEndDate: Date?,
        val expandedState: Boolean
    ): BaseTimelineBuff()

    data class Decorator(
        val isAvailable: Boolean,
        val date: Date?
    ): BaseTimelineBuff()

    data object Empty: BaseTimelineBuff()
}
