/*
 * Dagger module that maps each of four use-case interfaces to its Impl class with @Binds, so any
 * class that injects an interface receives the Impl Dagger builds. It only declares abstract
 * bindings and creates no objects itself, so each Impl must be constructible by Dagger.
 */
package java.com.ixdezo.challenges.di

import dagger.Binds
import dagger.Module

import java.com.ixdezo.challenges.usecases.GetChallengeByIdUseCase
import java.com.ixdezo.challenges.usecases.GetChallengeByIdUseCaseImpl
import java.com.ixdezo.challenges.usecases.GetChallengeDescriptionUseCase
import java.com.ixdezo.challenges.usecases.GetChallengeDescriptionUseCaseImpl
import java.com.ixdezo.challenges.usecases.GetChallengeNotificationsUseCase
import java.com.ixdezo.challenges.usecases.GetChallengeNotificationsUseCaseImpl
import java.com.ixdezo.challenges.usecases.GetChallengesUseCase
import java.com.ixdezo.challenges.usecases.GetChallengesUseCaseImpl

@Module
internal interface UseCaseModule {

    /**
     * The parameter type is what Dagger constructs, and the return type is the key that callers
     * inject.
     */
    @Binds
    fun bindGetChallengesUseCase(
        useCase: GetChallengesUseCaseImpl
    ): GetChallengesUseCase

    @Binds
    fun bindGetChallengeByIdUseCase(
        useCase: GetChallengeByIdUseCaseImpl
    ): GetChallengeByIdUseCase

    @Binds
    fun bindGetChallengeDescriptionUseCase(
        useCase: GetChallengeDescriptionUseCaseImpl
    ): GetChallengeDescriptionUseCase

    @Binds
    fun bindGetChallengeNotificationsUseCase(
        useCase: GetChallengeNotificationsUseCaseImpl
    ): GetChallengeNotificationsUseCase
}
