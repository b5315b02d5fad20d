/*
 * Tells Dagger to supply MaintenanceRepositoryImpl wherever a MaintenanceRepository is asked for,
 * installed in the app-wide SingletonComponent.
 */
package com.ixdezo.maintenance.di

import com.ixdezo.maintenance.repository.MaintenanceRepository
import com.ixdezo.maintenance.repository.MaintenanceRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface RepositoryModule {
    @Binds
    fun bindMaintenanceRepository(impl: MaintenanceRepositoryImpl): MaintenanceRepository
}
