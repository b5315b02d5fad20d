/*
 * A suspending lookup of the buffs available for one calendar id.
 */
package com.example.buff_timeline.usecases

import com.example.buff_timeline.model.BaseTimelineBuff

interface GetAvailableBuffsUseCase {

    suspend operator fun invoke(calendarId: Long): List<BaseTimelineBuff>

}
