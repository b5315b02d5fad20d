package com.ixdezo.usecases.socket

import kotlinx.coroutines.flow.Flow

interface GetNewMessageCountStreamUseCase {
    /** The count of unread chat messages, updated as socket events arrive. */
    operator fun invoke(): Flow<Int>
}
