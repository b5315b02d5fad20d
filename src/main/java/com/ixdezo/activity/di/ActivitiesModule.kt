/*
 * Binds GetActivityStreamUseCaseImpl as the GetActivityStreamUseCase that Dagger injects, for
 * example into UserActivityViewModel.
 */
package com.ixdezo.activity.di

import com.ixdezo.activity.usecases.GetActivityStreamUseCase
import com.ixdezo.activity.usecases.GetActivityStreamUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface ActivitiesModule {

    @Binds
    fun bindGetActivityStreamUseCase(useCase: GetActivityStreamUseCaseImpl): GetActivityStreamUseCase
}
