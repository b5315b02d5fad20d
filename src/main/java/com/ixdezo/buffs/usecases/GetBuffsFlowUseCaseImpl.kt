package com.ixdezo.buffs.usecases

import com.ixdezo.buffs.repository.BuffRepository
import com.ixdezo.model.balance.BuffBalance
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBuffsFlowUseCaseImpl @Inject constructor(
    private val repository: BuffRepository,
) : GetBuffsFlowUseCase {
    override fun invoke(): Flow<List<BuffBalance>> = repository.getBuffsFlow()
}
