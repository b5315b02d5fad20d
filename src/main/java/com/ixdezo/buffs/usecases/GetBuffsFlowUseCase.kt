/*
 * Exposes the repository's stored buff list as a flow, which emits again each time a refresh
 * rewrites the store.
 */
package com.ixdezo.buffs.usecases

import com.ixdezo.buffs.repository.BuffRepository
import com.ixdezo.model.balance.BuffBalance
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The user's buffs as last loaded; see [RefreshBuffsUseCase]. */
fun interface GetBuffsFlowUseCase {
    operator fun invoke(): Flow<List<BuffBalance>>
}

/**
 * Bound to the interface in the buffs use case module.
 */
internal class GetBuffsFlowUseCaseImpl @Inject constructor(
    private val buffRepository: BuffRepository,
) : GetBuffsFlowUseCase {
    override fun invoke(): Flow<List<BuffBalance>> = buffRepository.getBuffsFlow()
}
