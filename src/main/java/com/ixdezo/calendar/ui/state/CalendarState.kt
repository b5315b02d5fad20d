/*
 * Holds the calendar screen's loading flag, loaded stats, buffs and last error together.
 */
package com.ixdezo.calendar.ui.state

import com.ixdezo.calendar.model.CalendarStats
import com.ixdezo.calendar.model.buff.BuffsViewState

data class CalendarState(
    var isLoading: Boolean = false,
    var data: CalendarStats? = null,
    val buff: BuffsViewState? = null,
    var error: Throwable? = null,
)
