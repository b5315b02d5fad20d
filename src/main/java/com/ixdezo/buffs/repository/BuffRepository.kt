package com.ixdezo.buffs.repository

import com.ixdezo.model.balance.BuffBalance
import com.ixdezo.model.balance.BuffCurrency
import kotlinx.coroutines.flow.Flow

/** The signed-in user's buffs, as last loaded from the server and kept on the device. */
interface BuffRepository {

    fun getBuffsFlow(): Flow<List<BuffBalance>>

    suspend fun refreshBuffs()

    /** Activates one of the user's personal buffs. */
    suspend fun activateBuff(currency: BuffCurrency)
}
