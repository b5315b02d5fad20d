/*
 * Lets StartMaintenanceCheckerUseCase be injected anywhere in the SingletonComponent graph by
 * handing out StartMaintenanceCheckerUseCaseImpl, which Dagger builds through its @Inject
 * constructor.
 */
package com.ixdezo.maintenance.di

import com.ixdezo.maintenance.usecase.StartMaintenanceCheckerUseCase
import com.ixdezo.maintenance.usecase.StartMaintenanceCheckerUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface UseCaseModule {
    @Binds
    fun bindStartMaintenanceCheckerUseCase(impl: StartMaintenanceCheckerUseCaseImpl): StartMaintenanceCheckerUseCase
}
