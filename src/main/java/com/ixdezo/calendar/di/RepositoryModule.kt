/*
 * Binds CalendarRepository to CalendarRepositoryImpl. The binding is unscoped, so each injection
 * gets a new instance.
 */
package com.ixdezo.calendar.di

import com.ixdezo.calendar.repository.CalendarRepository
import com.ixdezo.calendar.repository.CalendarRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal interface RepositoryModule {

    @Binds
    fun bindCalendarRepository(repository: CalendarRepositoryImpl): CalendarRepository
}
