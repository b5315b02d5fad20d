package com.ixdezo.usecases.socket

import kotlinx.coroutines.flow.Flow

interface GetCompletedOrderNotificationsCountStreamUseCase {
    /** The count of completed-order notifications not seen yet, updated as socket events arrive. */
    operator fun invoke(): Flow<Int>
}
