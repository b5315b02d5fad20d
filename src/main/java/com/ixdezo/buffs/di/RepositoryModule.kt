package com.ixdezo.buffs.di

import com.ixdezo.buffs.repository.BuffRepository
import com.ixdezo.buffs.repository.BuffRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface RepositoryModule {

    @Binds
    fun bindBuffRepository(repository: BuffRepositoryImpl): BuffRepository
}
