/*
 * Passes the calendar id straight to the timeline repository and returns its buff list unchanged.
 * Any exception from the repository reaches the caller.
 */
package com.example.buff_timeline.usecases

import com.example.buff_timeline.model.BaseTimelineBuff
import com.example.buff_timeline.repository.BuffTimelineRepository

import javax.inject.Inject

internal class GetAvailableBuffsUseCaseImpl @Inject constructor(
    private val repository: BuffTimelineRepository,
) : GetAvailableBuffsUseCase {

    override suspend fun invoke(calendarId: Long): List<BaseTimelineBuff> {
        return repository.getAvailableBuffs(calendarId)
    }
}
