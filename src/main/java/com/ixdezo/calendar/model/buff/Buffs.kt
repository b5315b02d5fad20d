package com.ixdezo.calendar.model.buff

import com.ixdezo.model.balance.BuffBalanceGroup

/** The buff slots of a match's two contestants, the buffs placed in them and the user's free count. */
data class Buffs(
    val contestant1BuffSlots: Int?,
    val contestant2BuffSlots: Int?,
    val contestant1Buffs: List<BuffWithGroup>?,
    val contestant2Buffs: List<BuffWithGroup>?,
    val yourAvailableBuffsCount: Int?,
)

data class BuffWithGroup(val amount: Long, val currency: BuffBalanceGroup)
