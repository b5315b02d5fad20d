/*
 * Dagger module that makes MissionsRepositoryImpl the instance injected wherever
 * MissionsRepository is requested.
 */
package com.ixdezo.missions.di

import com.ixdezo.missions.repository.MissionsRepository
import com.ixdezo.missions.repository.MissionsRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal interface MissionsRepositoryModule {

    @Binds
    fun bindMissionsRepository(repository: MissionsRepositoryImpl): MissionsRepository
}
