package by.meldazo.olimpbattle.di

import by.meldazo.olimpbattle.data.repository.career.CareerRepositoryImpl
import by.meldazo.olimpbattle.data.repository.transfer.TransferRepositoryImpl
import by.meldazo.olimpbattle.domain.repository.career.CareerRepository
import by.meldazo.olimpbattle.domain.repository.transfer.TransferRepository
import by.meldazo.olimpbattle.repository.score.MyScoreRepository
import by.meldazo.olimpbattle.repository.score.MyScoreRepositoryImpl
import by.meldazo.olimpbattle.repository.score.MyScoreUpdateImpl
import by.meldazo.olimpbattle.repository.tournament.TournamentListRepository
import by.meldazo.olimpbattle.repository.tournament.TournamentListRepositoryImpl
import by.valrerex.domain.repository.TournamentRepository
import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The old part's repositories. The tournament list repository is one for the app: the list screen
 * and its tabs share its filter and update streams.
 */
@Module(includes = [RepositoryModule.ProvidesModule::class])
@InstallIn(SingletonComponent::class)
interface RepositoryModule {

    @Binds
    @Singleton
    fun bindTournamentListRepository(repository: TournamentListRepositoryImpl): TournamentListRepository

    @Binds
    fun bindTransferRepository(repository: TransferRepositoryImpl): TransferRepository

    @Binds
    fun bindCareerRepository(repository: CareerRepositoryImpl): CareerRepository

    /** Bound by the data layer's TournamentRepositoryImpl once it is built. */
    @BindsOptionalOf
    fun optionalTournamentRepository(): TournamentRepository

    @Module
    object ProvidesModule {

        /** The match statistics' streams ask again every 30 seconds (MyScoreUpdateImpl's period). */
        @Provides
        @Singleton
        fun provideMyScoreRepository(): MyScoreRepository = MyScoreRepositoryImpl(MyScoreUpdateImpl(30))
    }
}
