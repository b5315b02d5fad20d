/*
 * Binds the profile and user repository interfaces to their implementations. ProfileRepositoryImpl
 * is a singleton, so every ProfileRepository injection shares one instance.
 */
package com.ixdezo.profile.di

import com.ixdezo.profile.repository.ProfileRepository
import com.ixdezo.profile.repository.ProfileRepositoryImpl
import com.ixdezo.profile.repository.UserRepository
import com.ixdezo.profile.repository.UserRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface RepositoryModule {

    @Binds
    fun bindProfileRepository(repository: ProfileRepositoryImpl): ProfileRepository

    @Binds
    fun bindUserRepository(repository: UserRepositoryImpl): UserRepository
}
