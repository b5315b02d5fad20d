/*
 * Tells Dagger to supply LeaderboardRepositoryImpl wherever a LeaderboardRepository is injected.
 */
package com.ixdezo.leaderboard.di

import com.ixdezo.leaderboard.repository.LeaderboardRepository
import com.ixdezo.leaderboard.repository.LeaderboardRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface RepositoryModule {

    @Binds
    @Singleton
    fun bindLeaderboardRepository(repository: LeaderboardRepositoryImpl): LeaderboardRepository
}
