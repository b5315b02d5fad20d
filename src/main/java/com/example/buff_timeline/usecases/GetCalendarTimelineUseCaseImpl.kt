/*
 * Forwards the arguments to the repository's getBuffTimeline with no filtering, caching or error
 * handling. Both the list and any exception come straight from the repository.
 */
package com.example.buff_timeline.usecases

import com.example.buff_timeline.model.BaseTimeLine
import com.example.buff_timeline.model.TimelineArguments
import com.example.buff_timeline.repository.BuffTimelineRepository

import javax.inject.Inject

internal class GetCalendarTimelineUseCaseImpl @Inject constructor(
    private val repository: BuffTimelineRepository,
) : GetCalendarTimelineUseCase {

    override suspend fun invoke(args: TimelineArguments): List<BaseTimeLine> {
        return repository.getBuffTimeline(args)
    }
}
