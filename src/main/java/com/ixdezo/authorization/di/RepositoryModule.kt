/*
 * Answers every AuthorizationRepository request app-wide with AuthorizationRepositoryImpl.
 */
package com.ixdezo.authorization.di

import com.ixdezo.authorization.repository.AuthorizationRepository
import com.ixdezo.authorization.repository.AuthorizationRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RepositoryModule {
    @Binds
    fun bindAuthorizationRepository(impl: AuthorizationRepositoryImpl): AuthorizationRepository
}
