/*
 * The user's buffs: the groups that may be activated, each with its buff balances, and the buffs
 * already active with their currency and expiry. The view state mapper reads only the first active
 * entry.
 */
package com.ixdezo.profile.models

import com.ixdezo.buffs.model.BuffProcessingType
import com.ixdezo.model.balance.BuffBalance
import com.ixdezo.model.balance.BuffCurrency
import java.util.Date

data class PersonalBuffsStatus(
    val availableBuffs: List<AvailableBuff>,
    val activatedBuffs: List<ActivatedBuff>,
)

data class AvailableBuff(
    val processingType: BuffProcessingType,
    val isAvailableToActivate: Boolean,
    val buffsList: List<BuffBalance>,
)

data class ActivatedBuff(
    val buffCurrency: BuffCurrency,
    val processingType: BuffProcessingType,
    val expirationDate: Date,
)
