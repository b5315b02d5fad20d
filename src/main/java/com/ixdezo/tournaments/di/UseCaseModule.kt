/*
 * Dagger module that binds each of seven use case interfaces (rejoin and leave fanclub, leave
 * tournament, get and load tournament fractions, rules info, and fractions filter) to its Impl
 * class with @Binds. Consumers inject the interface and Dagger builds the implementation. Because
 * the module is an interface of abstract @Binds methods, Dagger needs no instance of it, but each
 * Impl type must itself be obtainable from the graph.
 */
package com.ixdezo.tournaments.di

import com.ixdezo.tournaments.usecase.GetFractionsFilterUseCase
import com.ixdezo.tournaments.usecase.GetFractionsFilterUseCaseImpl
import com.ixdezo.tournaments.usecase.GetTournamentFractionsUseCase
import com.ixdezo.tournaments.usecase.GetTournamentFractionsUseCaseImpl
import com.ixdezo.tournaments.usecase.GetTournamentRulesInfoUseCase
import com.ixdezo.tournaments.usecase.GetTournamentRulesInfoUseCaseImpl
import com.ixdezo.tournaments.usecase.LeaveFanclubUseCase
import com.ixdezo.tournaments.usecase.LeaveFanclubUseCaseImpl
import com.ixdezo.tournaments.usecase.LeaveTournamentUseCase
import com.ixdezo.tournaments.usecase.LeaveTournamentUseCaseImpl
import com.ixdezo.tournaments.usecase.LoadTournamentFractionsUseCase
import com.ixdezo.tournaments.usecase.LoadTournamentFractionsUseCaseImpl
import com.ixdezo.tournaments.usecase.RejoinFanclubUseCase
import com.ixdezo.tournaments.usecase.RejoinFanclubUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface UseCaseModule {

    /**
     * The return type of each method is the key that injection sites request. Binding a second
     * implementation to the same interface in one component would make Dagger report a duplicate
     * binding.
     */
    @Binds
    fun bindRejoinFanclubUseCase(
        useCase: RejoinFanclubUseCaseImpl
    ): RejoinFanclubUseCase

    @Binds
    fun bindLeaveFanclubUseCase(
        useCase: LeaveFanclubUseCaseImpl
    ): LeaveFanclubUseCase

    @Binds
    fun bindLeaveTournamentUseCase(
        useCase: LeaveTournamentUseCaseImpl
    ): LeaveTournamentUseCase

    @Binds
    fun bindGetTournamentFractionsUseCase(
        useCase: GetTournamentFractionsUseCaseImpl
    ): GetTournamentFractionsUseCase

    @Binds
    fun bindLoadTournamentFractionsUseCase(
        useCase: LoadTournamentFractionsUseCaseImpl
    ): LoadTournamentFractionsUseCase

    @Binds
    fun bindGetTournamentRulesInfoUseCase(
        useCase: GetTournamentRulesInfoUseCaseImpl
    ): GetTournamentRulesInfoUseCase

    @Binds
    fun bindGetFractionsFilterUseCase(
        useCase: GetFractionsFilterUseCaseImpl
    ): GetFractionsFilterUseCase
}
