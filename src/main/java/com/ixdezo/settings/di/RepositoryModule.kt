/*
 * Binds three repository interfaces to their implementations in the app-wide Hilt component, so an
 * injection of an interface receives its Impl class.
 */
package com.ixdezo.settings.di

import com.ixdezo.settings.repository.AuthRepository
import com.ixdezo.settings.repository.AuthRepositoryImpl
import com.ixdezo.settings.repository.ProfileRepository
import com.ixdezo.settings.repository.ProfileRepositoryImpl
import com.ixdezo.settings.repository.UserRepository
import com.ixdezo.settings.repository.UserRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface RepositoryModule {

    @Binds
    fun bindProfileRepository(repository: ProfileRepositoryImpl): ProfileRepository

    @Binds
    fun bindUserRepository(repository: UserRepositoryImpl): UserRepository

    @Binds
    fun bindAuthRepository(repository: AuthRepositoryImpl): AuthRepository
}
