/*
 * Dagger module that binds TournamentFractionsRepository to TournamentFractionsRepositoryImpl and
 * TournamentRepository to TournamentRepositoryImpl with @Binds. Code that injects either interface
 * receives the matching implementation without a hand-written provider method.
 */
package com.ixdezo.tournaments.di

import com.ixdezo.tournaments.repository.TournamentFractionsRepository
import com.ixdezo.tournaments.repository.TournamentFractionsRepositoryImpl
import com.ixdezo.tournaments.repository.TournamentRepository
import com.ixdezo.tournaments.repository.TournamentRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal interface RepositoryModule {

    @Binds
    fun bindTournamentFractionsRepository(
        repository: TournamentFractionsRepositoryImpl
    ): TournamentFractionsRepository

    @Binds
    fun bindTournamentRepository(
        repository: TournamentRepositoryImpl
    ): TournamentRepository
}
