/*
 * Binds the use-case interfaces to their implementations so Dagger can inject them by interface.
 * Each method is abstract with @Binds, so Dagger supplies the concrete instance it can construct.
 */
package com.example.buff_timeline.di

import com.example.buff_timeline.usecases.CheckHasCurrencyUseCase
import com.example.buff_timeline.usecases.CheckHasCurrencyUseCaseImpl
import com.example.buff_timeline.usecases.GetAvailableBuffsUseCase
import com.example.buff_timeline.usecases.GetAvailableBuffsUseCaseImpl
import com.example.buff_timeline.usecases.GetCalendarTimelineUseCase
import com.example.buff_timeline.usecases.GetCalendarTimelineUseCaseImpl

import com.ixdezo.buffs.usecases.GetCalendarBuffUpdateUseCase
import com.ixdezo.buffs.usecases.GetCalendarBuffUpdateUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface UseCaseModule {

    @Binds
    fun bindGetAvailableBuffsUseCase(useCase: GetAvailableBuffsUseCaseImpl): GetAvailableBuffsUseCase

    @Binds
    fun bindCheckHasCurrencyUseCase(useCase: CheckHasCurrencyUseCaseImpl): CheckHasCurrencyUseCase

    @Binds
    fun bindGetCalendarTimelineUseCase(useCase: GetCalendarTimelineUseCaseImpl): GetCalendarTimelineUseCase

    /**
     * This binding takes its interface and implementation from the com.ixdezo.buffs.usecases
     * package rather than this module's own usecases package.
     */
    @Binds
    fun bindGetCalendarBuffUpdateUseCase(useCase: GetCalendarBuffUpdateUseCaseImpl): GetCalendarBuffUpdateUseCase
}
