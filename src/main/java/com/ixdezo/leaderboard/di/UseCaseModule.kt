/*
 * Maps each leaderboard use case interface to its implementation for Dagger. These bindings carry
 * no scope annotation, so each injection gets its own implementation object unless the
 * implementation class declares a scope itself.
 */
package com.ixdezo.leaderboard.di

import com.ixdezo.leaderboard.usecases.GetFilterUseCase
import com.ixdezo.leaderboard.usecases.GetFilterUseCaseImpl
import com.ixdezo.leaderboard.usecases.GetLeaderboardDetailsUseCase
import com.ixdezo.leaderboard.usecases.GetLeaderboardDetailsUseCaseImpl
import com.ixdezo.leaderboard.usecases.SaveFilterUseCase
import com.ixdezo.leaderboard.usecases.SaveFilterUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface UseCaseModule {

    @Binds
    fun bindGetFilterUseCase(useCase: GetFilterUseCaseImpl): GetFilterUseCase

    @Binds
    fun bindSaveFilterUseCase(useCase: SaveFilterUseCaseImpl): SaveFilterUseCase

    /**
     * The details use case turns an id and a filter into a paging source.
     */
    @Binds
    fun bindGetLeaderboardDetailsUseCase(useCase: GetLeaderboardDetailsUseCaseImpl): GetLeaderboardDetailsUseCase
}
