/*
 * Use case that activates a buff by forwarding its currency to BuffRepository.
 */
package com.ixdezo.buffs.usecases

import com.ixdezo.buffs.repository.BuffRepository
import com.ixdezo.model.balance.BuffCurrency
import javax.inject.Inject

/** Activates one of the user's personal buffs. */
fun interface ActivateBuffUseCase {
    suspend operator fun invoke(currency: BuffCurrency)
}

/**
 * Internal. Callers get it through the ActivateBuffUseCase binding.
 */
internal class ActivateBuffUseCaseImpl @Inject constructor(
    private val buffRepository: BuffRepository,
) : ActivateBuffUseCase {
    override suspend fun invoke(currency: BuffCurrency) = buffRepository.activateBuff(currency)
}
