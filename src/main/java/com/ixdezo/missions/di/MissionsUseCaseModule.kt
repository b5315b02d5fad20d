/*
 * Dagger module that binds each missions use case interface to its internal implementation, so
 * callers depend only on the interfaces.
 */
package com.ixdezo.missions.di

import com.ixdezo.missions.usecases.GetMissionCupCompletedEventStreamUseCase
import com.ixdezo.missions.usecases.GetMissionCupCompletedEventStreamUseCaseImpl
import com.ixdezo.missions.usecases.GetMissionUserCompletedStreamUseCase
import com.ixdezo.missions.usecases.GetMissionUserCompletedStreamUseCaseImpl
import com.ixdezo.missions.usecases.GetUsersMissionsCupsResponseUseCase
import com.ixdezo.missions.usecases.GetUsersMissionsCupsResponseUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface MissionsUseCaseModule {

    /**
     * Fetching cups is a one-shot suspend call, unlike the two stream bindings below.
     */
    @Binds
    fun bindGetUsersMissionsCupsResponseUseCase(
        useCase: GetUsersMissionsCupsResponseUseCaseImpl
    ): GetUsersMissionsCupsResponseUseCase

    /**
     * Both stream use cases read the same repository socket stream and differ only in the event
     * type they keep.
     */
    @Binds
    fun bindGetMissionCupCompletedEventStreamUseCase(
        useCase: GetMissionCupCompletedEventStreamUseCaseImpl
    ): GetMissionCupCompletedEventStreamUseCase

    @Binds
    fun bindGetMissionUserCompletedStreamUseCase(
        useCase: GetMissionUserCompletedStreamUseCaseImpl
    ): GetMissionUserCompletedStreamUseCase
}
