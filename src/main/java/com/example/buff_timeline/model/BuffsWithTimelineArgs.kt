/*
 * Bundles buff balances, timeline arguments and calendar timeline response schemas into one value.
 */
package com.example.buff_timeline.model

import com.ixdezo.api.v2.shemas.fanclub.GetCalendarTimelineResponseSchema
import com.ixdezo.model.balance.BuffBalance

data class BuffsWithTimelineArgs(
    val buffs: List<BuffBalance>,
    val timelineArguments: TimelineArguments,
    val response: List<GetCalendarTimelineResponseSchema>
)
