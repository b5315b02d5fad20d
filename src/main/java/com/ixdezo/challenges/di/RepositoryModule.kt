/*
 * Makes ChallengesRepositoryImpl the object injected wherever ChallengesRepository is asked for.
 */
package com.ixdezo.challenges.di

import dagger.Binds
import dagger.Module

import com.ixdezo.challenges.repository.ChallengesRepository
import com.ixdezo.challenges.repository.ChallengesRepositoryImpl

@Module
internal interface RepositoryModule {

    /**
     * Abstract with no body, because Dagger supplies the injected impl itself.
     */
    @Binds
    fun bindChallengesRepository(
        challengesRepositoryImpl: ChallengesRepositoryImpl
    ): ChallengesRepository
}
