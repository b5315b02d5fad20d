package com.ixdezo.activity.socket

import com.ixdezo.model.socket.IncomingSocketEvent

/**
 * What the activities tab has waiting: a free penalty kick (ladder) and a quiz to play.
 */
data class ActivityEvent(
    val hasFreePenalty: Boolean,
    val hasQuiz: Boolean
) : IncomingSocketEvent
