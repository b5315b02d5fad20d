package com.ixdezo.buffs.repository

import com.ixdezo.model.balance.BuffBalance
import kotlinx.coroutines.flow.Flow

/** The signed-in user's buffs: stored, and refreshed from the server. */
interface BuffRepository {

    fun getBuffsFlow(): Flow<List<BuffBalance>>

    suspend fun refreshBuffs()
}
