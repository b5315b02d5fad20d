package com.ixdezo.buffs.usecases

import com.ixdezo.model.balance.BuffBalance
import kotlinx.coroutines.flow.Flow

/** The user's stored buffs, and their changes. */
interface GetBuffsFlowUseCase {
    operator fun invoke(): Flow<List<BuffBalance>>
}
