package by.valrerex.di

import by.valrerex.data.datasource.TournamentDataSource
import by.valrerex.data.repository.TournamentRepositoryImpl
import by.valrerex.domain.repository.TournamentRepository
import by.valrerex.domain.usecases.tournaments.GetLiveEventsUseCase
import by.valrerex.domain.usecases.tournaments.GetLiveEventsUseCaseImpl
import by.valrerex.remote.datasource.TournamentDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The tournament data chain and the live events' use case, bound here while the old part's
 * DataModule, RepositoryModule and TournamentUseCaseModule (which bind them too) wait; the
 * component takes it through HiltWrapper_StocksDataModule.
 */
@Module
@InstallIn(SingletonComponent::class)
interface TournamentDataModule {

    @Binds
    fun bindTournamentDataSource(dataSource: TournamentDataSourceImpl): TournamentDataSource

    @Binds
    fun bindTournamentRepository(repository: TournamentRepositoryImpl): TournamentRepository

    @Binds
    fun bindGetLiveEventsUseCase(useCase: GetLiveEventsUseCaseImpl): GetLiveEventsUseCase
}
