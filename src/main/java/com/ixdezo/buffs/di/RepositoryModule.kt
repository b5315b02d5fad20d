/*
 * Binds BuffRepository to its implementation. @Singleton makes every injection share one instance.
 */
package com.ixdezo.buffs.di

import com.ixdezo.buffs.repository.BuffRepository
import com.ixdezo.buffs.repository.BuffRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface RepositoryModule {

    @Binds
    @Singleton
    fun bindBuffRepository(repository: BuffRepositoryImpl): BuffRepository
}
