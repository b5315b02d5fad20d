package com.ixdezo.settings.di

import com.ixdezo.settings.repository.ProfileRepository
import com.ixdezo.settings.repository.ProfileRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface RepositoryModule {

    @Binds
    fun bindProfileRepository(repository: ProfileRepositoryImpl): ProfileRepository
}
