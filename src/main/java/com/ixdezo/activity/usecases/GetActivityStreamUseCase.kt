/*
 * A stream of activity events, called like a function through invoke().
 */
package com.ixdezo.activity.usecases

import com.ixdezo.activity.socket.ActivityEvent
import kotlinx.coroutines.flow.Flow

interface GetActivityStreamUseCase {
    operator fun invoke(): Flow<ActivityEvent>
}
