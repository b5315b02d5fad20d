/*
 * File-private timeline type strings, visible only inside this file.
 */
package com.example.buff_timeline.mapper

private object GetCalendarTimelineType {
    const val Buff = "BUFF"
    const val EventResult = "EVENT_RESULT"
    const val Event = "EVENT"
}
