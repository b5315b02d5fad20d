/*
 * A suspending source of timeline entries built from one set of timeline arguments.
 */
package com.example.buff_timeline.usecases

import com.example.buff_timeline.model.BaseTimeLine
import com.example.buff_timeline.model.TimelineArguments

interface GetCalendarTimelineUseCase {

    suspend operator fun invoke(args: TimelineArguments): List<BaseTimeLine>

}
