package by.valrerex.di

import by.valrerex.domain.usecases.tournaments.GetLiveEventsUseCase
import by.valrerex.domain.usecases.tournaments.GetLiveEventsUseCaseImpl
import by.valrerex.domain.usecases.tournaments.h2h.GetH2HStatsUseCase
import by.valrerex.domain.usecases.tournaments.h2h.GetH2HStatsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The live events' use case, bound here while the old part's TournamentUseCaseModule (which binds
 * it too) waits; the component takes it through HiltWrapper_StocksDataModule.
 */
@Module
@InstallIn(SingletonComponent::class)
interface TournamentDataModule {

    @Binds
    fun bindGetLiveEventsUseCase(useCase: GetLiveEventsUseCaseImpl): GetLiveEventsUseCase

    @Binds
    fun bindGetH2HStatsUseCase(useCase: GetH2HStatsUseCaseImpl): GetH2HStatsUseCase
}
