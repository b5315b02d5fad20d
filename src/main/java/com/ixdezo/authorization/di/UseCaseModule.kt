/*
 * Binds each authorization use-case interface to its Impl class. Constructor injection of
 * AuthorizationByEmailUseCase, ResetPasswordUseCase, ChangePasswordUseCase, BindEmailUseCase or
 * ChangeEmailUseCase then receives the matching implementation.
 */
package com.ixdezo.authorization.di

import com.ixdezo.authorization.usecases.AuthorizationByEmailUseCase
import com.ixdezo.authorization.usecases.AuthorizationByEmailUseCaseImpl
import com.ixdezo.authorization.usecases.BindEmailUseCase
import com.ixdezo.authorization.usecases.BindEmailUseCaseImpl
import com.ixdezo.authorization.usecases.ChangeEmailUseCase
import com.ixdezo.authorization.usecases.ChangeEmailUseCaseImpl
import com.ixdezo.authorization.usecases.ChangePasswordUseCase
import com.ixdezo.authorization.usecases.ChangePasswordUseCaseImpl
import com.ixdezo.authorization.usecases.ResetPasswordUseCase
import com.ixdezo.authorization.usecases.ResetPasswordUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so these bindings are visible to every child component,
 * fragments and view models included.
 */
@Module
@InstallIn(SingletonComponent::class)
interface UseCaseModule {
    @Binds
    fun bindAuthorizationByEmailUseCase(impl: AuthorizationByEmailUseCaseImpl): AuthorizationByEmailUseCase

    @Binds
    fun bindResetPasswordUseCase(impl: ResetPasswordUseCaseImpl): ResetPasswordUseCase

    @Binds
    fun bindChangePasswordUseCase(impl: ChangePasswordUseCaseImpl): ChangePasswordUseCase

    @Binds
    fun bindBindEmailUseCase(impl: BindEmailUseCaseImpl): BindEmailUseCase

    @Binds
    fun bindChangeEmailUseCase(impl: ChangeEmailUseCaseImpl): ChangeEmailUseCase
}
