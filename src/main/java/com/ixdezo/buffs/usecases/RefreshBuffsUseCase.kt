package com.ixdezo.buffs.usecases

import com.ixdezo.buffs.repository.BuffRepository
import javax.inject.Inject

/** Loads the user's buffs from the server again. */
fun interface RefreshBuffsUseCase {
    suspend operator fun invoke()
}

internal class RefreshBuffsUseCaseImpl @Inject constructor(
    private val buffRepository: BuffRepository,
) : RefreshBuffsUseCase {
    override suspend fun invoke() = buffRepository.refreshBuffs()
}
