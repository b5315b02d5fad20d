package com.ixdezo.profile.ui.state

import com.ixdezo.model.balance.BuffCurrency
import java.util.Date

/**
 * The header's personal buff: the active one with its end time, and whether a buff can be
 * activated (the caption shows only while none is active).
 */
data class PersonalBuffsViewState(
    val buff: BuffCurrency?,
    val time: Date?,
    val showButtonActivate: Boolean,
    val showButtonActivateText: Boolean,
)
