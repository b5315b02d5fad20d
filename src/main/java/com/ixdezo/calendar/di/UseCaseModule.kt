/*
 * Binds the calendar statistics and calendar buffs use cases to their implementations. No binding
 * is scoped, so every injection creates a new object.
 */
package com.ixdezo.calendar.di

import com.ixdezo.calendar.usecases.GetCalendarBuffsUseCase
import com.ixdezo.calendar.usecases.GetCalendarBuffsUseCaseImpl
import com.ixdezo.calendar.usecases.GetCalendarStatisticsUseCase
import com.ixdezo.calendar.usecases.GetCalendarStatisticsUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface UseCaseModule {

    @Binds
    fun bindGetCalendarStatisticsUseCase(useCase: GetCalendarStatisticsUseCaseImpl): GetCalendarStatisticsUseCase

    @Binds
    fun bindGetCalendarBuffsUseCase(useCase: GetCalendarBuffsUseCaseImpl): GetCalendarBuffsUseCase
}
