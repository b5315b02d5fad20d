package com.ixdezo.buffs.usecases

import com.ixdezo.buffs.repository.BuffRepository
import javax.inject.Inject

class RefreshBuffsUseCaseImpl @Inject constructor(
    private val repository: BuffRepository,
) : RefreshBuffsUseCase {
    override suspend fun invoke() = repository.refreshBuffs()
}
