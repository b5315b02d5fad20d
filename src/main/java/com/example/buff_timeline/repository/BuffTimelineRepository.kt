/*
 * Declares the suspend calls that load a calendar's buff timeline and the buffs available for that
 * calendar.
 */
package com.example.buff_timeline.repository

import com.example.buff_timeline.model.BaseTimeLine
import com.example.buff_timeline.model.BaseTimelineBuff
import com.example.buff_timeline.model.TimelineArguments

interface BuffTimelineRepository {
    suspend fun getBuffTimeline(args: TimelineArguments): List<BaseTimeLine>
    suspend fun getAvailableBuffs(calendarId: Long): List<BaseTimelineBuff>
}
