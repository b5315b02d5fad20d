/*
 * Declares a suspending call that takes no arguments and yields the current LadderStatus.
 */
package com.ixdezo.ladder.usecases

import com.ixdezo.ladder.model.LadderStatus

interface GetLadderStatusResponseUseCase {
    suspend operator fun invoke(): LadderStatus
}
