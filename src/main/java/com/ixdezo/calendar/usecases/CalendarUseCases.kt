/*
 * Each use case forwards its arguments to CalendarRepository and returns its result unchanged.
 * Callers inject the interfaces, while the implementations stay internal to the module.
 */
package com.ixdezo.calendar.usecases

import com.ixdezo.calendar.model.CalendarMatchStatistics
import com.ixdezo.calendar.model.buff.Buffs
import com.ixdezo.calendar.repository.CalendarRepository
import com.ixdezo.calendar.ui.state.FilterType
import javax.inject.Inject

/** A match's fan-club statistics, the player sides showing [FilterType]'s marks. */
interface GetCalendarStatisticsUseCase {
    suspend operator fun invoke(calendarId: Long, tournamentId: Long?, filterType: FilterType): CalendarMatchStatistics
}

/** A match's buff slots and the user's free buffs. */
interface GetCalendarBuffsUseCase {
    suspend operator fun invoke(calendarId: Long): Buffs
}

internal class GetCalendarStatisticsUseCaseImpl @Inject constructor(
    private val repository: CalendarRepository,
) : GetCalendarStatisticsUseCase {
    /**
     * No caching or dispatcher switch happens here; the repository moves the work to IO.
     */
    override suspend fun invoke(calendarId: Long, tournamentId: Long?, filterType: FilterType) =
        repository.getStatistics(calendarId, tournamentId, filterType)
}

internal class GetCalendarBuffsUseCaseImpl @Inject constructor(
    private val repository: CalendarRepository,
) : GetCalendarBuffsUseCase {
    /**
     * Failures from the repository reach the caller unchanged.
     */
    override suspend fun invoke(calendarId: Long): Buffs = repository.getBuffs(calendarId)
}
