/*
 * Binds DoubleTennisRepository to DoubleTennisRepositoryImpl as a singleton, so all injections
 * within the singleton component share one repository instance.
 */
package com.ixdezo.doubles_tennis.di

import com.ixdezo.doubles_tennis.repository.DoubleTennisRepository
import com.ixdezo.doubles_tennis.repository.DoubleTennisRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface DoubleTennisRepositoryModule {

    @Binds
    @Singleton
    fun bindDoubleTennisRepository(repository: DoubleTennisRepositoryImpl): DoubleTennisRepository
}
