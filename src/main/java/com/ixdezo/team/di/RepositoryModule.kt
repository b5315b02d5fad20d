/*
 * Binds the team repository interface to its implementation, so injecting TeamRepository yields
 * TeamRepositoryImpl.
 */
package com.ixdezo.team.di

import com.ixdezo.team.repository.TeamRepository
import com.ixdezo.team.repository.TeamRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal interface RepositoryModule {
    @Binds
    fun bindTeamRepository(repository: TeamRepositoryImpl): TeamRepository
}
