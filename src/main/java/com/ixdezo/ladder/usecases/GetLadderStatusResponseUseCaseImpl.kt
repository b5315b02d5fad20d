/*
 * Fulfils the ladder status call by passing it straight to the injected LadderRepository. It adds
 * no mapping, no caching and no dispatcher switch, so the repository decides the thread and the
 * errors.
 */
package com.ixdezo.ladder.usecases

import com.ixdezo.ladder.model.LadderStatus
import com.ixdezo.ladder.repository.LadderRepository
import javax.inject.Inject

internal class GetLadderStatusResponseUseCaseImpl @Inject constructor(
    private val repository: LadderRepository
) : GetLadderStatusResponseUseCase {

    override suspend fun invoke(): LadderStatus = repository.getLadderStatus()
}
