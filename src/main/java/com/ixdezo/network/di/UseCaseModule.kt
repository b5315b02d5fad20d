/*
 * Injections of PrepareServerListUseCase get PrepareServerListUseCaseImpl; the binding adds no
 * scope of its own.
 */
package com.ixdezo.network.di

import com.ixdezo.network.usecases.PrepareServerListUseCase
import com.ixdezo.network.usecases.PrepareServerListUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface UseCaseModule {

    @Binds
    fun bindPrepareServerListUseCase(impl: PrepareServerListUseCaseImpl): PrepareServerListUseCase
}
